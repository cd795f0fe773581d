// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType();
}
