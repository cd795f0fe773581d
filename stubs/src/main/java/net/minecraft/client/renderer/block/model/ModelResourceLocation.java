// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.renderer.block.model;

import net.minecraft.util.ResourceLocation;

public class ModelResourceLocation {
    private final String location;

    public ModelResourceLocation(ResourceLocation location, String variant) {
        this.location = location + "#" + variant;
    }

    @Override
    public String toString() {
        return location;
    }
}
