// Stand-in for Fabric Loader: reads each fabric.mod.json on the class path, calls its "main" then its "client"
// entrypoints, and prints what the mods registered.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_7923;

public final class ModLoader {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        load();
        System.out.println("Items (" + class_7923.field_41178.entries.size() + "):");
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println("  " + id + " \"" + item.method_7864(new class_1799(item)).getString() + "\""));
        System.out.println("Blocks (" + class_7923.field_41175.entries.size() + "):");
        class_7923.field_41175.entries.forEach((id, block) -> System.out.println("  " + id + " \"" + block.method_9518().getString() + "\""));
        System.out.println("Item groups (" + class_7923.field_44687.entries.size() + "):");
        class_7923.field_44687.entries.forEach((id, group) -> System.out.println("  " + id + " \"" + group.method_7737().getString()
                + "\" icon " + ids(List.of(group.method_7747())) + ", entries: " + ids(group.method_47313())));
        ItemGroupEvents.EVENTS.forEach((key, event) -> {
            class_1761.class_7704 entries = new class_1761.class_7704();
            event.invoker().modifyEntries(entries);
            System.out.println("Added to " + key.value() + ": " + ids(entries.stacks));
        });
    }

    private static String ids(List<class_1799> stacks) {
        return stacks.stream().map(s -> String.valueOf(class_7923.field_41178.method_10221(s.method_7909()))).collect(Collectors.joining(", "));
    }

    /** Creates and calls every mod's "main" entrypoints, then every mod's "client" ones, once per run. */
    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) {
            return;
        }
        loaded = true;
        List<JsonObject> mods = mods();
        // This stub runs both main and client entrypoints in one process, as a Fabric client does.
        // It never reads the "server" entrypoints that a dedicated server runs.
        for (String side : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray(side)) {
                    // Each entry must be a plain class name with a no-argument constructor here.
                    // Fabric Loader also accepts entrypoint objects with a language adapter and
                    // method or field references.
                    Object instance = Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance();
                    if (side.equals("main")) {
                        ((ModInitializer) instance).onInitialize();
                    } else {
                        ((ClientModInitializer) instance).onInitializeClient();
                    }
                }
            }
        }
    }

    /** The JSON object in the class path resource at path, or null where there is none. */
    public static JsonObject json(String path) {
        try (InputStream in = ModLoader.class.getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every fabric.mod.json on the class path. */
    public static List<JsonObject> mods() {
        List<JsonObject> mods = new ArrayList<>();
        try {
            for (URL url : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return mods;
    }
}
