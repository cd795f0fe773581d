/*
 * Routes the radio block's and the tuner item's clicks and uses to work done where
 * world.field_72995_K is false, each path ending in a chat message or a screen. The tuner
 * remembers its selected radio as three ints, radioX, radioY and radioZ, in its stack NBT:
 * selectRadio writes them, linkSpeaker reads them, and the sneaking right click removes them, so a
 * radio must be selected before a speaker can be linked. Each change to a radio's speaker list is
 * followed by saveAndSync. getServerGuiElement builds a container only when a TileEntityRadio
 * stands at the given coordinates.
 */
package com.prototype.radio.common.proxy;

import com.prototype.radio.Reference;
import com.prototype.radio.common.Speaker;
import com.prototype.radio.common.container.ContainerRadio;
import com.prototype.radio.common.item.ItemRadioTuner;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.common.tileentity.TileEntitySpeaker;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Click, use and screen behaviour of the radio and the tuner. Forge fills DragonRadioMod's proxy
 * with the side's subclass, which is also the mod's GUI handler. The server does the work and tells
 * the player the outcome in chat; the client only answers the click.
 */
public abstract class Proxy implements IGuiHandler {

    /**
     * Empty here; ClientProxy overrides it and calls this first.
     */
    public void preInit(FMLPreInitializationEvent event) {
    }

    /**
     * A left click on a radio with the tuner unlinks all of the radio's speakers.
     */
    public void onRadioClicked(World world, BlockPos pos, EntityPlayer player) {
        TileEntity tile = world.func_175625_s(pos);
        // Acts only where field_72995_K is false and only when the main hand, not the offhand,
        // holds an ItemRadioTuner; any other left click on a radio does nothing here.
        if (!world.field_72995_K && tile instanceof TileEntityRadio
                && player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b() instanceof ItemRadioTuner) {
            TileEntityRadio radio = (TileEntityRadio) tile;
            // Clearing the live list alone is not kept; saveAndSync follows so the empty list is
            // stored and sent out.
            radio.getSpeakers().clear();
            radio.saveAndSync();
            player.func_145747_a(new TextComponentTranslation("message.tuner.speakers.removed.all"));
        }
    }

    /**
     * A right click on a radio opens its screen.
     */
    public boolean onRadioActivated(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!world.field_72995_K) {
            // Uses GUI id 0, but both getServerGuiElement and getClientGuiElement ignore the id
            // and look only at the tile at x, y, z.
            player.openGui(Reference.MOD_ID, 0, world, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        // Returns true on both sides, so the right click counts as handled even where no screen is
        // opened.
        return true;
    }

    /**
     * The tuner on a radio selects it; on a speaker it links the speaker to the selected radio, or
     * unlinks it while sneaking.
     */
    public EnumActionResult onTunerUseFirst(EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        TileEntity tile = world.func_175625_s(pos);
        // PASS for any other block, so the tuner's normal use is left to continue.
        if (!(tile instanceof TileEntityRadio) && !(tile instanceof TileEntitySpeaker)) {
            return EnumActionResult.PASS;
        }
        if (!world.field_72995_K) {
            ItemStack tuner = player.func_184586_b(hand);
            // A radio is selected; on a speaker, func_70093_af decides between unlinking (true)
            // and linking (false).
            String message = tile instanceof TileEntityRadio ? selectRadio(tuner, pos)
                    : linkSpeaker(world, tuner, pos, player.func_70093_af());
            player.func_145747_a(new TextComponentTranslation(message));
        }
        // SUCCESS on both sides, although the work and the message happen on only one.
        return EnumActionResult.SUCCESS;
    }

    /**
     * The tuner used in the air while sneaking forgets the selected radio.
     */
    public ActionResult<ItemStack> onTunerRightClick(World world, EntityPlayer player, EnumHand hand) {
        ItemStack tuner = player.func_184586_b(hand);
        // Without func_70093_af the air use is passed on and the selection is kept.
        if (!player.func_70093_af()) {
            return new ActionResult<>(EnumActionResult.PASS, tuner);
        }
        // A tuner with no tag has nothing to clear, so no message is sent; the client side returns
        // SUCCESS without touching the tag.
        if (!world.field_72995_K && tuner.func_77942_o()) {
            NBTTagCompound tag = tuner.func_77978_p();
            tag.func_82580_o("radioX");
            tag.func_82580_o("radioY");
            tag.func_82580_o("radioZ");
            player.func_145747_a(new TextComponentTranslation("message.tuner.radio.cleared"));
        }
        return new ActionResult<>(EnumActionResult.SUCCESS, tuner);
    }

    private static String selectRadio(ItemStack tuner, BlockPos pos) {
        // An existing tag is reused so its other keys survive; func_77982_d then attaches it,
        // which a new tag needs. Selecting the radio at (0, 0, 2) stores radioX=0, radioY=0,
        // radioZ=2.
        NBTTagCompound tag = tuner.func_77942_o() ? tuner.func_77978_p() : new NBTTagCompound();
        tag.func_74768_a("radioX", pos.func_177958_n());
        tag.func_74768_a("radioY", pos.func_177956_o());
        tag.func_74768_a("radioZ", pos.func_177952_p());
        tuner.func_77982_d(tag);
        return "message.tuner.radio.selected";
    }

    private static String linkSpeaker(World world, ItemStack tuner, BlockPos pos, boolean unlink) {
        NBTTagCompound tag = tuner.func_77978_p();
        // Only radioX's type is checked; with no tag or no radioX the tile stays null, and any
        // tile other than a radio, such as when the selected radio has since been broken, yields
        // message.tuner.radio.none.
        TileEntity tile = tag == null || !tag.func_150297_b("radioX", Constants.NBT.TAG_INT) ? null
                : world.func_175625_s(new BlockPos(tag.func_74762_e("radioX"), tag.func_74762_e("radioY"), tag.func_74762_e("radioZ")));
        if (!(tile instanceof TileEntityRadio)) {
            return "message.tuner.radio.none";
        }
        TileEntityRadio radio = (TileEntityRadio) tile;
        // Speaker equality is by position alone, so this new object matches an existing link for
        // hasSpeaker and removeSpeaker.
        Speaker speaker = new Speaker(pos);
        String message;
        if (unlink) {
            message = radio.removeSpeaker(speaker) ? "message.tuner.speaker.removed" : "message.tuner.speaker.unknown";
        } else if (radio.hasSpeaker(speaker)) {
            message = "message.tuner.speaker.linked.already";
        } else if (radio.getSpeakers().size() >= TileEntityRadio.SPEAKERS_SIZE_LIMIT) {
            message = "message.tuner.speaker.limit";
        } else {
            radio.addSpeaker(speaker);
            message = "message.tuner.speaker.linked";
        }
        radio.saveAndSync();
        return message;
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
        // Null when no radio is there, so no container and no screen open.
        return tile instanceof TileEntityRadio ? new ContainerRadio((TileEntityRadio) tile) : null;
    }
}
