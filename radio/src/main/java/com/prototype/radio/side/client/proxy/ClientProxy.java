/*
 * Client side of the proxy: pre-initialisation keeps the shared step and adds loading the playlist
 * and registering the client event handler, and as GUI handler it builds a GuiRadio for the radio
 * at the given coordinates, the client counterpart of the ContainerRadio built by
 * Proxy.getServerGuiElement.
 */
package com.prototype.radio.side.client.proxy;

import com.prototype.radio.common.player.Playlist;
import com.prototype.radio.common.proxy.Proxy;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.gui.GuiRadio;
import com.prototype.radio.side.client.handler.ClientHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class ClientProxy extends Proxy {

    /**
     * Loads the playlist from playlist.cfg in the mod configuration directory, and registers the
     * handler that stops the streams when a world unloads.
     */
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The base preInit runs first, so anything added there also runs on the client.
        super.preInit(event);
        Playlist.INSTANCE.load(event.getModConfigurationDirectory().toPath());
        MinecraftForge.EVENT_BUS.register(ClientHandler.INSTANCE);
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        // Null when no TileEntityRadio is at the position, so no screen opens.
        return tile instanceof TileEntityRadio ? new GuiRadio(player, (TileEntityRadio) tile) : null;
    }
}
