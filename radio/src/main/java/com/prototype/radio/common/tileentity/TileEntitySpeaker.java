/*
 * A TileEntity subclass that adds no fields, methods or behaviour of its own.
 */
package com.prototype.radio.common.tileentity;

import net.minecraft.tileentity.TileEntity;

public class TileEntitySpeaker extends TileEntity
{}
