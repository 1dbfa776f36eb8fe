package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.NoSuchTokenFoundException;

/**
 * <p>
 * Interface to be used to implement to store the tokens.
 * </p>
 */
public interface StorageExternal {

	/**
	 * <p>
	 * Returns a Token object with the given serial number if it exists.
	 * </p>
	 * 
	 * @param serialNumber
	 * @return {@link Token}
	 * @throws NoSuchTokenFoundException
	 * @throws InternalException
	 */
	Token readToken(String serialNumber) throws NoSuchTokenFoundException,
			InternalException;

	/**
	 * <p>
	 * Attempts to remove a token with given serial number.
	 * </p>
	 * 
	 * @param serialNumber
	 * @throws NoSuchTokenFoundException
	 * @throws InternalException
	 */
	void removeToken(String serialNumber) throws NoSuchTokenFoundException,
			InternalException;

	/**
	 * <p>
	 * Updates an existing token or writes a new one.
	 * </p>
	 * 
	 * @param token
	 * @param serialNumber
	 * @throws InternalException
	 */
	void writeToken(Token token, String serialNumber) throws InternalException;

}
