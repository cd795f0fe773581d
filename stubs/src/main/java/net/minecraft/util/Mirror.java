// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.util;

/** LEFT_RIGHT swaps north and south, FRONT_BACK swaps east and west. */
public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation func_185800_a(EnumFacing facing) {
        boolean flipped = this == LEFT_RIGHT && facing.offsetZ != 0 || this == FRONT_BACK && facing.offsetX != 0;
        return flipped ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }
}
