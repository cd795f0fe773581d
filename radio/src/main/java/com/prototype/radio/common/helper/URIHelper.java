/*
 * Wraps URI.create so that a string that fails to parse yields null instead of an exception;
 * callers must check the result.
 */
package com.prototype.radio.common.helper;

import java.net.URI;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public enum URIHelper {

	INSTANCE;

	@Nullable
	public static URI create(@Nonnull String uri) {
		try {
			return URI.create(uri);
		} catch (Exception ex) {
			return null;
		}
	}

}
