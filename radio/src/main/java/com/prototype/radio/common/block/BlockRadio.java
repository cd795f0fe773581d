/*
 * Horizontal-facing radio block that owns a TileEntityRadio and hands player interaction to the
 * side-specific proxy. Facing, rotation, mirroring and metadata work exactly as in the speaker
 * blocks. The two interaction overrides pass world, position and player to
 * DragonRadioMod.getProxy(), so the client or server proxy decides what a click or an activation
 * does. Each placement gets its own freshly created TileEntityRadio.
 */
package com.prototype.radio.common.block;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.Reference;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockRadio extends BlockHorizontal implements ITileEntityProvider
{
    public BlockRadio()
    {
        super(Material.field_151575_d);
        func_149711_c(2.0F);
        func_149752_b(10.0F);
        func_149672_a(SoundType.field_185848_a);
        setRegistryName(Reference.MOD_ID, "Radio");
        func_149663_c("Radio");
        // Default state faces NORTH; placement below replaces it with the placer's facing.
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
        // Facing comes only from the placer; the clicked face, hit position and meta are ignored.
        return func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO().func_176734_d());
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Must invert func_176201_c below, or the radio reloads with a different facing after
        // saving.
        EnumFacing facing = EnumFacing.func_176731_b(meta);
        return func_176223_P().func_177226_a(field_185512_D, facing);
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        // Only the facing index is stored, so any other radio data has to live in the tile entity.
        return state.func_177229_b(field_185512_D).func_176736_b();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, field_185512_D);
    }

    @Override
    public void func_180649_a(World worldIn, BlockPos pos, EntityPlayer player)
    {
        // The superclass handler runs first, then the proxy, and both receive the same world,
        // position and player.
        super.func_180649_a(worldIn, pos, player);
        DragonRadioMod.getProxy().onRadioClicked(worldIn, pos, player);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The proxy's boolean is returned unchanged, so the proxy alone decides whether activation
        // counts as handled.
        return DragonRadioMod.getProxy().onRadioActivated(worldIn, pos, state, player, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        // The meta argument is ignored and each call yields a new TileEntityRadio instance.
        return new TileEntityRadio();
    }

}
