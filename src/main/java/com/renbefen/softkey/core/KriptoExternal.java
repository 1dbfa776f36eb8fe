package com.renbefen.softkey.core;

/**
 * <p>
 * Interface to be implemented by a device specific cryptography library.
 * </p>
 */
public interface KriptoExternal {

	/**
	 * <p>
	 * Decrypts the data using AES algorithm.
	 * </p>
	 * 
	 * @param key
	 * @param iv
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws Exception;

	/**
	 * <p>
	 * Encrypts the data using AES algorithm.
	 * </p>
	 * 
	 * @param key
	 * @param iv
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws Exception;

	/**
	 * <p>
	 * Generates a random byte array of specified byte length.
	 * </p>
	 * 
	 * @param length
	 * @return byte[]
	 */
	byte[] generateRandom(int length) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-1 HMAC of the given data.
	 * </p>
	 * 
	 * @param key
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] hmacsha1(byte[] key, byte[] data) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-256 HMAC of the given data.
	 * </p>
	 * 
	 * @param key
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] hmacsha256(byte[] key, byte[] data) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-512 HMAC of the given data.
	 * </p>
	 * 
	 * @param key
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] hmacsha512(byte[] key, byte[] data) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-1 hash of the given data.
	 * </p>
	 * 
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] sha1(byte[] data) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-256 hash of the given data.
	 * </p>
	 * 
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] sha256(byte[] data) throws Exception;

	/**
	 * <p>
	 * Calculates the SHA-512 hash of the given data.
	 * </p>
	 * 
	 * @param data
	 * @return byte[]
	 * @throws Exception
	 */
	byte[] sha512(byte[] data) throws Exception;

}
