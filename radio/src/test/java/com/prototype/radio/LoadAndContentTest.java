/*
 * Checks what loading the mod leaves in place and how its content behaves: the client proxy and
 * network manager are set, the proxy is also the registered GUI handler, and a playlist file holds
 * a default stream. The blocks, tile entities, item models, item names and creative tab are found
 * in their registries. The three horizontal blocks are placed facing the player, look the same on
 * client and server, and keep their facing through metadata, rotation and mirroring.
 */
package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.prototype.radio.common.block.BlockRadio;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.common.tileentity.TileEntitySpeaker;
import com.prototype.radio.side.client.network.CNetworkManager;
import com.prototype.radio.side.client.proxy.ClientProxy;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.Test;

import static com.prototype.radio.common.registry.ContentRegistry.*;

class LoadAndContentTest extends GameTestBase {

    @Test
    void loadingFillsProxyNetworkManagerGuiHandlerAndPlaylist() throws Exception {
        assertTrue(DragonRadioMod.getProxy() instanceof ClientProxy);
        assertTrue(DragonRadioMod.getNetworkManager() instanceof CNetworkManager);
        // The network manager's channel must exist once loading has finished.
        assertNotNull(DragonRadioMod.getNetworkManager().getChannel());
        // assertSame requires the very proxy object to be the mod's GUI handler, not merely one of
        // the same type.
        assertSame(DragonRadioMod.getProxy(), NetworkRegistry.INSTANCE.getGuiHandler(Reference.MOD_ID));
        String playlist = new String(Files.readAllBytes(CONFIG.resolve("playlist.cfg")), StandardCharsets.UTF_8);
        // GameTestBase deleted playlist.cfg before loading, so the default stream found here was
        // written by this load; the file's text is the failure message.
        assertTrue(playlist.contains("http://stream.radioparadise.com/mp3-192"), playlist);
    }

    @Test
    void contentIsRegisteredWithTileEntitiesModelsTabAndNames() {
        assertSame(BLOCK_RADIO, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Reference.MOD_ID, "radio")));
        assertSame(BLOCK_SPEAKER, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Reference.MOD_ID, "speaker")));
        assertSame(BLOCK_DUMMY_SPEAKER, ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Reference.MOD_ID, "dummyspeaker")));
        // Tile entities are looked up by the names Radio and Speaker.
        assertSame(TileEntityRadio.class, GameRegistry.TILE_ENTITIES.get("Radio"));
        assertSame(TileEntitySpeaker.class, GameRegistry.TILE_ENTITIES.get("Speaker"));
        for (String name : new String[] {"radio", "speaker", "dummyspeaker", "radio_tuner"}) {
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(Reference.MOD_ID, name));
            // Each item's inventory model is expected at dragons_radio:<name>#inventory, for
            // example dragons_radio:radio_tuner#inventory.
            assertEquals("dragons_radio:" + name + "#inventory", ModelLoader.ITEM_MODELS.get(item).toString());
            String key = item.getUnlocalizedName() + ".name";
            // I18n returns the key itself when no translation exists, so a differing result proves
            // each name is translated.
            assertNotEquals(key, I18n.func_135052_a(key));
        }
        // The creative tab's icon must be the radio's item block.
        assertSame(ITEM_BLOCK_RADIO, CREATIVE_TAB.func_78016_d().func_77973_b());
        assertNotEquals("itemGroup.tabRadioMod", I18n.func_135052_a(CREATIVE_TAB.getTranslatedTabLabel()));
    }

    @Test
    void placedBlocksFaceThePlacerAndKeepFacingThroughMetadataRotationAndMirror() {
        BlockHorizontal[] blocks = {BLOCK_RADIO, BLOCK_SPEAKER, BLOCK_DUMMY_SPEAKER};
        for (int i = 0; i < blocks.length; i++) {
            // Blocks go two apart along x, at x = 0, 2 and 4, so they never touch.
            BlockPos pos = new BlockPos(i * 2, 0, 2);
            place(Item.getItemFromBlock(blocks[i]), pos);
            IBlockState placed = mc.serverWorld.func_180495_p(pos);
            assertSame(blocks[i], placed.getBlock());
            // With the player facing south the block faces north, back toward the placer, and the
            // client must see the same state.
            assertEquals(EnumFacing.NORTH, placed.func_177229_b(BlockHorizontal.field_185512_D));
            assertEquals(placed, mc.world.func_180495_p(pos));
            // Metadata 0 to 3 must map to a state and back to the same number.
            for (int meta = 0; meta < 4; meta++) {
                IBlockState state = blocks[i].func_176203_a(meta);
                assertEquals(meta, blocks[i].func_176201_c(state));
            }
        }
        BlockRadio radio = BLOCK_RADIO;
        IBlockState north = radio.func_176223_P();
        // From north, a clockwise quarter turn gives east, a LEFT_RIGHT mirror gives south, and
        // FRONT_BACK leaves north unchanged.
        assertEquals(EnumFacing.EAST, north.func_185907_a(Rotation.CLOCKWISE_90).func_177229_b(BlockHorizontal.field_185512_D));
        assertEquals(EnumFacing.SOUTH, radio.func_185471_a(north, Mirror.LEFT_RIGHT).func_177229_b(BlockHorizontal.field_185512_D));
        assertEquals(EnumFacing.NORTH, radio.func_185471_a(north, Mirror.FRONT_BACK).func_177229_b(BlockHorizontal.field_185512_D));
    }
}
