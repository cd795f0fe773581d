package com.prototype.radio.side.client.registry;

import com.google.common.base.Preconditions;
import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.player.MP3Player;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum PlayerRegistry {

    INSTANCE;

    /**
     * Shared by the single instance; duplicates are allowed.
     */
    private static final List<MP3Player> players = new ArrayList<>();

    /**
     * Checks if the player has already been registered.
     *
     * @param player The {@link MP3Player}.
     */
    public boolean isRegistered(final MP3Player player) {
        Preconditions.checkNotNull(player);
        return players.contains(player);
    }

    /**
     * Register a new player.
     *
     * @param player The {@link MP3Player}.
     */
    public void register(@Nonnull final MP3Player player) {
        Preconditions.checkNotNull(player);
        // Does not check isRegistered, so the same player can be added twice.
        players.add(player);
    }

    /**
     * Stops the current {@link MP3Player} and removes it from the registry.
     *
     * @param player The {@link MP3Player}.
     */
    public void stop(@Nonnull final MP3Player player) {
        // Removed before stopping; a null player fails in the check and stop is never reached.
        this.unregister(player);
        player.stop();
    }

    /**
     * Removes the player from the registry.
     *
     * @param player The {@link MP3Player}.
     */
    public void unregister(@Nonnull final MP3Player player) {
        Preconditions.checkNotNull(player);
        // Removes only the first matching entry.
        players.remove(player);
    }

    /**
     * Stops and removes all players.
     */
    public void stop() {
        DragonRadioMod.getLogger().info("Stopping all({}) currently running radio streams...", players.size());
        players.forEach(MP3Player::stop);
        // Cleared only after every stop returns; if one throws, the list keeps its entries.
        players.clear();
    }

}
