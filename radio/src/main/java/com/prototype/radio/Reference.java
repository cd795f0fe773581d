/*
 * Shared constants: the mod identity used by @Mod, registry names and GUI registration, plus the
 * fully qualified class names SidedProxy loads by reflection, so renaming those classes needs a
 * matching edit here.
 */
package com.prototype.radio;

public final class Reference {
    public static final String MOD_ID = "dragons_radio";
    public static final String MOD_NAME = "Dragon's Radio Mod";
    public static final String MOD_VERSION = "1.12.2";
    public static final String CLIENT_PROXY = "com.prototype.radio.side.client.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.prototype.radio.side.server.proxy.ServerProxy";
    public static final String CLIENT_NETWORK_MANAGER_PROXY = "com.prototype.radio.side.client.network.CNetworkManager";
    public static final String SERVER_NETWORK_MANAGER_PROXY = "com.prototype.radio.side.server.network.SNetworkManager";

}
