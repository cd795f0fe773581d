package com.prototype.radio.common.player;

/**
 * Handed to a DPlaybackListener when playback starts or finishes.
 */
public class DPlayBackEvent
{
	/**
	 * The only data carried; a listener reaches state and volume through this player.
	 */
	private final DAdvancedPlayer source;

	public DPlayBackEvent(DAdvancedPlayer source)
	{
		this.source = source;
	}

	/**
	 * The player whose playback started or finished.
	 */
	public DAdvancedPlayer getSource()
	{
		return source;
	}
}
