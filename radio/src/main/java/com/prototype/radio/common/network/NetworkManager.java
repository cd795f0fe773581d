package com.prototype.radio.common.network;

import com.prototype.radio.Reference;
import com.prototype.radio.common.network.packet.SPacketRadioAction;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public abstract class NetworkManager {
    private SimpleNetworkWrapper channel;

    /**
     * Initialize the current network manager.
     */
    public void initialize() {
        channel = NetworkRegistry.INSTANCE.newSimpleChannel(Reference.MOD_ID);

        int discriminator = 0;

        channel.registerMessage(new SPacketRadioAction.Handler(this), SPacketRadioAction.class, discriminator++, Side.SERVER);
    }

    /**
     * Called when {@link SPacketRadioAction} is received.
     * @param message The action packet.
     * @param context The context which has information about the received message.
     */
    public IMessage handleRadioAction(SPacketRadioAction message, MessageContext context) {
        throw new IllegalStateException();
    }

    /**
     * @return The channel through which to register the packets.
     */
    public SimpleNetworkWrapper getChannel() {
        return channel;
    }
}
