/*
 * Drives the radio screen and checks the results on both sides: the server and client radio tile
 * entities, the playlist file under CONFIG, and the action packet's encoding. Screens open with a
 * right click on RADIO, and buttons are pressed by id through clickButton. Server-side changes go
 * through onServer and then saveAndSync so the client copy sees them. mc.runTick runs before any
 * check of state that only arrives with queued client work.
 */
package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.radio.common.RadioAction;
import com.prototype.radio.common.container.ContainerRadio;
import com.prototype.radio.common.network.NetworkManager;
import com.prototype.radio.common.network.packet.SPacketRadioAction;
import com.prototype.radio.common.player.Playlist;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.gui.GuiRadio;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraft.util.EnumFacing;

import org.junit.jupiter.api.Test;

class RadioScreenTest extends GameTestBase {
    /**
     * Resolved once through I18n. The URI box shows this text when the radio has no URI, which the
     * first and playlist tests rely on.
     */
    private static final String DEFAULT_MESSAGE = I18n.func_135052_a("gui.radio.default.message");

    @Test
    void rightClickOpensScreenWhichCloseButtonEscapeAndRemovalClose() throws Exception {
        assertTrue(openRadioScreen() instanceof GuiRadio);
        assertTrue(mc.serverPlayer.field_71070_bA instanceof ContainerRadio);
        assertEquals(DEFAULT_MESSAGE, box("uriTextBox"));
        // Button 10 is the close button. The server container check passes only if the close also
        // reaches the server player.
        clickButton(10);
        assertNull(mc.field_71462_r);
        assertNull(mc.serverPlayer.field_71070_bA);

        URI uri = URI.create("http://localhost/stream.mp3");
        // The URI is set and synced on the server before the next right click, so the reopened box
        // must show it instead of the default text.
        onServer(() -> {
            serverRadio().setURI(uri);
            serverRadio().saveAndSync();
            return null;
        });
        mc.rightClickBlock(RADIO, EnumFacing.NORTH);
        assertEquals(uri.toString(), box("uriTextBox"));
        // Key code 1 is Escape, which must close the screen without the close button.
        mc.field_71462_r.type(' ', 1);
        assertNull(mc.field_71462_r);

        mc.rightClickBlock(RADIO, EnumFacing.NORTH);
        // Breaking the radio block while its screen is open must close the screen within one
        // client tick.
        mc.breakBlock(RADIO);
        mc.runTick();
        assertNull(mc.field_71462_r);
    }

    @Test
    void playClickedOrEnterTogglesServerAndClientRadio() throws Exception {
        openRadioScreen();
        typeUri(tone().toString());
        // Button 1 is play. The tick lets the change reach the client radio before it and its MP3
        // player are checked.
        clickButton(1);
        mc.runTick();
        assertTrue(serverRadio().isPlaying());
        assertEquals(tone(), serverRadio().getURI());
        assertTrue(clientRadio().isPlaying());
        assertTrue(mp3Player(clientRadio()) != null);

        // Enter, key code 28, acts like play and toggles again, so the server stops and the client
        // drops its player.
        mc.field_71462_r.type('\r', 28);
        mc.runTick();
        assertFalse(serverRadio().isPlaying());
        assertNull(mp3Player(clientRadio()));
    }

    @Test
    void unparseableUriClearsTheBoxAndSendsNothing() throws Exception {
        openRadioScreen();
        // The box still holds DEFAULT_MESSAGE, which play cannot read as a URI. The box is emptied
        // and the radio keeps a null URI.
        clickButton(1);
        mc.runTick();
        assertEquals("", box("uriTextBox"));
        assertFalse(serverRadio().isPlaying());
        assertNull(serverRadio().getURI());
    }

    @Test
    void volumeButtonsStepWithinZeroToOneAndWaitTwoSeconds() throws Exception {
        openRadioScreen();
        onServer(() -> {
            serverRadio().setVolume(0.95f);
            serverRadio().saveAndSync();
            return null;
        });
        // Worked steps: 0.95 up by 0.1 is clamped to 1.0, shown as 10. Two quick down clicks give
        // only 0.9, so the second is dropped inside the wait. After 2000 ms, one more click gives
        // 0.8.
        clickButton(2);
        mc.runTick();
        assertEquals(1.0f, serverRadio().getVolume());
        assertEquals("10", box("volumeBox"));
        clickButton(3);
        clickButton(3);
        assertEquals(0.9f, serverRadio().getVolume(), 1e-6);
        assertEquals(0.9f, clientRadio().getVolume(), 1e-6);
        Thread.sleep(2000);
        clickButton(3);
        assertEquals(0.8f, serverRadio().getVolume(), 1e-6);
        mc.serverPlayer.field_70165_t = 20;
        clickButton(2);
        assertEquals(0.8f, serverRadio().getVolume(), 1e-6);
    }

    @Test
    void playlistButtonsAddWithoutDuplicatesBrowseClearPasteAndRemove() throws Exception {
        openRadioScreen();
        String added = "http://localhost/added.mp3";
        GuiScreen.clipboard = added;
        clickButton(7);
        assertEquals(added, box("uriTextBox"));
        // Button 7 pasted the clipboard into the box. Button 8 is pressed twice to add it, yet the
        // file must hold the URI exactly once.
        clickButton(8);
        clickButton(8);
        String saved = new String(Files.readAllBytes(CONFIG.resolve("playlist.cfg")), StandardCharsets.UTF_8);
        assertEquals(saved.indexOf(added), saved.lastIndexOf(added));
        assertTrue(saved.contains(added));

        // Button 5 steps forward through the playlist and button 4 steps back. Forward twice and
        // back once lands on the first forward's entry, and button 6 then empties the box.
        clickButton(5);
        String next = box("uriTextBox");
        clickButton(5);
        clickButton(4);
        assertEquals(next, box("uriTextBox"));
        clickButton(6);
        assertEquals("", box("uriTextBox"));

        clickButton(5);
        // Button 9 removes the shown entry. The loop stops after 30 presses, so a playlist that
        // never empties fails the assertion instead of hanging.
        for (int i = 0; i < 30 && !Playlist.INSTANCE.isEmpty(); i++) {
            clickButton(9);
        }
        assertTrue(Playlist.INSTANCE.isEmpty());
        assertEquals(DEFAULT_MESSAGE, box("uriTextBox"));
        assertFalse(new String(Files.readAllBytes(CONFIG.resolve("playlist.cfg")), StandardCharsets.UTF_8).contains("http"));

        // Loading the now empty file must bring back the default stream entry.
        Playlist.INSTANCE.load(CONFIG);
        assertTrue(Playlist.INSTANCE.contains(URI.create("http://stream.radioparadise.com/mp3-192")));
    }

    @Test
    void radioActionPacketRoundTripsAndAnUnknownActionIsIgnored() {
        TileEntityRadio radio = new TileEntityRadio();
        radio.setURI(URI.create("http://localhost/a%20b.mp3"));
        ByteBuf buf = Unpooled.buffer();
        // Encodes and decodes through one buffer, and the URI's percent-encoded space must survive
        // the trip.
        new SPacketRadioAction(radio, RadioAction.TOGGLE).toBytes(buf);
        SPacketRadioAction received = new SPacketRadioAction();
        received.fromBytes(buf);
        assertEquals(RadioAction.TOGGLE, received.getAction());
        assertEquals(radio.getURI(), received.getUri());

        SPacketRadioAction unknown = new SPacketRadioAction();
        // The single byte equals the count of RadioAction constants, one more than the highest
        // ordinal, so it names no action. The handler must return null for it, even with a null
        // context.
        unknown.fromBytes(Unpooled.buffer().writeByte(RadioAction.values().length));
        NetworkManager failing = new NetworkManager() {
        };
        assertNull(new SPacketRadioAction.Handler(failing).onMessage(unknown, null));
    }
}
