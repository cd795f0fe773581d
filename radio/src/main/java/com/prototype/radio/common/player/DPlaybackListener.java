package com.prototype.radio.common.player;

/**
 * The DPlaybackListener class is used for receiving notification
 * of player events.
 */
public abstract class DPlaybackListener
{
	/**
	 * Called when playback starts.
	 */
	public void playbackStarted(DPlayBackEvent evt)
	{
	}

	/**
	 * Called when playback has finished.
	 */
	public void playbackFinished(DPlayBackEvent evt)
	{
	}
}
