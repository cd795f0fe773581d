/*
 * Uses the radio tuner item on placed radio and speaker blocks, then checks the server radio's
 * speaker list, the chat keys reported and the volume of the client's MP3 player. Each click runs
 * on the client, then on the server, then syncs, so lists read right after a click are current on
 * both sides. The tests cover selecting a radio, linking, unlinking and clearing speakers, the
 * speaker limit, and how a linked speaker affects playback volume.
 */
package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.radio.common.Speaker;
import com.prototype.radio.common.player.MP3Player;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

import org.junit.jupiter.api.Test;

class TunerTest extends GameTestBase {
    private static final BlockPos SPEAKER = new BlockPos(2, 0, 2);

    /**
     * Sneaking is set on both player copies because the click runs on both. The result returned is
     * the server's.
     */
    private static EnumActionResult tune(BlockPos pos, boolean sneaking) {
        mc.forEachPlayer(player -> player.sneaking = sneaking);
        return mc.rightClickBlock(pos, EnumFacing.NORTH);
    }

    /**
     * Copied on the server thread, so the test reads a snapshot rather than the live list.
     */
    private static List<Speaker> speakers() {
        return onServer(() -> new ArrayList<>(serverRadio().getSpeakers()));
    }

    @Test
    void tunerSelectsRadioLinksAndUnlinksSpeakersClearsAllAndForgetsTheRadio() {
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        place(ContentRegistry.ITEM_BLOCK_SPEAKER, SPEAKER);
        BlockPos second = new BlockPos(4, 0, 2);
        place(ContentRegistry.ITEM_BLOCK_SPEAKER, second);
        mc.hold(ContentRegistry.ITEM_RADIO_TUNER);

        assertEquals(EnumActionResult.SUCCESS, tune(RADIO, false));
        assertTrue(chatHas("message.tuner.radio.selected"));
        // Linking the same speaker twice keeps a single link, as the count of two below shows, and
        // reports it as already linked.
        tune(SPEAKER, false);
        tune(SPEAKER, false);
        assertTrue(chatHas("message.tuner.speaker.linked.already"));
        tune(second, false);
        assertEquals(2, speakers().size());
        assertEquals(2, clientRadio().getSpeakers().size());

        // A sneaking click unlinks SPEAKER, so the one left must be the second speaker, at x = 4.
        tune(SPEAKER, true);
        assertEquals(1, speakers().size());
        assertEquals(4, speakers().get(0).getX());
        mc.forEachPlayer(player -> player.sneaking = false);
        // A left click on the radio while holding the tuner unlinks every speaker.
        mc.leftClickBlock(RADIO);
        assertTrue(speakers().isEmpty());
        assertTrue(chatHas("message.tuner.speakers.removed.all"));

        // A sneaking use in the air clears the selected radio. After that, a speaker click links
        // nothing.
        mc.forEachPlayer(player -> player.sneaking = true);
        assertEquals(EnumActionResult.SUCCESS, mc.rightClickAir().getType());
        assertTrue(chatHas("message.tuner.radio.cleared"));
        tune(SPEAKER, false);
        assertTrue(chatHas("message.tuner.radio.none"));
        assertTrue(speakers().isEmpty());
        assertEquals(EnumActionResult.PASS, tune(RADIO.offset(EnumFacing.DOWN), false));

        List<String> tooltip = new ArrayList<>();
        // The tooltip must have three lines, none left as a raw key starting with "message.".
        ContentRegistry.ITEM_RADIO_TUNER.func_77624_a(new ItemStack(ContentRegistry.ITEM_RADIO_TUNER), null, tooltip, null);
        assertEquals(3, tooltip.size());
        assertFalse(tooltip.stream().anyMatch(line -> line.startsWith("message.")));
    }

    @Test
    void speakerBeyondTheLimitOrWithoutASelectedRadioIsRefused() {
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        // Places limit + 1 speakers two blocks apart, starting at x = 2, so the first is SPEAKER.
        // For a limit of N they sit at x = 2, 4, ..., 2N + 2.
        for (int i = 0; i <= TileEntityRadio.SPEAKERS_SIZE_LIMIT; i++) {
            place(ContentRegistry.ITEM_BLOCK_SPEAKER, new BlockPos(2 * i + 2, 0, 2));
        }
        mc.hold(ContentRegistry.ITEM_RADIO_TUNER);
        tune(SPEAKER, false);
        assertTrue(chatHas("message.tuner.radio.none"));
        tune(RADIO, false);
        // Every speaker is tuned, but only the limit is kept. The extra one is refused with the
        // limit message.
        for (int i = 0; i <= TileEntityRadio.SPEAKERS_SIZE_LIMIT; i++) {
            tune(new BlockPos(2 * i + 2, 0, 2), false);
        }
        assertEquals(TileEntityRadio.SPEAKERS_SIZE_LIMIT, speakers().size());
        assertTrue(chatHas("message.tuner.speaker.limit"));
    }

    @Test
    void nearerLinkedSpeakerRaisesPlaybackVolumeUntilItsBlockIsRemoved() throws Exception {
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        BlockPos far = new BlockPos(40, 0, 2);
        place(ContentRegistry.ITEM_BLOCK_SPEAKER, far);
        mc.hold(ContentRegistry.ITEM_RADIO_TUNER);
        tune(RADIO, false);
        tune(far, false);
        mc.forEachPlayer(player -> player.field_70165_t = 40);
        onServer(() -> {
            serverRadio().setURI(tone());
            serverRadio().setPlaying(true);
            serverRadio().saveAndSync();
            return null;
        });
        mc.runTick();
        MP3Player player = mp3Player(clientRadio());
        tickUntil(() -> player.getVolume() > 0);

        // Advances to a world time that leaves 1 when divided by 20, then breaks the speaker. The
        // checks expect the volume still above 0 one tick after the break and exactly 0 twenty
        // ticks after it.
        while (mc.world.func_82737_E() % 20 != 1) {
            mc.runTick();
        }
        mc.breakBlock(far);
        mc.runTick();
        assertTrue(player.getVolume() > 0);
        for (int i = 0; i < 19; i++) {
            mc.runTick();
        }
        assertEquals(0.0f, player.getVolume());
    }
}
