// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity {
    public final World world;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    /** Where the entity looks, and whether it sneaks: the host sets these. */
    public EnumFacing facing = EnumFacing.NORTH;
    public boolean sneaking;
    /** The chat this entity was sent, in order. */
    public final List<ITextComponent> messages = new CopyOnWriteArrayList<>();

    protected Entity(World world) {
        this.world = world;
    }

    public EnumFacing func_174811_aO() {
        return facing;
    }

    public double func_174818_b(BlockPos pos) {
        double dx = pos.func_177958_n() - field_70165_t;
        double dy = pos.func_177956_o() - field_70163_u;
        double dz = pos.func_177952_p() - field_70161_v;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Always true in this stub; Minecraft's entity is alive until it is marked dead.
     */
    public boolean func_70089_S() {
        return true;
    }

    public boolean func_70093_af() {
        return sneaking;
    }

    public void func_145747_a(ITextComponent component) {
        messages.add(component);
        System.out.println("[CHAT] " + component.getFormattedText());
    }
}
