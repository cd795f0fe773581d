/*
 * Decorative horizontal-facing block with no tile entity, built the same way as the radio and
 * speaker blocks. The constructor fixes the default facing to NORTH, placement takes the facing
 * from the placer, and the rotate, mirror and metadata overrides all act on that one facing
 * property.
 */
package com.prototype.radio.common.block;

import com.prototype.radio.Reference;
import com.prototype.radio.common.registry.ContentRegistry;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockDummySpeaker extends BlockHorizontal
{
    public BlockDummySpeaker()
    {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        func_149672_a(SoundType.field_185848_a);
        setRegistryName(Reference.MOD_ID, "DummySpeaker");
        func_149663_c("DummySpeaker");
        // The default state needs a facing value because the metadata conversion reads it from
        // every state.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH));
        func_149647_a(ContentRegistry.CREATIVE_TAB);
    }

    @Override
    public IBlockState func_185499_a(IBlockState state, Rotation rot)
    {
        return state.func_177226_a(field_185512_D, rot.func_185831_a(state.func_177229_b(field_185512_D)));
    }

    @Override
    public IBlockState func_185471_a(IBlockState state, Mirror mirrorIn)
    {
        return state.func_185907_a(mirrorIn.func_185800_a(state.func_177229_b(field_185512_D)));
    }

    @Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        // Facing comes only from the placer via func_174811_aO().func_176734_d(); the clicked
        // face, hit position and meta arguments are ignored.
        return func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Must stay the inverse of func_176201_c below: an index that maps to another facing would
        // make saved blocks reload turned.
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return func_176223_P().func_177226_a(field_185512_D, facing);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // The facing's func_176736_b index is the whole metadata value, so it is what gets stored
        // per block.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // Facing is the only declared property, so every state of this block is fully described by
        // a single metadata value.
        return new BlockStateContainer(this, field_185512_D);
    }

}
