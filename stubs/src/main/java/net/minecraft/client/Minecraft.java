// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.Consumer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;

/**
 * The client, run on the caller's thread, with a single-player game: an integrated server world
 * and player on the "Server thread", and their client copies. Player actions run as the game runs
 * them, first on the client, then on the server.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public volatile EntityPlayerSP field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    public volatile GuiScreen field_71462_r;
    public World world;
    public WorldServer serverWorld;
    public EntityPlayerMP serverPlayer;
    private final SoundHandler soundHandler = new SoundHandler();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public SoundHandler func_147118_V() {
        return soundHandler;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    /**
     * Sets the screen up at a fixed 400 by 300 size in this stub. Minecraft instead posts a
     * GuiOpenEvent first, uses the scaled window size, and shows the main menu when given null
     * with no world loaded.
     */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null) {
            field_71462_r.func_146281_b();
        }
        field_71462_r = screen;
        if (screen != null) {
            screen.func_146280_a(this, 400, 300);
        }
    }

    /** Queues work for the client thread. */
    public void func_152344_a(Runnable task) {
        // Always queues the task in this stub, so it runs only at the next sync or runTick.
        // Minecraft runs the task at once when called on the client thread and returns a future.
        tasks.add(task);
    }

    public void startWorld() {
        serverWorld = new WorldServer();
        serverPlayer = new EntityPlayerMP(serverWorld);
        world = new World(true);
        field_71439_g = new EntityPlayerSP(world);
    }

    /** Waits for the server's queued work, then runs the client's. */
    public void sync() {
        serverWorld.call(() -> null);
        for (Runnable task; (task = tasks.poll()) != null; ) {
            task.run();
        }
    }

    /** One client tick: queued work, the open screen (updated and drawn), ticking tile entities. */
    public void runTick() {
        sync();
        GuiScreen screen = field_71462_r;
        if (screen != null) {
            screen.func_73876_c();
            screen.func_73863_a(0, 0, 0.0F);
        }
        world.tick();
    }

    public void stopWorld() {
        func_147108_a(null);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(world));
        serverWorld.call(() -> {
            Loader.fire(new FMLServerStoppingEvent());
            return null;
        });
        serverWorld.shutdown();
        tasks.clear();
    }

    /** Changes both the client's and the server's player. */
    public void forEachPlayer(Consumer<EntityPlayer> change) {
        change.accept(field_71439_g);
        change.accept(serverPlayer);
    }

    public void hold(Item item) {
        forEachPlayer(player -> player.setHeldItem(EnumHand.MAIN_HAND, item == null ? ItemStack.field_190927_a : new ItemStack(item)));
    }

    public EnumActionResult rightClickBlock(BlockPos pos, EnumFacing face) {
        useOnBlock(field_71439_g, pos, face);
        EnumActionResult result = serverWorld.call(() -> useOnBlock(serverPlayer, pos, face));
        sync();
        return result;
    }

    public void leftClickBlock(BlockPos pos) {
        clickBlock(field_71439_g, pos);
        serverWorld.call(() -> clickBlock(serverPlayer, pos));
        sync();
    }

    public ActionResult<ItemStack> rightClickAir() {
        useItem(field_71439_g);
        ActionResult<ItemStack> result = serverWorld.call(() -> useItem(serverPlayer));
        sync();
        return result;
    }

    public void breakBlock(BlockPos pos) {
        serverWorld.call(() -> {
            serverWorld.setBlockToAir(pos);
            return null;
        });
        sync();
    }

    private static EnumActionResult useOnBlock(EntityPlayer player, BlockPos pos, EnumFacing face) {
        Item item = player.func_184586_b(EnumHand.MAIN_HAND).func_77973_b();
        EnumActionResult result = item == null ? EnumActionResult.PASS
                : item.onItemUseFirst(player, player.world, pos, face, 0.5F, 0.5F, 0.5F, EnumHand.MAIN_HAND);
        if (result != EnumActionResult.PASS) {
            return result;
        }
        IBlockState state = player.world.func_180495_p(pos);
        // Block activation is tried here even when the player sneaks, and the hit coordinates are
        // fixed at 0.5. Minecraft skips activation for a sneaking player unless the held item
        // bypasses it.
        if (state != null && state.getBlock().func_180639_a(player.world, pos, state, player, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F)) {
            return EnumActionResult.SUCCESS;
        }
        return item == null ? EnumActionResult.PASS
                : item.func_180614_a(player, player.world, pos, EnumHand.MAIN_HAND, face, 0.5F, 0.5F, 0.5F);
    }

    private static Object clickBlock(EntityPlayer player, BlockPos pos) {
        IBlockState state = player.world.func_180495_p(pos);
        if (state != null) {
            state.getBlock().func_180649_a(player.world, pos, player);
        }
        return null;
    }

    private static ActionResult<ItemStack> useItem(EntityPlayer player) {
        ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
        return stack.func_77973_b() == null ? new ActionResult<>(EnumActionResult.PASS, stack)
                : stack.func_77973_b().func_77659_a(player.world, player, EnumHand.MAIN_HAND);
    }
}
