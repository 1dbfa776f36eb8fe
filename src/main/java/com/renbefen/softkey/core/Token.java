package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.LockedException;
import com.renbefen.softkey.exceptions.OcraException;
import com.renbefen.softkey.exceptions.PinIsWrongException;

/**
 * <p>
 * Interface to be used to implement Token instances used by the SDK. Functions
 * that do not throw exceptions are generally self explanatory in their action
 * and can be directly implemented using the interfaces provided by the
 * KriptoExternal instance passed to Token instances upon creation.
 * </p>
 */
public interface Token {

	/**
	 * <p>
	 * Used by Tokens to change their PIN values.
	 * </p>
	 * 
	 * @param currentPin
	 * @param newPin
	 * @throws PinIsWrongException
	 * @throws InternalException
	 */
	void changePin(String currentPin, String newPin)
			throws PinIsWrongException, InternalException;

	/**
	 * <p>
	 * Used by Tokens to generate OCRA response.
	 * </p>
	 * 
	 * @param pin
	 * @param suite
	 * @param question
	 * @param dataString
	 * @param counter
	 * @param sessionInformation
	 * @return {@link String}
	 * @throws PinIsWrongException
	 * @throws InternalException
	 * @throws OcraException
	 */
	String generateOcraResponse(String pin, String suite, String question,
			String dataString, long counter, String sessionInformation)
			throws PinIsWrongException, InternalException, OcraException;

	/**
	 * <p>
	 * Used by Tokens to generate OTP.
	 * </p>
	 * 
	 * @param pin
	 * @param counter
	 * @return {@link String}
	 * @throws PinIsWrongException
	 * @throws InternalException
	 */
	String generateOtp(String pin, int counter) throws PinIsWrongException,
			InternalException;

	/**
	 * <p>
	 * Used by Tokens to generate response for given data.
	 * </p>
	 * 
	 * @param pin
	 * @param dataString
	 * @param dataLength
	 * @return {@link String}
	 * @throws PinIsWrongException
	 * @throws InternalException
	 */
	String generateResponse(String pin, String dataString, int dataLength)
			throws PinIsWrongException, InternalException;

	/**
	 * <p>
	 * Used by Tokens to generate time based OTP.
	 * </p>
	 * 
	 * @param pin
	 * @param counter
	 * @param tZero
	 * @param timeStep
	 * @return {@link String}
	 * @throws PinIsWrongException
	 * @throws InternalException
	 */
	String generateTimeBasedOtp(String pin, int counter, long tZero,
			long timeStep) throws PinIsWrongException, InternalException;

	/**
	 * Returns number of wrong PIN tries
	 * @return int
	 * @throws LockedException
	 */
	int getNumberOfWrongPinAttempts() throws LockedException;

	/**
	 * <p>
	 * Returns the serial number for this token.
	 * </p>
	 * 
	 * @param pin
	 * @return {@link String}
	 * @throws PinIsWrongException
	 * @throws LockedException
	 * @throws InternalException
	 */
	String getSerialNumber(String pin) throws PinIsWrongException,
			LockedException, InternalException;

	/**
	 * <p>
	 * Returns current locked state of the token as true/false.
	 * </p>
	 * 
	 * @return boolean
	 */
	boolean isLocked();

	/**
	 * <p>
	 * Locks the token.
	 * </p>
	 */
	void lock();

    /**
     * Serializes this token and returns the resulting byte array
     * @return byte[]
     * @throws InternalException
     */
	byte[] serialize() throws InternalException;

}
