package com.prototype.radio.side.client.network;

import com.prototype.radio.side.server.network.SNetworkManager;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The client's network manager. A client runs the integrated server, whose packets reach this
 * manager, so it handles them as the server's does.
 */
@SideOnly(Side.CLIENT)
public final class CNetworkManager extends SNetworkManager {
}
