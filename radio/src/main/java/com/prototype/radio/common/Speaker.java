package com.prototype.radio.common;

import com.prototype.radio.common.tileentity.TileEntitySpeaker;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A speaker linked to a radio, known by its position. It is valid while a TileEntitySpeaker stands
 * there; validate rechecks that.
 */
public class Speaker {
    private final BlockPos pos;
    /**
     * A new Speaker starts valid without looking at the world; only validate can make it false.
     */
    private boolean valid = true;

    public Speaker(BlockPos pos) {
        this.pos = pos;
    }

    public void validate(World world) {
        // An empty position gives no tile entity, and the instanceof test makes that false.
        this.valid = world.func_175625_s(this.pos) instanceof TileEntitySpeaker;
    }

    public boolean isValid() {
        return this.valid;
    }

    /**
     * Squared distance from the player to the speaker block's centre.
     */
    @SideOnly(Side.CLIENT)
    public double getDistanceSq(EntityPlayerSP player) {
        return this.pos.func_177957_d(player.field_70165_t, player.field_70163_u, player.field_70161_v);
    }

    public int getX() {
        return this.pos.func_177958_n();
    }

    public int getY() {
        return this.pos.func_177956_o();
    }

    public int getZ() {
        return this.pos.func_177952_p();
    }

    /**
     * Equality and hash use only pos and ignore valid, so a freshly built Speaker matches a stored
     * one at the same position.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof Speaker && ((Speaker) other).pos.equals(this.pos);
    }

    @Override
    public int hashCode() {
        return this.pos.hashCode();
    }
}
