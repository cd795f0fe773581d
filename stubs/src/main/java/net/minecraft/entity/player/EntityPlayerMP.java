// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/** The server's player; what it is sent reaches the client's player on the client thread. */
public class EntityPlayerMP extends EntityPlayer {
    public final NetHandlerPlayServer connection = new NetHandlerPlayServer(this);

    public EntityPlayerMP(WorldServer world) {
        super(world);
    }

    public WorldServer func_71121_q() {
        return (WorldServer) world;
    }

    @Override
    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        Object container = NetworkRegistry.INSTANCE.getGuiHandler(mod).getServerGuiElement(id, this, world, x, y, z);
        if (container != null) {
            field_71070_bA = (Container) container;
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> mc.field_71439_g.openGui(mod, id, mc.world, x, y, z));
        }
    }

    @Override
    public void func_145747_a(ITextComponent component) {
        Minecraft mc = Minecraft.func_71410_x();
        mc.func_152344_a(() -> mc.field_71439_g.func_145747_a(component));
    }
}
