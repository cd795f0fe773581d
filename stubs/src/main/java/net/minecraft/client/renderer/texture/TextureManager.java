// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding a texture does nothing here. */
public class TextureManager {
    public void func_110577_a(ResourceLocation texture) {
    }
}
