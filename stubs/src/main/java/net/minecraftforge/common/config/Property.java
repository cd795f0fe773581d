// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Property {
    final String name;
    final List<String> values;
    String comment;
    boolean changed;

    Property(String name, String[] values) {
        this.name = name;
        this.values = new ArrayList<>(Arrays.asList(values));
    }

    public String[] getStringList() {
        return values.toArray(new String[0]);
    }

    public void setValues(String[] newValues) {
        if (!values.equals(Arrays.asList(newValues))) {
            values.clear();
            values.addAll(Arrays.asList(newValues));
            changed = true;
        }
    }
}
