// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Translates with the loaded en_us.lang files; an unknown key stays as it is. */
public class I18n {
    private static final Map<String, String> TRANSLATIONS = new ConcurrentHashMap<>();

    public static String func_135052_a(String key, Object... args) {
        // A bad format throws here; Minecraft returns an error text instead.
        return String.format(TRANSLATIONS.getOrDefault(key, key), args);
    }

    public static void loadLanguage(InputStream lang) throws IOException {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(lang, StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                int split = line.indexOf('=');
                if (!line.startsWith("#") && split > 0) {
                    TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
                }
            }
        }
    }
}
