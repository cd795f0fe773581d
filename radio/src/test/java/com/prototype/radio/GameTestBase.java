/*
 * Shared fixture for the game tests: the mod loads once per JVM into a config directory under
 * target, and each test runs between mc.startWorld and mc.stopWorld with every player facing
 * south. Helpers act as a player would, placing blocks, opening the radio screen, clicking buttons
 * by id and typing, and read back state from the client world, the server world, chat and private
 * fields reached by reflection. tickUntil bridges the asynchronous stream work by running client
 * ticks until a condition holds.
 */
package com.prototype.radio;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.prototype.radio.common.player.MP3Player;
import com.prototype.radio.common.registry.ContentRegistry;
import com.prototype.radio.common.tileentity.TileEntityRadio;
import com.prototype.radio.side.client.gui.GuiRadio;
import com.prototype.radio.side.client.gui.GuiRadioBase;

import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.fml.common.Loader;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** Loads the mod once on the stand-in host; each test plays in a new single-player world. */
public abstract class GameTestBase {
    protected static final Minecraft mc = Minecraft.func_71410_x();
    protected static final Path CONFIG = Paths.get("target", "test-config");
    protected static final BlockPos RADIO = new BlockPos(0, 0, 2);
    private static boolean loaded;

    @BeforeAll
    static void loadMod() throws Exception {
        if (!loaded) {
            // Removing the old playlist.cfg means the file read by LoadAndContentTest is the one
            // written by this load.
            Files.deleteIfExists(CONFIG.resolve("playlist.cfg"));
            Loader.loadMod(DragonRadioMod.class, CONFIG.toFile());
            loaded = true;
        }
    }

    @BeforeEach
    void startWorld() {
        mc.startWorld();
        // place and openRadioScreen rely on this facing; blocks placed this way face north.
        mc.forEachPlayer(player -> player.facing = EnumFacing.SOUTH);
    }

    @AfterEach
    void stopWorld() {
        mc.stopWorld();
    }

    /** Places the item's block on the ground at pos, as the player facing south. */
    protected static void place(Item item, BlockPos pos) {
        mc.hold(item);
        // Right clicks the top face of the block below pos, so the held block lands at pos itself.
        mc.rightClickBlock(pos.offset(EnumFacing.DOWN), EnumFacing.UP);
        mc.hold(null);
    }

    protected static GuiRadio openRadioScreen() {
        place(ContentRegistry.ITEM_BLOCK_RADIO, RADIO);
        // Right clicking the radio's north face, the side the player sees, opens its screen; the
        // cast fails if any other screen is showing.
        mc.rightClickBlock(RADIO, EnumFacing.NORTH);
        return (GuiRadio) mc.field_71462_r;
    }

    protected static TileEntityRadio clientRadio() {
        return (TileEntityRadio) mc.world.func_175625_s(RADIO);
    }

    protected static TileEntityRadio serverRadio() {
        return (TileEntityRadio) mc.serverWorld.func_175625_s(RADIO);
    }

    protected static <T> T onServer(Callable<T> work) {
        // Runs the work on the server world and hands back its result, so server state is read and
        // changed from that side.
        return mc.serverWorld.call(work);
    }

    protected static void clickButton(int id) throws Exception {
        // GuiRadioBase keeps its buttons in a private list named buttons, read here by reflection.
        List<GuiButton> buttons = field(GuiRadioBase.class, mc.field_71462_r, "buttons");
        for (GuiButton button : buttons) {
            if (button.field_146127_k == id) {
                // Clicks one pixel inside the button's top-left corner, then mc.sync lets the
                // click's effects arrive before the caller continues; an unknown id fails the
                // test.
                mc.field_71462_r.click(button.field_146128_h + 1, button.field_146129_i + 1);
                mc.sync();
                return;
            }
        }
        fail("no button " + id);
    }

    /** Clears the URI box with its button, then types the text into it. */
    protected static void typeUri(String text) throws Exception {
        // Button 6 is the one that empties the URI box.
        clickButton(6);
        for (char c : text.toCharArray()) {
            mc.field_71462_r.type(c, 0);
        }
    }

    protected static String box(String name) throws Exception {
        // Reads the named private GuiTextField of GuiRadio and returns its func_146179_b value.
        return GameTestBase.<GuiTextField>field(GuiRadio.class, mc.field_71462_r, name).func_146179_b();
    }

    protected static MP3Player mp3Player(TileEntityRadio radio) throws Exception {
        // The radio's private player field; it reads null once the radio has been stopped.
        return field(TileEntityRadio.class, radio, "player");
    }

    protected static URI tone() throws Exception {
        // tone.mp3 comes from the test resources; if it were absent, getResource would return null
        // and toURI would throw.
        return GameTestBase.class.getResource("/tone.mp3").toURI();
    }

    /** Runs client ticks until the condition holds, for ten seconds at most. */
    protected static void tickUntil(BooleanSupplier condition) throws Exception {
        // The condition is checked before each tick; the final assertTrue evaluates it once more,
        // so a condition met on the last tick still passes.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            mc.runTick();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    protected static boolean chatHas(String key) {
        // Every chat message is cast to TextComponentTranslation, so a message of any other type
        // would throw here.
        return mc.field_71439_g.messages.stream().anyMatch(m -> ((TextComponentTranslation) m).getKey().equals(key));
    }

    @SuppressWarnings("unchecked")
    protected static <T> T field(Class<?> owner, Object target, String name) throws Exception {
        // getDeclaredField looks only at owner itself, so the field must be declared on exactly
        // that class; the unchecked cast means a wrong T fails only where the caller uses the
        // value.
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
