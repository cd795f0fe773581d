/*
 * Carries a radio action from the client to the server, where NetworkManager registers its
 * handler. The action goes over the wire as a single byte holding its ordinal. A TOGGLE is
 * followed by a presence flag and, when set, the URI as a UTF-8 string. The Handler drops packets
 * whose ordinal fromBytes rejected and passes the rest to the NetworkManager's handleRadioAction.
 */
package com.prototype.radio.common.network.packet;

import com.prototype.radio.common.RadioAction;
import com.prototype.radio.common.helper.URIHelper;
import com.prototype.radio.common.network.NetworkManager;
import com.prototype.radio.common.network.packet.base.AbstractPacket;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import io.netty.buffer.ByteBuf;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SPacketRadioAction extends AbstractPacket {

    private RadioAction action;
    private URI uri;

    public SPacketRadioAction() {

    }

    /**
     * Only a TOGGLE takes the radio's current URI; any other action is sent as the action alone.
     */
    public SPacketRadioAction(TileEntityRadio radio, RadioAction action) {
        this(action);
        if (action == RadioAction.TOGGLE) {
            this.uri = radio.getURI();
        }
    }

    public SPacketRadioAction(RadioAction action) {
        this.action = action;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // readByte is signed, so a written ordinal above 127 reads back negative and fails the
        // range check. A rejected ordinal leaves action null, and the Handler checks for that.
        int ordinal = buf.readByte();
        RadioAction[] actions = RadioAction.values();
        if (ordinal < 0 || ordinal >= actions.length) {
            this.action = null;
            return;
        }
        this.action = actions[ordinal];
        if (this.action == RadioAction.TOGGLE) {
            if (buf.readBoolean()) {
                this.uri = URIHelper.create(ByteBufUtils.readUTF8String(buf));
            }
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The write order here must match the read order in fromBytes exactly, or every later
        // field is misread.
        buf.writeByte(this.action.ordinal());
        if (this.action == RadioAction.TOGGLE) {
            buf.writeBoolean(this.uri != null);
            if (this.uri != null) {
                ByteBufUtils.writeUTF8String(buf, this.uri.toString());
            }
        }
    }

    @Nonnull
    public RadioAction getAction() {
        return this.action;
    }

    @Nullable
    public URI getUri() {
        return this.uri;
    }

    public static class Handler extends AbstractPacket.PacketHandler<SPacketRadioAction> {

        public Handler() {

        }

        public Handler(NetworkManager networkManager) {
            super(networkManager);
        }

        @Override
        public IMessage onMessage(SPacketRadioAction message, MessageContext ctx) {
            // A null action means fromBytes saw an unknown ordinal; returning null sends no reply.
            if (message.action == null) {
                return null;
            }
            return this.getNetworkManager().handleRadioAction(message, ctx);
        }
    }
}
