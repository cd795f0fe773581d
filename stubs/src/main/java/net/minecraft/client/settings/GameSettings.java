// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.client.settings;

import net.minecraft.util.SoundCategory;

/** Every sound slider stands at full. */
public class GameSettings {
    public float func_186711_a(SoundCategory category) {
        return 1.0F;
    }
}
