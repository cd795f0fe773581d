// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.fml.common.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    public static final Map<String, Class<? extends TileEntity>> TILE_ENTITIES = new ConcurrentHashMap<>();

    public static void registerTileEntity(Class<? extends TileEntity> type, String key) {
        TILE_ENTITIES.put(key, type);
    }
}
