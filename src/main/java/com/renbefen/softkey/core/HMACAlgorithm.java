package com.renbefen.softkey.core;

/**
 * Identifiers are the JCE Mac names, also used as the key algorithm in SecretKeySpec.
 */
public enum HMACAlgorithm {

	/**
	 * SHA-1 HMAC.
	 */
	SHA1("HmacSHA1"),

	/**
	 * SHA-256 HMAC.
	 */
	SHA256("HmacSHA256"),

	/**
	 * SHA-512 HMAC.
	 */
	SHA512("HmacSHA512");

	/**
	 * <p>
	 * Stores the HMAC algorithm identifier.
	 * </p>
	 */
	private String identifier;

	/**
	 * <p>
	 * Constructor used for enumeration values.
	 * </p>
	 * 
	 * @param identifier
	 */
	private HMACAlgorithm(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * Returns the HMAC algorithm identifier.
	 * 
	 * @return {@link String}
	 */
	public final String getIdentifier() {
		return this.identifier;
	}

}
