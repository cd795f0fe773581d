package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.radio.common.Speaker;
import com.prototype.radio.common.player.MP3Player;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.registry.PlayerRegistry;

import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class PlaybackTest extends GameTestBase {

    /** Places a radio and sets it playing on the server, as the radio screen would. */
    private static MP3Player play(URI uri, float volume) throws Exception {
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        onServer(() -> {
            serverRadio().setURI(uri);
            serverRadio().setVolume(volume);
            serverRadio().setPlaying(true);
            serverRadio().saveAndSync();
            return null;
        });
        mc.runTick();
        return mp3Player(clientRadio());
    }

    private static void setServerVolume(float volume) {
        onServer(() -> {
            serverRadio().setVolume(volume);
            serverRadio().saveAndSync();
            return null;
        });
    }

    @Test
    void playingRadioWritesItsVolumeScaledSamplesToTheSoundDevice() throws Exception {
        Path device = Paths.get(System.getenv("RADIO_SOUND_FILE"));
        Files.deleteIfExists(device);
        MP3Player player = play(tone(), 1.0f);
        tickUntil(() -> player.getVolume() == 1.0f);
        for (int i = 0; i < 30; i++) {
            mc.runTick();
            Thread.sleep(50);
        }
        setServerVolume(0.5f);
        tickUntil(() -> !player.isPlaying());

        ShortBuffer samples = ByteBuffer.wrap(Files.readAllBytes(device)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int tenth = 8820;
        int loudest = 0;
        int last = 0;
        for (int start = 0; start + tenth <= samples.limit(); start += tenth) {
            last = 0;
            for (int i = start; i < start + tenth; i++) {
                last = Math.max(last, Math.abs(samples.get(i)));
            }
            loudest = Math.max(loudest, last);
        }
        assertTrue(loudest > 15000, "peak at volume 1: " + loudest);
        assertTrue(last > 3000 && last < 5000, "peak at volume 0.5, a quarter: " + last);
    }

    @Test
    void clientTickSetsPlaybackVolumeFromDistanceAndSilencesPastTheRadius() throws Exception {
        MP3Player player = play(tone(), 0.1f);
        tickUntil(() -> player.getVolume() > 0);
        assertEquals(0.1f * 0.1f, player.getVolume(), 1e-6);
        mc.forEachPlayer(p -> p.field_70165_t = 40);
        mc.runTick();
        assertEquals(0.0f, player.getVolume());
    }

    @Test
    void linkThatCannotBeOpenedSendsChatTurnsTheRadioOffAndClosesItsScreen() throws Exception {
        openRadioScreen();
        typeUri(Paths.get("target", "missing.mp3").toUri().toString());
        clickButton(1);
        mc.runTick();
        tickUntil(() -> chatHas("message.radio.link.invalid") && mc.field_71462_r == null);
        mc.runTick();
        assertFalse(serverRadio().isPlaying());
        assertFalse(clientRadio().isPlaying());
        assertNull(mc.serverPlayer.field_71070_bA);
    }

    @Test
    void savedRadioRoundTripsAndASyncedPlayFlagStartsAndStopsTheClientPlayer() throws Exception {
        MP3Player player = play(tone(), 0.5f);
        assertTrue(PlayerRegistry.INSTANCE.isRegistered(player));
        TileEntityRadio copy = onServer(() -> {
            serverRadio().addSpeaker(new Speaker(new BlockPos(5, 0, 5)));
            TileEntityRadio read = new TileEntityRadio();
            read.func_145839_a(serverRadio().func_189515_b(new NBTTagCompound()));
            return read;
        });
        assertEquals(tone(), copy.getURI());
        assertEquals(0.5f, copy.getVolume());
        assertTrue(copy.isPlaying());
        assertEquals(1, copy.getSpeakers().size());
        assertEquals(5, copy.getSpeakers().get(0).getZ());

        onServer(() -> {
            serverRadio().setPlaying(false);
            serverRadio().saveAndSync();
            return null;
        });
        mc.runTick();
        assertNull(mp3Player(clientRadio()));
        assertFalse(PlayerRegistry.INSTANCE.isRegistered(player));
    }

    @Test
    void playbackStopsWhenTheWorldUnloadsTheRadioIsRemovedOrItsChunkUnloads() throws Exception {
        MP3Player player = play(tone(), 0.1f);
        tickUntil(() -> player.getVolume() > 0);
        assertTrue(player.isPlaying());
        mc.stopWorld();
        assertFalse(player.isPlaying());

        startWorld();
        MP3Player removed = play(tone(), 0.1f);
        tickUntil(() -> removed.getVolume() > 0);
        assertTrue(removed.isPlaying());
        mc.breakBlock(RADIO);
        assertFalse(removed.isPlaying());

        MP3Player unloaded = play(tone(), 0.1f);
        tickUntil(() -> unloaded.getVolume() > 0);
        assertTrue(unloaded.isPlaying());
        clientRadio().onChunkUnload();
        assertFalse(unloaded.isPlaying());
    }
}
