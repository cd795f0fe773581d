// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package org.lwjgl.opengl;

/** GL calls do nothing here. */
public class GL11 {
    public static final int GL_LIGHTING = 2896;

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }

    public static void glDisable(int capability) {
    }
}
