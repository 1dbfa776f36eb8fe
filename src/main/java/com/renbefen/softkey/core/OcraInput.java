package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.OcraException;

/**
 * Carries the built OCRA message together with the HMAC and digit count taken from the suite.
 */
public final class OcraInput {

	/**
	 * <p>
	 * Data input part of the OCRA.
	 * </p>
	 */
	byte[] message;

	/**
	 * <p>
	 * Digest/hash algorithm to be used in OCRA HMAC calculations.
	 * </p>
	 */
	HMACAlgorithm algorithm;

	/**
	 * <p>
	 * Number of digits for response length.
	 * </p>
	 */
	int digits;

	/**
	 * <p>
	 * Byte length of the algorithm hash output.
	 * </p>
	 */
	int digestLength;

	/**
	 * <p>
	 * Byte length of the HMAC key derived for the OCRA calculation; the key is as long as the
	 * hash output, as RFC 6287 uses for each algorithm.
	 * </p>
	 */
	int keyLength;

	/**
	 * <p>
	 * Hidden constructor used to create OcraInput instance.
	 * </p>
	 * 
	 * @param cryptoFunction
	 * @param message
	 * @param digits
	 * @throws OcraException
	 */
	OcraInput(String cryptoFunction, byte[] message, int digits)
			throws OcraException {
		HMACAlgorithm algorithm = null;
		int digestLength = 0;

		// Identify the algorithm to be used
		String helper = cryptoFunction.toLowerCase();
		// Requires "sha" past index 1, so a match at the very start of the function string is
		// rejected; for "HOTP-SHA1-6" the match is at 5.
		if (helper.indexOf("sha1") > 1) {
			digestLength = 20;
			algorithm = HMACAlgorithm.SHA1;
		} else if (helper.indexOf("sha256") > 1) {
			digestLength = 32;
			algorithm = HMACAlgorithm.SHA256;
		} else if (helper.indexOf("sha512") > 1) {
			digestLength = 64;
			algorithm = HMACAlgorithm.SHA512;
		} else {
			throw new OcraException("Invalid crypto function value!");
		}

		this.digestLength = digestLength;
		this.keyLength = digestLength;
		this.algorithm = algorithm;
		this.digits = digits;
		this.message = message;
	}

}
