// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A .cfg file of categories holding string lists, read when made and written by save():
 * <pre>
 * general {
 *     # comment
 *     S:name &lt;
 *         value
 *      &gt;
 * }
 * </pre>
 */
public class Configuration {
    public static final String CATEGORY_GENERAL = "general";
    private final File file;
    private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        if (!file.exists()) {
            return;
        }
        try {
            Map<String, Property> category = null;
            List<String> list = null;
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                line = line.trim();
                if (list != null) {
                    if (line.equals(">")) {
                        list = null;
                    } else {
                        list.add(line);
                    }
                } else if (line.endsWith("{")) {
                    // A category opened inside another one becomes a top-level category here,
                    // while Forge keeps it as a child category.
                    category = categories.computeIfAbsent(line.substring(0, line.length() - 1).trim(), name -> new LinkedHashMap<>());
                } else if (line.equals("}")) {
                    category = null;
                } else if (category != null && line.startsWith("S:") && line.endsWith("<")) {
                    Property property = new Property(line.substring(2, line.length() - 1).trim(), new String[0]);
                    category.put(property.name, property);
                    list = property.values;
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        return get(category, name, defaultValues, comment).getStringList();
    }

    /** The property, added with the default values when the file lacks it. */
    public Property get(String category, String key, String[] defaultValues, String comment) {
        Map<String, Property> properties = categories.computeIfAbsent(category, name -> new LinkedHashMap<>());
        Property property = properties.get(key);
        if (property == null) {
            property = new Property(key, defaultValues);
            properties.put(key, property);
            changed = true;
        }
        property.comment = comment;
        return property;
    }

    public boolean hasChanged() {
        return changed || categories.values().stream().flatMap(properties -> properties.values().stream()).anyMatch(property -> property.changed);
    }

    public void save() {
        StringBuilder out = new StringBuilder("# Configuration file\n");
        for (Map.Entry<String, Map<String, Property>> category : categories.entrySet()) {
            out.append('\n').append(category.getKey()).append(" {\n");
            for (Property property : category.getValue().values()) {
                out.append("    # ").append(property.comment).append("\n    S:").append(property.name).append(" <\n");
                for (String value : property.values) {
                    out.append("        ").append(value).append('\n');
                }
                out.append("     >\n");
                property.changed = false;
            }
            out.append("}\n");
        }
        try {
            Files.createDirectories(file.getAbsoluteFile().getParentFile().toPath());
            Files.write(file.toPath(), out.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }
}
