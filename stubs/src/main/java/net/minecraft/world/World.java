// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;

/**
 * One side's world: blocks (a missing one is air) and their tile entities. A change on the server
 * world reaches the client's copy on the client thread, as the game's sync does.
 */
public class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new HashMap<>();
    private long time;

    public World(boolean remote) {
        field_72995_K = remote;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        // Air reads as null here; the game gives the air block's state.
        return blocks.get(pos);
    }

    public TileEntity func_175625_s(BlockPos pos) {
        return tileEntities.get(pos);
    }

    public long func_82737_E() {
        return time;
    }

    /** Sets the block (null for air), replacing its tile entity. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (Objects.equals(blocks.get(pos), state)) {
            return false;
        }
        TileEntity old = tileEntities.remove(pos);
        if (old != null) {
            old.func_145843_s();
        }
        if (state == null) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
            Block block = state.getBlock();
            if (block instanceof ITileEntityProvider) {
                TileEntity tileEntity = ((ITileEntityProvider) block).func_149915_a(this, block.func_176201_c(state));
                tileEntity.setWorldAndPos(this, pos);
                tileEntities.put(pos, tileEntity);
                tileEntity.func_145829_t();
            }
        }
        if (!field_72995_K) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> mc.world.func_175656_a(pos, state));
        }
        return true;
    }

    public void setBlockToAir(BlockPos pos) {
        func_175656_a(pos, null);
    }

    /** On the server, sends the tile entity's update packet to its client copy. */
    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        TileEntity tileEntity = tileEntities.get(pos);
        SPacketUpdateTileEntity packet = field_72995_K || tileEntity == null ? null : tileEntity.func_189518_D_();
        if (packet != null) {
            Minecraft mc = Minecraft.func_71410_x();
            mc.func_152344_a(() -> {
                TileEntity copy = mc.world.func_175625_s(pos);
                if (copy != null) {
                    copy.onDataPacket(new NetworkManager(), packet);
                }
            });
        }
    }

    /** Updates the ticking tile entities, then advances the world time. */
    public void tick() {
        for (TileEntity tileEntity : new ArrayList<>(tileEntities.values())) {
            if (tileEntity instanceof ITickable) {
                ((ITickable) tileEntity).func_73660_a();
            }
        }
        time++;
    }
}
