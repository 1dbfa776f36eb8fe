package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;

/**
 * Should be used to create {@link TokenManager} objects
 * <p>
 * Use this factory class to create {@link TokenManager} objects with its
 * parameters. User defines a class implements {@link TokenManagerConfiguration}
 * in order to provide all the necessary parameters.
 * </p>
 */

public abstract class TokenManagerFactory {
	/**
	 * Creates a new {@link TokenManager} object.
	 * 
	 * @param cc
	 *            A class implements {@link TokenManagerConfiguration} will let
	 *            creating {@link TokenManager} objects.
	 * @return {@link TokenManager} object
	 */
	public static TokenManager newTokenManager(TokenManagerConfiguration cc)
			throws InternalException {
		// The only concrete manager; it keeps tokens in the platform storage obtained through
		// PalManagerFactory.
		TokenManager tm = new StoredTokenManager(cc);
		return tm;
	}

}
