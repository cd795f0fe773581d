package com.prototype.radio.side.server.proxy;

import com.prototype.radio.common.proxy.Proxy;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The dedicated server's proxy. It shows no screens.
 */
public class ServerProxy extends Proxy {

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        // Null for every id and position, whatever block is there.
        return null;
    }
}
