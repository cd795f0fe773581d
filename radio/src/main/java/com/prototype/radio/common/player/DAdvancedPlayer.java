package com.prototype.radio.common.player;

import java.io.InputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.JavaLayerException;
import javazoom.jl.decoder.SampleBuffer;
import javazoom.jl.player.AudioDevice;
import javazoom.jl.player.FactoryRegistry;

import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * Plays one MP3 stream on the default audio device, decoding it frame by frame and scaling each
 * frame's samples by the volume. Once stopped or at the stream's end the player is closed.
 */
public class DAdvancedPlayer
{
	private final Bitstream bitstream;
	private final Decoder decoder = new Decoder();
	private final AudioDevice device;
	private DPlaybackListener listener;
	private BlockPos pos;
	/**
	 * Silent until the owner sets how loud the stream is.
	 */
	private volatile float volume = 0.0f;
	private volatile boolean closed;

	/**
	 * Construction already opens the audio device. Only the close() inside play() releases it.
	 */
	public DAdvancedPlayer(InputStream stream) throws JavaLayerException
	{
		this.bitstream = new Bitstream(stream);
		this.device = FactoryRegistry.systemRegistry().createAudioDevice();
		this.device.open(this.decoder);
	}

	/**
	 * Plays until the stream ends or stop() is called. The listener hears when playback starts and
	 * when it has finished.
	 */
	public void play() throws JavaLayerException
	{
		if (listener != null)
			listener.playbackStarted(new DPlayBackEvent(this));
		try
		{
			// The loop ends either on stop() or when readFrame returns null at the end of the
			// stream.
			while (!closed && decodeFrame())
			{
			}
			// After stop() the flush is skipped; only a natural end of stream flushes.
			if (!closed)
				device.flush();
		}
		finally
		{
			// The finally closes even when decoding throws, but the exception then skips
			// playbackFinished.
			close();
		}
		if (listener != null)
			listener.playbackFinished(new DPlayBackEvent(this));
	}

	private boolean decodeFrame() throws JavaLayerException
	{
		Header header = bitstream.readFrame();
		if (header == null)
			return false;
		SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
		short[] samples = output.getBuffer();
		// Read once per frame so a setVolume from another thread cannot change the scale partway
		// through a frame.
		float scale = volume;
		for (int i = 0; i < output.getBufferLength(); i++)
			samples[i] = (short) (samples[i] * scale);
		device.write(samples, 0, output.getBufferLength());
		bitstream.closeFrame();
		return true;
	}

	/**
	 * Playback ends after the frame being written.
	 */
	public void stop()
	{
		closed = true;
	}

	/**
	 * Closing the device waits for it to take the samples written.
	 */
	private void close()
	{
		device.close();
		try
		{
			bitstream.close();
		}
		catch (BitstreamException ignored)
		{
		}
		closed = true;
	}

	public boolean isClosed()
	{
		return closed;
	}

	/**
	 * The radio this stream plays for.
	 */
	public void setPos(BlockPos pos)
	{
		this.pos = pos;
	}

	public void setPlayBackListener(DPlaybackListener listener)
	{
		this.listener = listener;
	}

	/**
	 * Kept within 0..1.
	 */
	public void setVolume(float volume)
	{
		// For example, 1.5 becomes 1.0 and -0.2 becomes 0.0.
		this.volume = MathHelper.func_76131_a(volume, 0.0f, 1.0f);
	}

	public float getVolume()
	{
		return volume;
	}
}
