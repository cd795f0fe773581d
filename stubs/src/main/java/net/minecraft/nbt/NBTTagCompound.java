// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Named tags; a missing or mistyped tag reads as zero, false or "". Booleans are bytes. */
public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();

    public boolean func_150297_b(String key, int type) {
        Object tag = tags.get(key);
        int id = tag instanceof Byte ? 1 : tag instanceof Integer ? 3 : tag instanceof Float ? 5 : tag instanceof String ? 8 : 0;
        // Type 99, which matches any number in the game, never matches here.
        return id != 0 && id == type;
    }

    public String func_74779_i(String key) {
        Object tag = tags.get(key);
        return tag instanceof String ? (String) tag : "";
    }

    public void func_74778_a(String key, String value) {
        tags.put(key, value);
    }

    public float func_74760_g(String key) {
        return number(key).floatValue();
    }

    public void func_74776_a(String key, float value) {
        tags.put(key, value);
    }

    public boolean func_74767_n(String key) {
        return number(key).byteValue() != 0;
    }

    public void func_74757_a(String key, boolean value) {
        tags.put(key, (byte) (value ? 1 : 0));
    }

    public int func_74762_e(String key) {
        return number(key).intValue();
    }

    public void func_74768_a(String key, int value) {
        tags.put(key, value);
    }

    public void func_82580_o(String key) {
        tags.remove(key);
    }

    private Number number(String key) {
        Object tag = tags.get(key);
        return tag instanceof Number ? (Number) tag : 0;
    }
}
