package com.prototype.radio.example;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;

/**
 * The host's part, on the stand-in: loads the mod as Forge does, starts a single-player game, and
 * plays the stream URL given as the argument through a radio, as a player would.
 */
public final class Example {

    /**
     * The stream URL must be given as args[0]; with no argument the typing loop throws after the
     * world has already started.
     */
    public static void main(String[] args) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        Loader.loadMod(DragonRadioMod.class, new File("run/config"));
        mc.startWorld();

        // The player stands at the origin looking south; the radio goes on the ground two blocks ahead.
        mc.forEachPlayer(player -> player.facing = EnumFacing.SOUTH);
        BlockPos pos = new BlockPos(0, 0, 2);
        mc.hold(ContentRegistry.ITEM_BLOCK_RADIO);
        // The click goes on the top face of the block below pos, so the placed radio ends up at
        // pos itself.
        mc.rightClickBlock(pos.offset(EnumFacing.DOWN), EnumFacing.UP);
        mc.hold(null);
        mc.rightClickBlock(pos, EnumFacing.NORTH);
        // If no radio was placed at pos this is null, and the first status print in the tick loop
        // throws.
        TileEntityRadio radio = (TileEntityRadio) mc.world.func_175625_s(pos);
        // The clicks below use this screen without a null check, so they throw if it did not open.
        System.out.println("Radio screen open: " + (mc.field_71462_r != null));

        // Clear the URI box, type the URL into it and press play.
        mc.field_71462_r.click(140, 178);
        for (char c : args[0].toCharArray()) {
            mc.field_71462_r.type(c, 0);
        }
        mc.field_71462_r.click(200, 190);
        // Ticks 0 to 100 inclusive make 101 ticks at 50 ms each, about five seconds, with a status
        // line at ticks 0, 10, ..., 100: eleven lines.
        for (int tick = 0; tick <= 100; tick++) {
            mc.runTick();
            if (tick % 10 == 0) {
                System.out.printf("tick %3d: radio playing=%s, volume=%.1f, uri=%s%n", tick, radio.isPlaying(), radio.getVolume(), radio.getURI());
            }
            Thread.sleep(50);
        }
        // This clicks the play button's coordinates again, toggling playback off.
        mc.field_71462_r.click(200, 190);
        mc.runTick();
        System.out.println("After play clicked again: radio playing=" + radio.isPlaying());
        mc.stopWorld();
    }
}
