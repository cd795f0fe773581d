// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel: a message goes as its discriminator byte and its toBytes; the receiving side decodes
 * a fresh instance with fromBytes and hands it to the handler registered for that side.
 */
public class SimpleNetworkWrapper {
    private final Map<Class<?>, Integer> discriminators = new ConcurrentHashMap<>();
    private final Map<Integer, Class<? extends IMessage>> serverTypes = new ConcurrentHashMap<>();
    private final Map<Integer, IMessageHandler<IMessage, ?>> serverHandlers = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(IMessageHandler<? super REQ, ? extends REPLY> handler, Class<REQ> type, int discriminator, Side side) {
        discriminators.put(type, discriminator);
        // Client-side handlers are not kept, so nothing is ever delivered to the client.
        if (side == Side.SERVER) {
            serverTypes.put(discriminator, type);
            serverHandlers.put(discriminator, (IMessageHandler<IMessage, ?>) handler);
        }
    }

    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        buf.writeByte(discriminators.get(message.getClass()));
        message.toBytes(buf);
        int discriminator = buf.readByte();
        try {
            IMessage received = serverTypes.get(discriminator).newInstance();
            received.fromBytes(buf);
            // This runs at once on the caller's thread and drops the reply, unlike Forge, which
            // sends the reply back.
            serverHandlers.get(discriminator).onMessage(received, new MessageContext(Minecraft.func_71410_x().serverPlayer.connection, Side.SERVER));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
