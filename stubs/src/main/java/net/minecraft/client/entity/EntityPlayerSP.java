// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(World world) {
        super(world);
    }

    /** Closes the screen here, and the container on the server. */
    @Override
    public void func_71053_j() {
        super.func_71053_j();
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_147108_a(null);
        EntityPlayerMP server = mc.serverPlayer;
        server.func_71121_q().func_152344_a(server::func_71053_j);
    }
}
