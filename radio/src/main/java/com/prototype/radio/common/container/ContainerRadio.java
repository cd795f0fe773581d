/*
 * Container bound to one TileEntityRadio that keeps the radio for GUI code and stays valid only
 * while the player is func_70089_S, the radio is not func_145837_r and the func_174818_b value to
 * its position is at most 64, so 64.0 passes and 64.5 closes it.
 */
package com.prototype.radio.common.container;

import com.prototype.radio.common.tileentity.TileEntityRadio;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public final class ContainerRadio extends Container
{
    private final TileEntityRadio radio;

    public ContainerRadio(TileEntityRadio radio)
    {
        this.radio = radio;
    }

    @Override
    public boolean func_75145_c(EntityPlayer playerIn)
    {
        return playerIn.func_70089_S() &&
                !radio.func_145837_r() &&
                playerIn.func_174818_b(radio.func_174877_v()) <= 64D;
    }

    public TileEntityRadio getRadio()
    {
        return radio;
    }
}
