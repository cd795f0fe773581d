/*
 * Stores a stream URI, a volume, a playing flag and speaker positions, writes them to NBT and
 * sends the same tag to clients in an update packet. On the client, three things create or drop an
 * MP3Player registered with PlayerRegistry: a change of the flag seen while reading a tag, and the
 * func_145829_t, func_145843_s and onChunkUnload hooks. While that player exists and the flag is
 * set, func_73660_a sets its volume from getClosestSq, the stored volume and the game's MASTER and
 * RECORDS levels.
 */
package com.prototype.radio.common.tileentity;

import com.google.common.base.Preconditions;
import com.prototype.radio.DragonRadioMod;
import com.prototype.radio.common.Speaker;
import com.prototype.radio.common.helper.URIHelper;
import com.prototype.radio.common.player.MP3Player;
import com.prototype.radio.side.client.registry.PlayerRegistry;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public final class TileEntityRadio extends TileEntity implements ITickable {
    public static final float RADIUS = 100.0f;
    /**
     * Equals 10000; func_73660_a uses it both for the cut-off, scaled by volume, and in the
     * falloff.
     */
    public static final float RADIUS_SQ = RADIUS * RADIUS;
    public static final int SPEAKERS_SIZE_LIMIT = 10;
    private final List<Speaker> speakers = new ArrayList<>(SPEAKERS_SIZE_LIMIT);
    /**
     * Client-side MP3Player, non-null only between start and stop; func_73660_a returns early
     * while it is null.
     */
    private MP3Player player;
    private boolean playing;
    private URI uri;
    private float volume = 0.1f;

    @SideOnly(Side.CLIENT)
    private void start() {
        // Repeated calls never register a second player, and nothing starts while no URI is set.
        if (player == null && uri != null) {
            player = new MP3Player(this);
            PlayerRegistry.INSTANCE.register(player);
        }
    }

    @SideOnly(Side.CLIENT)
    private void stop() {
        if (player != null) {
            PlayerRegistry.INSTANCE.stop(player);
            // Dropping the reference lets a later start build and register a fresh MP3Player.
            player = null;
        }
    }

    @Override
    public void func_145829_t() {
        super.func_145829_t();
        if (DragonRadioMod.isClient()) {
            if (isPlaying()) {
                start();
            }
        }
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        if (DragonRadioMod.isClient()) {
            if (isPlaying()) {
                stop();
            }
        }
    }

    @Override
    public void onChunkUnload() {
        super.onChunkUnload();
        if (DragonRadioMod.isClient()) {
            if (isPlaying()) {
                stop();
            }
        }
    }

    @Override
    public void func_73660_a() {
        if (!DragonRadioMod.isClient()) {
            return;
        }
        if (player == null) {
            return;
        }
        if (!isPlaying()) {
            return;
        }
        // This local EntityPlayerSP shadows the MP3Player field, so the field is reached as
        // this.player below.
        EntityPlayerSP player = Minecraft.func_71410_x().field_71439_g;
        if (player == null) {
            return;
        }
        // Speakers are rechecked only when func_82737_E is a multiple of 20; between checks
        // getClosestSq uses each speaker's last isValid result.
        if (func_145831_w().func_82737_E() % 20L == 0) {
            for (Speaker speaker : speakers) {
                speaker.validate(func_145831_w());
            }
        }
        // With volume 0.1 the cut-off is 10000 * 0.1 = 1000, so a closest value of 1200 mutes,
        // while 400 gives 10000 / 400 / 100 = 0.25, times 0.01 before the game settings.
        float closest = getClosestSq(player);
        if (closest > (RADIUS_SQ) * volume) {
            this.player.setVolume(0);
        } else {
            // Equal to 100 / closest; any closest below 100 exceeds 1 and is capped by Math.min,
            // and a closest of 0 gives Infinity, which is also capped to 1.
            float newVolume = (RADIUS_SQ) / closest / RADIUS;
            GameSettings settings = Minecraft.func_71410_x().field_71474_y;
            // The stored volume enters squared, then the MASTER and RECORDS levels from
            // func_186711_a multiply the result.
            this.player.setVolume((Math.min(newVolume, 1) * (volume * volume))
                    * (settings.func_186711_a(SoundCategory.MASTER) * settings.func_186711_a(SoundCategory.RECORDS)));
        }
    }

    public void saveAndSync() {
        // The block state at this position is passed as both old and new state with flag 11, so
        // the block itself does not change.
        func_70296_d();
        IBlockState state = field_145850_b.func_180495_p(field_174879_c);
        field_145850_b.func_184138_a(field_174879_c, state, state, 11);
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Without a string streamurl key the URI keeps its previous value; URIHelper.create may
        // also give null, which setURI accepts.
        if (compound.func_150297_b("streamurl", Constants.NBT.TAG_STRING)) {
            setURI(URIHelper.create(compound.func_74779_i("streamurl")));
        }
        // Captured before setPlaying so the client branch below can compare old and new flags.
        boolean playing = isPlaying();
        // A missing key reads as 0 or false, so an absent volume becomes 0 and an absent lastState
        // clears the flag.
        setVolume(compound.func_74760_g("volume"));
        setPlaying(compound.func_74767_n("lastState"));
        // Speakers are rebuilt from the tag each time; positions hasSpeaker already finds are
        // skipped.
        getSpeakers().clear();
        int speakersCount = compound.func_74762_e("speakersCount");
        for (int i = 0; i < speakersCount; i++) {
            Speaker speaker = new Speaker(new BlockPos(compound.func_74762_e("speakerX" + i),
                    compound.func_74762_e("speakerY" + i), compound.func_74762_e("speakerZ" + i)));
            if (!hasSpeaker(speaker)) {
                addSpeaker(speaker);
            }
        }
        if (DragonRadioMod.isClient()) {
            // Only a change acts: false to true starts, true to false stops, and an unchanged true
            // keeps the running player even if streamurl changed.
            if (playing != isPlaying()) {
                if (isPlaying()) {
                    start();
                } else {
                    stop();
                }
            }
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        // Keys match what func_145839_a reads; speakers go in as speakerX0, speakerY0, speakerZ0,
        // speakerX1 and so on, with speakersCount as n.
        compound = super.func_189515_b(compound);
        if (getURI() != null) {
            compound.func_74778_a("streamurl", getURI().toString());
        }
        compound.func_74776_a("volume", getVolume());
        compound.func_74757_a("lastState", isPlaying());
        compound.func_74768_a("speakersCount", getSpeakers().size());
        for (int i = 0; i < getSpeakers().size(); i++) {
            Speaker speaker = getSpeakers().get(i);
            compound.func_74768_a("speakerX" + i, speaker.getX());
            compound.func_74768_a("speakerY" + i, speaker.getY());
            compound.func_74768_a("speakerZ" + i, speaker.getZ());
        }
        return compound;
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(func_174877_v(), -1, func_189517_E_());
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        return func_189515_b(new NBTTagCompound());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        super.onDataPacket(net, pkt);
        // Reading the packet through func_145839_a is what starts or stops client playback after
        // the server changes lastState.
        func_145839_a(pkt.func_148857_g());
    }

    public void addSpeaker(@Nonnull Speaker speaker) {
        Preconditions.checkNotNull(speaker);
        speakers.add(speaker);
    }

    public boolean removeSpeaker(@Nonnull Speaker speaker) {
        Preconditions.checkNotNull(speaker);
        return speakers.remove(speaker);
    }

    public boolean hasSpeaker(@Nonnull Speaker speaker) {
        Preconditions.checkNotNull(speaker);
        return speakers.contains(speaker);
    }

    @SideOnly(Side.CLIENT)
    public float getClosestSq(EntityPlayerSP player) {
        // Starts from func_145835_a at the player's position and lowers it to any smaller
        // getDistanceSq of a speaker whose isValid is true.
        float closestSq = (float) func_145835_a(player.field_70165_t, player.field_70163_u, player.field_70161_v);
        if (speakers.isEmpty()) {
            return closestSq;
        }
        for (Speaker speaker : speakers) {
            if (speaker.isValid()) {
                float distanceSq = (float) speaker.getDistanceSq(player);
                if (closestSq > distanceSq) {
                    closestSq = distanceSq;
                }
            }
        }
        return closestSq;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = MathHelper.func_76131_a(volume, 0.0f, 1.0f);
    }

    @Nullable
    public URI getURI() {
        return uri;
    }

    public void setURI(@Nullable URI uri) {
        this.uri = uri;
    }

    public List<Speaker> getSpeakers() {
        // Returns the live list, not a copy; func_145839_a clears and refills it through this
        // getter.
        return speakers;
    }
}
