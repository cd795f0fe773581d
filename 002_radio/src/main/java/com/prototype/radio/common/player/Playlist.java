package com.prototype.radio.common.player;

import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.helper.URIHelper;

import java.net.URI;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public enum Playlist {

    /**
     * The singleton instance.
     */
    INSTANCE;

    private static final List<URI> playlist;

    static {
        playlist = new ArrayList<>();
    }

    private Path path;
    private int index;

    public void load(Path directory) {
        this.path = directory.resolve("playlist.cfg");

        Configuration configuration = new Configuration(this.path.toFile());
        String[] urls = configuration.getStringList("urls", "general", new String[] {}, "Playlist urls");

        for (String url : urls) {
            URI uri = URIHelper.create(url);
            if (uri != null) {
                playlist.add(uri);
            }
        }

        if (configuration.hasChanged()) {
            configuration.save();
        }

        DragonRadioMod.getLogger().info("Loaded {} playlist entries", playlist.size());
    }

    public URI next() {
        if (playlist.size() - 1 > this.index) {
            this.index += 1;
        } else {
            this.index = 0;
        }
        return playlist.get(this.index);
    }

    public URI previous() {
        if (0 < this.index) {
            this.index -= 1;
        } else {
            this.index = playlist.size() - 1;
        }
        return playlist.get(this.index);
    }

    public boolean contains(URI uri) {
        return playlist.contains(uri);
    }

    public void add(URI uri) {
        if (playlist.size() > 100) {
            return;
        }
        playlist.add(uri);
        this.save();
    }

    public void remove(URI uri) {
        playlist.remove(uri);
        this.save();
    }

    public boolean isEmpty() {
        return playlist.isEmpty();
    }

    public void save() {
        String[] urls = playlist.stream().map(URI::toString).toArray(String[]::new);

        Configuration configuration = new Configuration(this.path.toFile());
        Property property = configuration.get("general", "urls", new String[] {}, "Playlist urls");
        property.setValues(urls);

        if (configuration.hasChanged()) {
            configuration.save();
        }
        DragonRadioMod.getLogger().info("Saved {} playlist entries", playlist.size());
    }
}
