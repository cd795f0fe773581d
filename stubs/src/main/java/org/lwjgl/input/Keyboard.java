// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package org.lwjgl.input;

public class Keyboard {
    /**
     * Ignored here, unlike LWJGL, which turns key repeat on or off.
     */
    public static void enableRepeatEvents(boolean enable) {
    }
}
