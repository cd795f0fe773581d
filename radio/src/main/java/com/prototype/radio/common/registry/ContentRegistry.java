/*
 * Holds the mod's block, item and creative-tab instances as static fields and registers them from
 * Forge registry events, which reach these static methods through the event-bus subscription. The
 * block event registers three blocks and the radio and speaker tile entity classes. The item event
 * registers the tuner and one ItemBlock per block. On the client, each item gets an inventory
 * model at metadata 0. Static fields are initialized in declaration order, so each ItemBlock is
 * built after its block and copies that block's registry name.
 */
package com.prototype.radio.common.registry;

import com.prototype.radio.common.block.BlockDummySpeaker;
import com.prototype.radio.common.block.BlockRadio;
import com.prototype.radio.common.block.BlockSpeaker;
import com.prototype.radio.common.item.ItemRadioTuner;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.common.tileentity.TileEntitySpeaker;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Registry for all game content such as {@link Block}s and {@link Item}s.
 *
 */
@Mod.EventBusSubscriber
public enum ContentRegistry {

    /**
     * The singleton instance.
     */
    INSTANCE;

    /**
     * Declared before BLOCK_RADIO, but reads it only when the icon is requested, after static
     * initialization has finished.
     */
    public static final CreativeTabs CREATIVE_TAB = new CreativeTabs("tabRadioMod") {
        @SideOnly(Side.CLIENT)
        @Override
        public ItemStack func_78016_d() {
            return new ItemStack(BLOCK_RADIO);
        }
    };

    public static final BlockRadio BLOCK_RADIO = new BlockRadio();
    public static final BlockSpeaker BLOCK_SPEAKER = new BlockSpeaker();
    public static final BlockDummySpeaker BLOCK_DUMMY_SPEAKER = new BlockDummySpeaker();

    /**
     * Must stay below the block fields; moved above them, these would be given null blocks.
     */
    public static final ItemBlock ITEM_BLOCK_RADIO = createItemBlock(BLOCK_RADIO);
    public static final ItemBlock ITEM_BLOCK_SPEAKER = createItemBlock(BLOCK_SPEAKER);
    public static final ItemBlock ITEM_BLOCK_DUMMY_SPEAKER = createItemBlock(BLOCK_DUMMY_SPEAKER);
    public static final ItemRadioTuner ITEM_RADIO_TUNER = new ItemRadioTuner();

    @SubscribeEvent
    public static void onBlockRegistry(RegistryEvent.Register<Block> event) {
        event.getRegistry().registerAll(BLOCK_RADIO, BLOCK_SPEAKER, BLOCK_DUMMY_SPEAKER);
        // The tile entity classes are registered during block registration, under the ids "Radio"
        // and "Speaker".
        GameRegistry.registerTileEntity(TileEntityRadio.class, "Radio");
        GameRegistry.registerTileEntity(TileEntitySpeaker.class, "Speaker");
    }

    @SubscribeEvent
    public static void onItemRegistry(RegistryEvent.Register<Item> event) {
        event.getRegistry().registerAll(ITEM_RADIO_TUNER, ITEM_BLOCK_RADIO, ITEM_BLOCK_SPEAKER, ITEM_BLOCK_DUMMY_SPEAKER);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void onModelRegister(ModelRegistryEvent event) {
        registerModel(ContentRegistry.ITEM_RADIO_TUNER);
        registerModel(ContentRegistry.ITEM_BLOCK_RADIO);
        registerModel(ContentRegistry.ITEM_BLOCK_SPEAKER);
        registerModel(ContentRegistry.ITEM_BLOCK_DUMMY_SPEAKER);
    }

    /**
     * Copies the block's registry name, so the block must already have one when this runs.
     */
    public static ItemBlock createItemBlock(Block block) {
        ItemBlock item = new ItemBlock(block);
        item.setRegistryName(block.getRegistryName());
        return item;
    }

    /**
     * Java picks this more specific overload for the ITEM_BLOCK_ fields; its body is the same as
     * the Item overload.
     */
    @SideOnly(Side.CLIENT)
    public static void registerModel(ItemBlock item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    @SideOnly(Side.CLIENT)
    public static void registerModel(Item item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }
}
