// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.gui;

import java.io.IOException;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    /** What the system clipboard holds. */
    public static String clipboard = "";
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    public FontRenderer field_146289_q;

    public static String func_146277_j() {
        return clipboard;
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73876_c() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Clicks reach no buttons in this stub; Minecraft's screen presses the button under the mouse.
     */
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    public void func_146281_b() {
    }

    /** A left click at a point of the screen. */
    public void click(int mouseX, int mouseY) throws IOException {
        func_73864_a(mouseX, mouseY, 0);
    }

    /** A key press; key code 1 is Escape, 14 Backspace, 28 Enter. */
    public void type(char typedChar, int keyCode) throws IOException {
        func_73869_a(typedChar, keyCode);
    }
}
