/*
 * Subclasses GuiTextField for the radio screen's text boxes, passing every constructor argument
 * straight to the parent and adding no behaviour of its own.
 */
package com.prototype.radio.side.client.gui.component;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A text box of the radio screen.
 */
@SideOnly(Side.CLIENT)
public class DRMGuiTextField extends GuiTextField {

    public DRMGuiTextField(int componentId, FontRenderer fontRenderer, int x, int y, int width, int height) {
        super(componentId, fontRenderer, x, y, width, height);
    }
}
