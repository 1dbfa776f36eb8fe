package com.renbefen.softkey.core;

/**
 * Identifiers are the JCE MessageDigest names.
 */
public enum HashAlgorithm {

	/**
	 * SHA-1 hash.
	 */
	SHA1("SHA-1"),

	/**
	 * SHA-256 hash.
	 */
	SHA256("SHA-256"),

	/**
	 * SHA-512 hash.
	 */
	SHA512("SHA-512");

	/**
	 * <p>
	 * Stores the hash algorithm identifier.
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
	private HashAlgorithm(String identifier) {
		this.identifier = identifier;
	}

	/**
	 * <p>
	 * Returns the hash byte length of the algorithm.
	 * </p>
	 * 
	 * @return int
	 */
	public final int getByteLength() {
		// Digest sizes in bytes; OcraUtil pads hex output to twice this length.
		switch (this) {
		case SHA1:
			return 20;

		case SHA256:
			return 32;

		case SHA512:
			return 64;

		default:
			return 0;
		}
	}

	/**
	 * Returns the hash algorithm identifier.
	 * 
	 * @return {@link String}
	 */
	public final String getIdentifier() {
		return this.identifier;
	}

}
