// Stand-in for the host (Minecraft 1.12.2, Forge, LWJGL): only what the mod, example and tests call.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.resources.I18n;
import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.apache.logging.log4j.LogManager;

/** Loads a mod on the physical client, in the steps Forge takes. */
public final class Loader {
    private static final List<Object> MODS = new ArrayList<>();

    public static Object loadMod(Class<?> modClass, File configDir) throws Exception {
        String modId = modClass.getAnnotation(Mod.class).modid();
        InputStream lang = modClass.getResourceAsStream("/assets/" + modId + "/lang/en_us.lang");
        if (lang != null) {
            I18n.loadLanguage(lang);
        }
        Object mod = modClass.newInstance();
        MODS.add(mod);
        for (Field field : modClass.getDeclaredFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.setAccessible(true);
                field.set(null, Class.forName(proxy.clientSide()).newInstance());
            }
        }
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root)) {
            root = FileSystems.newFileSystem(root, (ClassLoader) null).getPath("/");
        }
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class")) {
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                }
            }
        }
        // Block, item and model registration is posted before preInit here, whereas Forge fires
        // these registry events after preInit; Forge also fires an init event between preInit and
        // postInit, which this loader never does.
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Block.class, ForgeRegistries.BLOCKS));
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ForgeRegistries.ITEMS));
        MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
        fire(new FMLPreInitializationEvent(LogManager.getLogger(modId), configDir));
        fire(new FMLPostInitializationEvent());
        return mod;
    }

    /** Hands a lifecycle event to each loaded mod's @Mod.EventHandler methods that take it. */
    public static void fire(Object event) throws Exception {
        for (Object mod : MODS) {
            for (Method method : mod.getClass().getDeclaredMethods()) {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(mod, event);
                }
            }
        }
    }
}
