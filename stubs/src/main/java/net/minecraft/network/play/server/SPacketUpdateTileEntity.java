// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
    private final NBTTagCompound compound;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) {
        // The position and type are dropped here; the game keeps both.
        this.compound = compound;
    }

    public NBTTagCompound func_148857_g() {
        return compound;
    }
}
