// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;

public abstract class BlockHorizontal extends Block {
    public static final PropertyDirection field_185512_D = new PropertyDirection("facing");

    protected BlockHorizontal(Material material) {
        super(material);
    }
}
