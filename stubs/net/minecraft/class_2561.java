// Stand-in for Minecraft 1.20.1's Text (MutableText folded in): literal or translatable, with a colour.
package net.minecraft;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.loader.ModLoader;

public class class_2561 {
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String text) { return new class_2561(text, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }

    /** The colour is not drawn here. */
    public class_2561 method_27692(class_124 formatting) { return this; }

    /** The text a player sees: a key missing from every mod's en_us.json shows as the key itself. */
    public String getString() { return translatable ? Language.EN_US.getOrDefault(text, text) : text; }

    /** Each mod's assets/ID/lang/en_us.json on the class path. */
    private static final class Language {
        static final Map<String, String> EN_US = new HashMap<>();

        static {
            for (JsonObject mod : ModLoader.mods()) {
                JsonObject lang = ModLoader.json("/assets/" + mod.get("id").getAsString() + "/lang/en_us.json");
                if (lang != null) {
                    lang.entrySet().forEach(e -> EN_US.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        }
    }
}
