/*
 * A play button that checks the radio's playing state on every draw, using sprite column 24 while
 * the radio plays and column 0 otherwise.
 */
package com.prototype.radio.side.client.gui.component;

import com.prototype.radio.common.tileentity.TileEntityRadio;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class DRMGuiButtonPlay extends DRMGuiButton {

    private final TileEntityRadio radio;

    public DRMGuiButtonPlay(final TileEntityRadio radio, int buttonId, int x, int y, int widthIn, int heightIn) {
        // Passing true here gives the button the press cooldown.
        super(buttonId, x, y, widthIn, heightIn, 0, 0, true);
        this.radio = radio;
    }

    @Override
    public int getOffsetX() {
        return this.radio.isPlaying() ? 24 : 0;
    }

}
