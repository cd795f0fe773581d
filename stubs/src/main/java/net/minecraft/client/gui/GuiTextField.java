// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.gui;

/** A one-line text box: a click inside focuses it; typed characters append, Backspace deletes. */
public class GuiTextField extends Gui {
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private int maxLength = 32;
    private boolean focused;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146203_f(int length) {
        maxLength = length;
        func_146180_a(text);
    }

    public void func_146180_a(String newText) {
        text = newText.length() > maxLength ? newText.substring(0, maxLength) : newText;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146190_e(int position) {
    }

    public void func_146178_a() {
    }

    /**
     * Draws nothing here, unlike Minecraft, which renders the box.
     */
    public void func_146194_f() {
    }

    public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
        focused = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        return focused;
    }

    /**
     * Only Backspace and printable characters count, always at the end; Minecraft edits at the
     * cursor.
     */
    public boolean func_146201_a(char typedChar, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == 14) {
            func_146180_a(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        } else if (typedChar >= ' ' && typedChar != 127) {
            func_146180_a(text + typedChar);
        } else {
            return false;
        }
        return true;
    }
}
