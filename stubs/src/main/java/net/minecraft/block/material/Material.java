// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151575_d = new Material();
}
