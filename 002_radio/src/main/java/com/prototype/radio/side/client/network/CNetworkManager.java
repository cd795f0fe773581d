package com.prototype.radio.side.client.network;

import com.prototype.radio.common.network.NetworkManager;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-only subclass that adds nothing to NetworkManager.
 */
@SideOnly(Side.CLIENT)
public final class CNetworkManager extends NetworkManager {
}
