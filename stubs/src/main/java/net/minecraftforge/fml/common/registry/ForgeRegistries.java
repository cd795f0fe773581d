// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.fml.common.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new Registry<>();
    public static final IForgeRegistry<Item> ITEMS = new Registry<>();

    private static final class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
        private final Map<ResourceLocation, V> entries = new ConcurrentHashMap<>();

        @Override
        @SafeVarargs
        public final void registerAll(V... values) {
            for (V value : values) {
                entries.put(value.getRegistryName(), value);
            }
        }

        @Override
        public V getValue(ResourceLocation key) {
            // An unknown key gives null here; Forge gives the registry's default entry, such as
            // air for blocks.
            return entries.get(key);
        }
    }
}
