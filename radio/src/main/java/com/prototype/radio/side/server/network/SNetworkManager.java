package com.prototype.radio.side.server.network;

import com.prototype.radio.common.container.ContainerRadio;
import com.prototype.radio.common.network.NetworkManager;
import com.prototype.radio.common.network.packet.SPacketRadioAction;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

/**
 * Applies the radio actions that players send from the radio screen.
 */
public class SNetworkManager extends NetworkManager {
    /**
     * One button press moves the volume by this step, e.g. 0.5 to 0.6.
     */
    private static final float VOLUME_STEP = 0.1f;

    /**
     * The action runs on the server thread, on the radio whose screen the sending player still has
     * open and can reach, and is then synced to the clients.
     */
    @Override
    public IMessage handleRadioAction(SPacketRadioAction message, MessageContext context) {
        EntityPlayerMP player = context.getServerHandler().field_147369_b;
        // The packet is handled off the world's thread, so the change is scheduled there. The
        // radio is only touched inside the task.
        player.func_71121_q().func_152344_a(() -> {
            // Drops the action when the player has closed the radio screen or can no longer use
            // it, e.g. after walking too far away. The radio comes from the open container, never
            // from the packet.
            if (!(player.field_71070_bA instanceof ContainerRadio) || !player.field_71070_bA.func_75145_c(player)) {
                return;
            }
            TileEntityRadio radio = ((ContainerRadio) player.field_71070_bA).getRadio();
            switch (message.getAction()) {
                case TOGGLE:
                    // A toggle with no URI keeps the radio's current one.
                    if (message.getUri() != null) {
                        radio.setURI(message.getUri());
                    }
                    radio.setPlaying(!radio.isPlaying());
                    break;
                case ADD_VOLUME:
                    radio.setVolume(radio.getVolume() + VOLUME_STEP);
                    break;
                case REDUCE_VOLUME:
                    radio.setVolume(radio.getVolume() - VOLUME_STEP);
                    break;
            }
            // Runs after every action, including one no case matches, so clients always get the
            // radio's state.
            radio.saveAndSync();
        });
        // No reply packet is sent.
        return null;
    }
}
