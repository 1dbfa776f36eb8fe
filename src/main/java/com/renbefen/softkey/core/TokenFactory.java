package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;

/**
 * Should be used to create {@link Token} objects
 * <p>
 * Use this factory class to create {@link Token} objects with its parameters.
 * 
 */

public class TokenFactory {

    /**
     * Creates a new {@link Token} object.
     * 
     * @param pin
     *            The users desired PIN.
     * @param wrongPinAttempts
     *            The users wrong PIN attempts count. Use 0 for a fresh one.
     * @param serialNumber
     *            SoftKey serial number as a 10 digit {@link String}.
     * @param activationBytes
     *            The activation codes as a {@link Byte} array.
     * @return {@link Token} object
     * @throws InternalException
     *             If any unknown error happens
     */

    public static Token create(String pin, long wrongPinAttempts, String serialNumber, byte[] activationBytes)
            throws InternalException {
        // Initialization happens on a fresh token; activation passes 0 for wrongPinAttempts so a
        // newly activated token starts with no failed attempts counted.
        SoftKeyToken token = new SoftKeyToken();
        token.initialize(pin, wrongPinAttempts, serialNumber, activationBytes);
        return token;
    }

    /**
     * Deserializes a {@link Token} stored in a {@link Byte} array.
     * Use this function in order to reconstruct a {@link Token} object from its
     * serial format.
     * 
     * @param serializedToken
     *            {@link Token} Object stored in a {@link Byte} array
     * @return {@link Token} Object
     * @throws InternalException
     *             If any unknown error happens
     */

    public static Token deserialize(byte[] serializedToken) throws InternalException {
        // Unlike create, no initialize call is made here; the constructor taking the serialized
        // bytes is expected to restore the full state itself.
        Token token = new SoftKeyToken(serializedToken);
        return token;
    }
}
