// Stand-in for Minecraft 1.20.1's World: its side, key, time, block states (air where none was set), entities and registries.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import net.fabricmc.loader.ModLoader;

public class class_1937 {
    public final boolean field_9236;
    public long time;
    public class_5321<class_1937> key = new class_5321<>(null, new class_2960("minecraft", "overworld"));
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final class_5455 registries = new class_5455();

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public boolean method_8608() { return field_9236; }
    /**
     * Time changes only when the field is set; no tick advances it.
     */
    public long method_8510() { return time; }
    public class_5321<class_1937> method_27983() { return key; }
    public class_5455 method_30349() { return registries; }
    public class_2248 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124); }

    /**
     * Always stores the block and gives true, where the game's setBlockState can refuse, such as
     * outside the world's height limits.
     */
    public boolean method_8501(class_2338 pos, class_2248 state) {
        blocks.put(pos.method_10062(), state);
        return true;
    }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_1297.class_238 box, Predicate<? super T> filter) {
        return entities.stream().filter(e -> type.isInstance(e) && e.method_5829().method_994(box)).map(type::cast).filter(filter).toList();
    }

    public class_1657 method_18470(UUID uuid) {
        return (class_1657) entities.stream().filter(e -> e instanceof class_1657 && e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    /**
     * Sounds are dropped here on either side; the game plays them or sends them to players.
     */
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, Object category, float volume, float pitch) {}

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, Object category, float volume, float pitch) {}

    /**
     * Stand-in for DynamicRegistryManager. Its damage type registry, like the game's, holds what the data packs on the
     * class path define: a key resolves where data/NAMESPACE/damage_type/PATH.json is found.
     */
    public static class class_5455 {
        private final class_2378<class_8110> damageTypes = new class_2378<>(id -> {
            JsonObject json = ModLoader.json("/data/" + id.namespace() + "/damage_type/" + id.path() + ".json");
            return json == null ? null : new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
        });

        @SuppressWarnings("unchecked")
        public <T> class_2378<T> method_30530(class_5321<? extends class_2378<T>> key) {
            if (!key.equals(class_7924.field_42534)) {
                throw new IllegalStateException("Missing registry: " + key);
            }
            return (class_2378<T>) damageTypes;
        }
    }
}
