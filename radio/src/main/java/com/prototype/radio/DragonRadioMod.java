/*
 * Forge entry point for the mod: FML injects side-specific Proxy and NetworkManager instances into
 * the static fields, and the lifecycle handlers drive them in a fixed order. preInit stores the
 * logger, runs the proxy's own preInit and only then starts networking, while postInit registers
 * the proxy as the GUI handler. Other classes reach these shared instances through the static
 * getters, so the getters return usable values only after preInit has run.
 */
package com.prototype.radio;

import com.prototype.radio.common.network.NetworkManager;
import com.prototype.radio.common.proxy.Proxy;
import com.prototype.radio.side.client.registry.PlayerRegistry;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStoppingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import org.apache.logging.log4j.Logger;

@Mod(
        modid = Reference.MOD_ID,
        name = Reference.MOD_NAME,
        version = Reference.MOD_VERSION
)
public class DragonRadioMod {

    /**
     * FML fills this with an instance of the class named for the running physical side, so both
     * classes named in Reference must be assignable to Proxy.
     */
    @SidedProxy(
            clientSide = Reference.CLIENT_PROXY,
            serverSide = Reference.SERVER_PROXY
    )
    private static Proxy proxy;
    @SidedProxy(
            clientSide = Reference.CLIENT_NETWORK_MANAGER_PROXY,
            serverSide = Reference.SERVER_NETWORK_MANAGER_PROXY
    )
    private static NetworkManager networkManager;
    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Assigned first so getLogger is already non-null for the proxy and network setup that
        // follow.
        logger = event.getModLog();
        proxy.preInit(event);
        networkManager.initialize();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        // Keyed by the mod id, so GUI requests for this mod go to the proxy, which therefore has
        // to act as the GUI handler.
        NetworkRegistry.INSTANCE.registerGuiHandler(Reference.MOD_ID, proxy);
    }

    /**
     * PlayerRegistry is stopped only on the physical client; this event comes on the server thread.
     */
    @Mod.EventHandler
    public void onServerStopping(FMLServerStoppingEvent event) {
        // getSide is the physical side, so this also runs on the integrated server inside a client
        // but is skipped on a dedicated server.
        if (FMLCommonHandler.instance().getSide().isClient())
            PlayerRegistry.INSTANCE.stop();

    }

    public static Logger getLogger() {
        return logger;
    }

    public static Proxy getProxy() {
        return proxy;
    }

    public static NetworkManager getNetworkManager() {
        return networkManager;
    }

     /**
      * Uses the thread-based effective side, so it is false on the integrated server thread even
      * inside the physical client.
      */
     public static boolean isClient() {
         return FMLCommonHandler.instance().getEffectiveSide().isClient();
     }

}
