/*
 * Base type for the mod's packets. Its nested handler holds the NetworkManager that received
 * packets are sent on to, given at registration. The no-argument constructor leaves it null, so
 * getNetworkManager returns null for handlers built that way.
 */
package com.prototype.radio.common.network.packet.base;

import com.prototype.radio.common.network.NetworkManager;

import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;

public abstract class AbstractPacket implements IMessage {
    public static abstract class PacketHandler<T extends AbstractPacket> implements IMessageHandler<T, IMessage> {
        private final NetworkManager networkManager;

        public PacketHandler() {
            this.networkManager = null;
        }

        public PacketHandler(NetworkManager networkManager) {
            this.networkManager = networkManager;
        }

        public NetworkManager getNetworkManager() {
            return this.networkManager;
        }
    }
}
