/*
 * Runs radio playback end to end. Setting a radio's state on the server and syncing it makes the
 * client's radio create an MP3Player, reached by reflection, whose output and lifetime are
 * checked. The cases cover the samples written to the sound device, the volume derived from radio
 * volume and player distance, a link that cannot be opened, saving and reloading the radio,
 * stopping while the stream is still opening, and stopping on world unload, block removal, chunk
 * unload and server stop. A local ServerSocket serves HTTP so each test controls when and what a
 * stream receives.
 */
package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.radio.common.Speaker;
import com.prototype.radio.common.player.MP3Player;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.registry.PlayerRegistry;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

import org.junit.jupiter.api.Test;

class PlaybackTest extends GameTestBase {

    /** Places a radio and sets it playing on the server, as the radio screen would. */
    private static MP3Player play(URI uri, float volume) throws Exception {
        // play places the radio, sets URI, volume and playing on the server, syncs, then gives the
        // client one tick to create its player.
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        onServer(() -> {
            serverRadio().setURI(uri);
            serverRadio().setVolume(volume);
            serverRadio().setPlaying(true);
            serverRadio().saveAndSync();
            return null;
        });
        // One client tick is enough for the synced state to reach the client radio; the player may
        // still be opening its stream at this point.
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

    /** Turns the radio off on the server, as the radio screen would, and lets the client see it. */
    private static void stopOnServer() {
        onServer(() -> {
            serverRadio().setPlaying(false);
            serverRadio().saveAndSync();
            return null;
        });
        mc.runTick();
    }

    /** Answers the HTTP request waiting on the server with the status and body. */
    private static void answer(ServerSocket server, String status, byte[] body) throws Exception {
        try (Socket connection = server.accept()) {
            BufferedReader request = new BufferedReader(new InputStreamReader(connection.getInputStream(), "US-ASCII"));
            // Reads the request header lines up to the blank line before answering; a connection
            // closed early makes readLine return null and this throws.
            while (!request.readLine().isEmpty()) {
            }
            ByteArrayOutputStream response = new ByteArrayOutputStream();
            // An HTTP/1.0 status line with no headers; the body ends when try-with-resources
            // closes the socket.
            response.write(("HTTP/1.0 " + status + "\r\n\r\n").getBytes("US-ASCII"));
            response.write(body);
            response.writeTo(connection.getOutputStream());
        }
    }

    @Test
    void playingRadioWritesItsVolumeScaledSamplesToTheSoundDevice() throws Exception {
        // RADIO_SOUND_FILE names the file the sound device writes its samples to; deleting it
        // first leaves only this test's samples.
        Path device = Paths.get(System.getenv("RADIO_SOUND_FILE"));
        Files.deleteIfExists(device);
        MP3Player player = play(tone(), 1.0f);
        // Waits for the client player to reach full volume before the 30 ticks of about 50 ms each
        // at that level.
        tickUntil(() -> player.getVolume() == 1.0f);
        for (int i = 0; i < 30; i++) {
            mc.runTick();
            Thread.sleep(50);
        }
        // Halves the radio volume and lets the tone play to its end.
        setServerVolume(0.5f);
        tickUntil(() -> !player.isPlaying());

        // The file is read as 16-bit little-endian samples.
        ShortBuffer samples = ByteBuffer.wrap(Files.readAllBytes(device)).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer();
        int tenth = 8820;
        int loudest = 0;
        int last = 0;
        // Splits the samples into full windows of 8820, named tenth, and ignores a shorter tail;
        // loudest ends as the peak over all windows, last as the peak of the final full window,
        // which plays at the halved volume.
        for (int start = 0; start + tenth <= samples.limit(); start += tenth) {
            last = 0;
            for (int i = start; i < start + tenth; i++) {
                last = Math.max(last, Math.abs(samples.get(i)));
            }
            loudest = Math.max(loudest, last);
        }
        assertTrue(loudest > 15000, "peak at volume 1: " + loudest);
        // A radio volume of 0.5 is expected to scale samples by a quarter, matching the next test
        // where 0.1 becomes 0.01; a quarter of a peak above 15000 gives the 3000 to 5000 window.
        assertTrue(last > 3000 && last < 5000, "peak at volume 0.5, a quarter: " + last);
    }

    @Test
    void clientTickSetsPlaybackVolumeFromDistanceAndSilencesPastTheRadius() throws Exception {
        MP3Player player = play(tone(), 0.1f);
        tickUntil(() -> player.getVolume() > 0);
        // At the start position the radio volume 0.1 must reach the player as 0.1 × 0.1 = 0.01, to
        // within 1e-6.
        assertEquals(0.1f * 0.1f, player.getVolume(), 1e-6);
        // Moving every player to x = 40, far from the radio at (0, 0, 2), must bring the volume to
        // exactly zero after one tick.
        mc.forEachPlayer(p -> p.field_70165_t = 40);
        mc.runTick();
        assertEquals(0.0f, player.getVolume());
    }

    @Test
    void linkThatCannotBeOpenedSendsChatTurnsTheRadioOffAndClosesItsScreen() throws Exception {
        // Port 0 takes any free port; the backlog of 1 and the loopback address keep the server to
        // this one local request.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            openRadioScreen();
            typeUri("http://localhost:" + server.getLocalPort() + "/missing.mp3");
            // Button 1 starts playing the typed link.
            clickButton(1);
            mc.runTick();
            // The 404 is sent only after the client has begun to open the link.
            answer(server, "404 Not Found", new byte[0]);
            // The failed open is handed to the client thread: nothing changes before the next tick.
            Thread.sleep(500);
            assertNotNull(mc.field_71462_r);
            assertFalse(chatHas("message.radio.link.invalid"));
            // The chat message and the closed screen both show up on a later client tick.
            tickUntil(() -> chatHas("message.radio.link.invalid") && mc.field_71462_r == null);
        }
        mc.runTick();
        // After one more tick, neither the server's nor the client's radio may still be playing,
        // and the server player's field_71070_bA must be null.
        assertFalse(serverRadio().isPlaying());
        assertFalse(clientRadio().isPlaying());
        assertNull(mc.serverPlayer.field_71070_bA);
    }

    @Test
    void savedRadioRoundTripsAndASyncedPlayFlagStartsAndStopsTheClientPlayer() throws Exception {
        MP3Player player = play(tone(), 0.5f);
        assertTrue(PlayerRegistry.INSTANCE.isRegistered(player));
        // Writes the server radio to NBT with func_189515_b and reads it into a new
        // TileEntityRadio with func_145839_a, on the server, right after adding one speaker at (5,
        // 0, 5).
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

        stopOnServer();
        // Stopping must clear the client radio's player field and drop the player from
        // PlayerRegistry.
        assertNull(mp3Player(clientRadio()));
        assertFalse(PlayerRegistry.INSTANCE.isRegistered(player));
    }

    @Test
    void stopWhileTheStreamIsStillOpeningKeepsItFromPlaying() throws Exception {
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            MP3Player player = play(new URI("http://localhost:" + server.getLocalPort() + "/tone.mp3"), 1.0f);
            // No answer has been sent yet, so the stream is still opening and the player is not
            // playing.
            assertFalse(player.isPlaying());
            stopOnServer();
            assertNull(mp3Player(clientRadio()));
            // The stream is answered only after the stop; the half-second sleep gives the opening
            // time to finish, and the player must still stay silent.
            answer(server, "200 OK", Files.readAllBytes(Paths.get(tone())));
            Thread.sleep(500);
            assertFalse(player.isPlaying());
        }
    }

    @Test
    void playbackStopsWhenTheWorldUnloadsTheServerStopsTheRadioIsRemovedOrItsChunkUnloads() throws Exception {
        MP3Player player = play(tone(), 0.1f);
        tickUntil(() -> player.getVolume() > 0);
        assertTrue(player.isPlaying());
        mc.stopWorld();
        assertFalse(player.isPlaying());

        // startWorld is called directly for the rest of the test; @AfterEach stops this second
        // world.
        startWorld();
        MP3Player removed = play(tone(), 0.1f);
        tickUntil(() -> removed.getVolume() > 0);
        assertTrue(removed.isPlaying());
        mc.breakBlock(RADIO);
        assertFalse(removed.isPlaying());

        MP3Player unloaded = play(tone(), 0.1f);
        tickUntil(() -> unloaded.getVolume() > 0);
        assertTrue(unloaded.isPlaying());
        // onChunkUnload is called directly on the client's radio.
        clientRadio().onChunkUnload();
        assertFalse(unloaded.isPlaying());

        // The radio from the previous case still stands, so it is broken before play places a new
        // one.
        mc.breakBlock(RADIO);
        MP3Player serverStopped = play(tone(), 0.1f);
        tickUntil(() -> serverStopped.getVolume() > 0);
        onServer(() -> {
            // The server-stopping event is fired on the server side, as the server would on
            // shutdown.
            Loader.fire(new FMLServerStoppingEvent());
            return null;
        });
        assertFalse(serverStopped.isPlaying());
    }
}
