/*
 * Client-only singleton holding the station URIs, stored as the "urls" list in the general
 * category of playlist.cfg. load must run first, because save writes to the path that load sets.
 * load appends the parsed URIs from the file, then each default station not yet present, and saves
 * if any were added. next and previous step a shared index around the list with wraparound. add
 * and remove save the whole list after each change.
 */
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

    /**
     * Static and not cleared by load, so a second load appends the file's entries again.
     */
    private static final List<URI> playlist;

    static {
        playlist = new ArrayList<>();
    }

    private static final String[] DEFAULT_STATIONS = new String[] {
            "http://ep128.hostingradio.ru:8030/ep128",
            "https://rusradio.hostingradio.ru/rusradio128.mp3",
            "https://dorognoe.hostingradio.ru:8000/dorognoe",
            "https://maximum.hostingradio.ru/maximum128.mp3",
            "http://chanson.hostingradio.ru:8041/chanson256.mp3",
            "http://nashe1.hostingradio.ru/jazz-128.mp3",

            "http://media-ice.musicradio.com:80/CapitalMP3",
            "http://media-ice.musicradio.com:80/CapitalXTRANationalMP3",
            "http://media-ice.musicradio.com:80/HeartUKMP3",
            "http://media-ice.musicradio.com:80/SmoothUKMP3",
            "http://media-ice.musicradio.com:80/ClassicFMMP3",
            "http://media-ice.musicradio.com:80/CapitalDanceMP3",

            "http://stream.nonstopplay.co.uk/nsp-128k-mp3",

            "http://stream.radioparadise.com/mp3-192",
            "http://stream.radioparadise.com/rock-192",
            "http://stream.radioparadise.com/mellow-192",

            "https://kexp-mp3-128.streamguys1.com/kexp128.mp3",

            "http://ice1.somafm.com/groovesalad-128-mp3",
            "http://ice1.somafm.com/seventies-128-mp3",
            "http://ice1.somafm.com/lush-128-mp3",
            "http://ice1.somafm.com/indiepop-128-mp3",
            "http://ice1.somafm.com/poptron-128-mp3"
    };

    private Path path;
    private int index;

    public void load(Path directory) {
        this.path = directory.resolve("playlist.cfg");

        Configuration configuration = new Configuration(this.path.toFile());
        // getStringList creates the property with an empty default when it is missing, which is
        // why hasChanged can be true below.
        String[] urls = configuration.getStringList("urls", Configuration.CATEGORY_GENERAL, new String[] {}, "Playlist urls");

        for (String url : urls) {
            URI uri = URIHelper.create(url);
            if (uri != null) {
                playlist.add(uri);
            }
        }

        if (configuration.hasChanged()) {
            configuration.save();
        }

        boolean added = false;
        // There are 22 defaults. For example, a file with 3 entries, one of them a default, ends
        // with 3 + 21 = 24 entries (if every string parses) and is saved.
        for (String url : DEFAULT_STATIONS) {
            URI uri = URIHelper.create(url);
            if (uri != null && !playlist.contains(uri)) {
                playlist.add(uri);
                added = true;
            }
        }
        if (added) {
            this.save();
        }

        DragonRadioMod.getLogger().info("Loaded {} playlist entries", playlist.size());
    }

    public URI next() {
        // With size 3: index 1 moves to 2, and index 2 wraps to 0. On an empty list, get throws
        // IndexOutOfBoundsException.
        if (playlist.size() - 1 > this.index) {
            this.index += 1;
        } else {
            this.index = 0;
        }
        return playlist.get(this.index);
    }

    public URI previous() {
        // Index 0 wraps to the last entry, size - 1.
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
        // The size is checked before adding, so the list can reach 101 entries. load is not
        // capped, and duplicates are not checked.
        if (playlist.size() > 100) {
            return;
        }
        playlist.add(uri);
        this.save();
    }

    public void remove(URI uri) {
        // Saves even when the URI was not present.
        playlist.remove(uri);
        this.save();
    }

    public boolean isEmpty() {
        return playlist.isEmpty();
    }

    public void save() {
        // Replaces the stored list with the full current contents.
        String[] urls = playlist.stream().map(URI::toString).toArray(String[]::new);

        Configuration configuration = new Configuration(this.path.toFile());
        Property property = configuration.get(Configuration.CATEGORY_GENERAL, "urls", new String[] {}, "Playlist urls");
        property.setValues(urls);

        if (configuration.hasChanged()) {
            configuration.save();
        }
        DragonRadioMod.getLogger().info("Saved {} playlist entries", playlist.size());
    }
}
