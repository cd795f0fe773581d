// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraft.util;

public enum SoundCategory {
    MASTER, RECORDS
}
