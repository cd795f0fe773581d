/*
 * Tuner item whose tooltip appends three translated lines and whose two use paths, on a block and
 * without a block target, are both handed to the side-specific proxy, which returns the result
 * Minecraft acts on.
 */
package com.prototype.radio.common.item;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.Reference;
import com.prototype.radio.common.registry.ContentRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemRadioTuner extends Item {
    public ItemRadioTuner() {
        super();
        func_77625_d(1);
        func_77655_b("DragonsRadioTuner");
        setRegistryName(new ResourceLocation(Reference.MOD_ID, "radio_tuner"));
        func_77637_a(ContentRegistry.CREATIVE_TAB);
    }

    //for when they hover themselves
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag adv) {
        super.func_77624_a(stack, world, tooltip, adv);
        // Added after the superclass lines and always in this order: clear self, remove, remove
        // all.
        tooltip.add(I18n.func_135052_a("message.tuner.tooltip.clear.self"));
        tooltip.add(I18n.func_135052_a("message.tuner.tooltip.remove"));
        tooltip.add(I18n.func_135052_a("message.tuner.tooltip.remove.all"));

    }

    @Override
    public EnumActionResult onItemUseFirst(EntityPlayer player, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, EnumHand hand) {
        // The proxy's result is returned as is; Forge calls this before the block's own
        // activation, so a result other than PASS stops that activation.
        return DragonRadioMod.getProxy().onTunerUseFirst(player, worldIn, pos, side, hitX, hitY, hitZ, hand);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer player, EnumHand hand) {
        // Delegates use without a block target to the proxy, whose ActionResult also carries the
        // stack left in the hand.
        return DragonRadioMod.getProxy().onTunerRightClick(worldIn, player, hand);
    }
}
