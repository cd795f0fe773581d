/*
 * Streams audio from a radio's URI on its own thread, which the constructor starts at once. run
 * opens the connection, builds a DAdvancedPlayer for the radio's position with this object as its
 * listener, and plays it. stop, isPlaying and the volume methods are called from other threads, so
 * they must cope with the player not existing yet. When opening or playback throws, the client
 * thread is told: if the radio screen open there belongs to this radio, a TOGGLE goes to the
 * server and the screen closes, and the invalid-link message is shown whenever a client player
 * exists.
 */
package com.prototype.radio.common.player;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.RadioAction;
import com.prototype.radio.common.container.ContainerRadio;
import com.prototype.radio.common.network.packet.SPacketRadioAction;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import java.net.URI;
import java.net.URLConnection;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;

public class MP3Player extends DPlaybackListener implements Runnable {

    private final BlockPos pos;
    private final URI uri;
    private final Thread thread;

    /**
     * Both fields are volatile because the playback thread writes them and callers on other
     * threads read them.
     */
    private volatile DAdvancedPlayer player;
    private volatile boolean stopped;

    public MP3Player(TileEntityRadio radio) {
        this.pos = radio.func_174877_v();
        this.uri = radio.getURI();

        this.thread = new Thread(this);
        this.thread.start();
    }

    @Override
    public void run() {
        try {
            URLConnection connection = uri.toURL().openConnection();
            // Connect timeout in milliseconds; if the host does not answer within 5 seconds, the
            // exception lands in the catch below.
            connection.setConnectTimeout(5000);

            this.player = new DAdvancedPlayer(connection.getInputStream());
            this.player.setPos(pos);
            this.player.setPlayBackListener(this);
            // A stop() that came while the stream was opening found no player to stop.
            if (this.stopped)
                this.player.stop();

            this.player.play();
        } catch (Exception e) {
            // The screen and chat belong to the client thread.
            Minecraft.func_71410_x().func_152344_a(() -> {
                EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
                if (player != null) {
                    if (player.field_71070_bA instanceof ContainerRadio) {
                        ContainerRadio container = (ContainerRadio) player.field_71070_bA;
                        // Only the screen for the radio that failed is closed; the TOGGLE is sent
                        // without a URI.
                        if (container.getRadio().func_174877_v().equals(this.pos)) {
                            DragonRadioMod.getNetworkManager().getChannel().sendToServer(new SPacketRadioAction(RadioAction.TOGGLE));
                            player.func_71053_j();
                        }
                    }
                    // The chat message is sent even when no radio screen is open.
                    player.func_145747_a(new TextComponentTranslation("message.radio.link.invalid"));
                }
            });
        }
    }

    public void stop() {
        this.stopped = true;
        if (this.player != null && this.isPlaying()) {
            this.player.stop();
        }
    }

    public boolean isPlaying() {
        // False before the stream has opened and once the playback thread has ended.
        return this.thread.isAlive() && this.player != null && !this.player.isClosed();
    }

    public void setVolume(float volume) {
        if (this.player != null) {
            this.player.setVolume(volume);
        }
    }

    public float getVolume() {
        if (this.player != null) {
            return this.player.getVolume();
        }
        // Reads 0 until the stream has opened and the player exists.
        return 0;
    }
}
