// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

/** A facing property that allows the four horizontal facings. */
public class PropertyDirection implements IProperty<EnumFacing> {
    private final String name;

    public PropertyDirection(String name) {
        this.name = name;
    }

    @Override
    public Collection<EnumFacing> getAllowedValues() {
        return Arrays.asList(EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST);
    }

    @Override
    public String toString() {
        return name;
    }
}
