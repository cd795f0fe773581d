package com.prototype.radio.side.client.handler;

import com.prototype.radio.side.client.registry.PlayerRegistry;

import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum ClientHandler {

    INSTANCE;

    /**
     * Stops all currently registered players when a world is unloaded.
     *
     * @param event The {@link net.minecraftforge.event.world.WorldEvent.Unload} event.
     */
    @SubscribeEvent
    public void onWorldEvent(WorldEvent.Unload event) {
        // Every unload event stops every registered player, whichever world was unloaded.
        PlayerRegistry.INSTANCE.stop();
    }

}
