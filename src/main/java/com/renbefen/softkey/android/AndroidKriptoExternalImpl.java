/*
 * Carries out the shared crypto contract with standard Java providers: AES in CBC mode with PKCS5
 * padding for encryption and decryption, Mac for HMAC using names from HMACAlgorithm,
 * MessageDigest for hashing using names from HashAlgorithm, and SecureRandom for random bytes. The
 * raw-key overloads wrap the bytes in an AES SecretKeySpec and delegate to the Key overloads. No
 * state is kept, since every call fetches a fresh Cipher, Mac, digest or SecureRandom, so calls
 * need no particular order.
 */
package com.renbefen.softkey.android;

import com.renbefen.softkey.core.HMACAlgorithm;
import com.renbefen.softkey.core.HashAlgorithm;
import com.renbefen.softkey.core.KriptoExternal;

import java.security.Key;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AndroidKriptoExternalImpl implements KriptoExternal {

	/**
	 * For AES in CBC mode the IV must be 16 bytes or init throws. doFinal throws if the data is
	 * not a whole number of 16-byte blocks or if the padding does not check out, as happens with a
	 * wrong key.
	 */
	public byte[] decrypt(Key key, byte[] iv, byte[] data) throws Exception {
		Cipher cipher = this.getAesCipher();
		cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	/**
	 * Padding always adds between 1 and 16 bytes: 20 input bytes give 32, and 16 input bytes also
	 * give 32.
	 */
	public byte[] encrypt(Key key, byte[] iv, byte[] data) throws Exception {
		Cipher cipher = this.getAesCipher();
		cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
		return cipher.doFinal(data);
	}

	@Override
	public byte[] decrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
		// AES accepts 16, 24 or 32 key bytes, and other lengths fail in init. An empty key already
		// fails in SecretKeySpec.
		return this.decrypt(new SecretKeySpec(key, "AES"), iv, data);
	}

	@Override
	public byte[] encrypt(byte[] key, byte[] iv, byte[] data) throws Exception {
		return this.encrypt(new SecretKeySpec(key, "AES"), iv, data);
	}

	@Override
	public byte[] generateRandom(int length) {
		// A length of zero returns an empty array, and a negative length throws
		// NegativeArraySizeException.
		byte[] bytes = new byte[length];
		SecureRandom random = new SecureRandom();
		random.nextBytes(bytes);
		return bytes;
	}

	public Cipher getAesCipher() throws Exception {
		return Cipher.getInstance("AES/CBC/PKCS5Padding");
	}

	public Mac getHmacSha1() throws Exception {
		return Mac.getInstance(HMACAlgorithm.SHA1.getIdentifier());
	}

	public Mac getHmacSha256() throws Exception {
		return Mac.getInstance(HMACAlgorithm.SHA256.getIdentifier());
	}

	public Mac getHmacSha512() throws Exception {
		return Mac.getInstance(HMACAlgorithm.SHA512.getIdentifier());
	}

	@Override
	public byte[] hmacsha1(byte[] key, byte[] data) throws Exception {
		Mac mac = this.getHmacSha1();
		// The key spec takes the same algorithm name as the Mac. HMAC accepts keys of any
		// non-empty length, and the output is 20, 32 or 64 bytes for the three variants.
		mac.init(new SecretKeySpec(key, HMACAlgorithm.SHA1.getIdentifier()));
		return mac.doFinal(data);
	}

	@Override
	public byte[] hmacsha256(byte[] key, byte[] data) throws Exception {
		Mac mac = this.getHmacSha256();
		mac.init(new SecretKeySpec(key, HMACAlgorithm.SHA256.getIdentifier()));
		return mac.doFinal(data);
	}

	@Override
	public byte[] hmacsha512(byte[] key, byte[] data) throws Exception {
		Mac mac = this.getHmacSha512();
		mac.init(new SecretKeySpec(key, HMACAlgorithm.SHA512.getIdentifier()));
		return mac.doFinal(data);
	}

	@Override
	public byte[] sha1(byte[] data) throws Exception {
		return MessageDigest
				.getInstance(HashAlgorithm.SHA1.getIdentifier()).digest(data);
	}

	@Override
	public byte[] sha256(byte[] data) throws Exception {
		return MessageDigest
				.getInstance(HashAlgorithm.SHA256.getIdentifier()).digest(data);
	}

	@Override
	public byte[] sha512(byte[] data) throws Exception {
		return MessageDigest
				.getInstance(HashAlgorithm.SHA512.getIdentifier()).digest(data);
	}

}
