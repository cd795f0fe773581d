/*
 * Names three radio commands: a toggle, a volume increase and a volume decrease.
 */
package com.prototype.radio.common;

public enum RadioAction {

	TOGGLE,
	ADD_VOLUME,
	REDUCE_VOLUME

}
