// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.util;

public class ActionResult<T> {
    private final EnumActionResult type;

    public ActionResult(EnumActionResult type, T result) {
        // The result is dropped here; the game keeps it.
        this.type = type;
    }

    public EnumActionResult getType() {
        return type;
    }
}
