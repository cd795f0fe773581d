// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    /** The container of the open screen; null when none is open. */
    public Container field_71070_bA;

    protected EntityPlayer(World world) {
        super(world);
    }

    public void func_71053_j() {
        // Sets null here; in the game, closing a screen gives back the player's own inventory
        // container.
        field_71070_bA = null;
    }

    /** The client's part: shows the mod's screen and takes its container. */
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Minecraft mc = Minecraft.func_71410_x();
        Object gui = NetworkRegistry.INSTANCE.getGuiHandler(mod).getClientGuiElement(id, mc.field_71439_g, mc.world, x, y, z);
        mc.func_147108_a((GuiScreen) gui);
        if (gui instanceof GuiContainer) {
            mc.field_71439_g.field_71070_bA = ((GuiContainer) gui).field_147002_h;
        }
    }
}
