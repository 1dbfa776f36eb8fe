/*
 * Holds a PIN-protected one-time-password token whose counter, serial number and secret are stored
 * only in encrypted form. initialize encrypts them under a key and IV that PBKDF2 derives from the
 * PIN and a fresh random salt, and it keeps an HMAC of PIN plus salt for checking later entries.
 * Each generating method first calls verifyPin, which checks that HMAC, counts failures and
 * decrypts the three fields into plain members. It then derives a key from the secret and serial
 * and computes a code, and the counter-based methods finish with advanceCounter. serialize and the
 * byte-array constructor share one versioned layout.
 */
package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.LockedException;
import com.renbefen.softkey.exceptions.PinIsWrongException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

final class SoftKeyToken implements Token {
	/**
	 * Crypto provider from PalManagerFactory, supplying HMAC, random bytes and encryption for
	 * every operation here.
	 */
	private final KriptoExternal crypto;
	/**
	 * These three plain members are filled only by verifyPin (counter also by advanceCounter) and
	 * are never serialized.
	 */
	private long counter;
	private String serialNumber;
	private byte[] secret;
	private boolean locked;
	/**
	 * Incremented on each failed verifyPin, reset to 0 on success and by initialize.
	 */
	private int wrongPinAttempts;
	/**
	 * 16 random bytes shared by the PIN check and key derivation; it stays fixed until initialize
	 * runs again.
	 */
	private byte[] salt;
	private byte[] pinCheck;
	/**
	 * All three encrypted fields use the same key and IV from deriveKeys.
	 */
	private byte[] encryptedCounter;
	private byte[] encryptedSerialNumber;
	private byte[] encryptedSecret;

	SoftKeyToken() throws InternalException {
		this.crypto = PalManagerFactory.newPalManager().newKriptoExternal();
	}

	/**
	 * HMAC-SHA256 keyed with a fixed label, over the PIN's UTF-8 bytes followed by the salt;
	 * initialize stores it and verifyPin recomputes it.
	 */
	private byte[] pinHmac(byte[] salt, String pin)
			throws Exception {
		byte[] pinBytes = pin.getBytes("UTF-8");

		byte[] input = new byte[pinBytes.length
				+ salt.length];
		System.arraycopy(pinBytes, 0, input, 0, pinBytes.length);
		System.arraycopy(salt, 0, input, pinBytes.length,
				salt.length);
		return this.crypto.hmacsha256("RenbefenSoftKey".getBytes("UTF-8"),
				input);
	}

	/**
	 * The 32 derived bytes are split, the first 16 becoming the key and the last 16 the IV; the
	 * same PIN and salt always give the same pair, which is what lets verifyPin decrypt what
	 * initialize wrote.
	 */
	private static byte[][] deriveKeys(String pin,
			byte[] salt) throws Exception {
		byte[] derived = Pbkdf2.pbkdf2(pin.getBytes("UTF-8"),
				salt, 32);
		byte[] key = new byte[16];
		byte[] iv = new byte[16];
		System.arraycopy(derived, 0, key, 0, 16);
		System.arraycopy(derived, 16, iv, 0, 16);
		return new byte[][] { key, iv };
	}

	/**
	 * The pin must be the one just verified, or the counter gets re-encrypted under keys that the
	 * real PIN cannot reproduce.
	 */
	private void advanceCounter(String pin) throws Exception {
		this.counter += 1L;
		byte[][] keys = deriveKeys(pin, this.salt);
		byte[] key = keys[0];
		byte[] iv = keys[1];
		this.encryptedCounter = this.crypto.encrypt(key,
				iv, ByteUtils.longToBytes(this.counter));
	}

	/**
	 * The serial is parsed as a decimal int and used as a 4-byte big-endian salt, e.g. "123" gives
	 * {0, 0, 0, 123}; a non-numeric serial throws NumberFormatException, which callers turn into
	 * InternalException.
	 */
	private static byte[] deriveOtpKey(byte[] secret,
			String serialNumber) throws Exception {
		int serial = Integer.valueOf(serialNumber).intValue();
		byte[] serialBytes = ByteUtils.intToBytes(serial);
		return Pbkdf2.pbkdf2(secret, serialBytes, 20);
	}

	/**
	 * A new salt is drawn on every call, so re-running this with a new PIN re-encrypts everything
	 * under fresh keys; any failure surfaces as InternalException.
	 */
	protected final void initialize(String pin, long counter,
			String serialNumber, byte[] secret)
			throws InternalException {
		try {
			this.locked = false;
			this.wrongPinAttempts = 0;
			this.salt = this.crypto.generateRandom(16);
			this.pinCheck = pinHmac(this.salt, pin);
			byte[][] keys = deriveKeys(pin, this.salt);
			byte[] key = keys[0];
			byte[] iv = keys[1];
			this.encryptedCounter = this.crypto.encrypt(key,
					iv, ByteUtils.longToBytes(counter));
			this.encryptedSerialNumber = this.crypto.encrypt(key,
					iv, serialNumber.getBytes("UTF-8"));
			this.encryptedSecret = this.crypto.encrypt(key,
					iv, secret);
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	SoftKeyToken(byte[] serialized) throws InternalException {
		try {
			this.crypto = PalManagerFactory.newPalManager()
					.newKriptoExternal();
			DataInputStream in = new DataInputStream(
					new ByteArrayInputStream(serialized));
			// Version 1 must match the value serialize writes first; a locked token stops after
			// the flag and leaves its arrays null.
			if (in.readInt() == 1) {
				this.locked = in.readBoolean();
				if (!this.locked) {
					this.wrongPinAttempts = in.readInt();
					// Each array is read as a length followed by that many bytes, in the same
					// order serialize writes them.
					this.salt = new byte[in.readInt()];
					in.read(this.salt);
					this.pinCheck = new byte[in.readInt()];
					in.read(this.pinCheck);
					this.encryptedCounter = new byte[in
							.readInt()];
					in.read(this.encryptedCounter);
					this.encryptedSerialNumber = new byte[in
							.readInt()];
					in.read(this.encryptedSerialNumber);
					this.encryptedSecret = new byte[in
							.readInt()];
					in.read(this.encryptedSecret);
				}
			} else {
				throw new InternalException();
			}
		} catch (InternalException localInternalException) {
			throw localInternalException;
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	/**
	 * A length mismatch or any differing byte counts as a wrong attempt before
	 * PinIsWrongException; only a full match resets the count and decrypts the fields.
	 */
	private void verifyPin(String pin) {
		try {
			try {
				byte[] enteredPinCheck = pinHmac(this.salt, pin);

				byte[] storedPinCheck = this.pinCheck;
				if (storedPinCheck.length == enteredPinCheck.length) {
					int i = 0;
					for (i = 0; i < storedPinCheck.length; i++) {
						if (storedPinCheck[i] != enteredPinCheck[i]) {
							this.wrongPinAttempts += 1;
							throw new PinIsWrongException();
						}
					}
				} else {
					this.wrongPinAttempts += 1;
					throw new PinIsWrongException();
				}
				this.wrongPinAttempts = 0;
				byte[][] keys = deriveKeys(pin, this.salt);
				byte[] key = keys[0];
				byte[] iv = keys[1];
				byte[] counterBytes = this.crypto.decrypt(key, iv,
						this.encryptedCounter);

				// Rebuilds the long from 8 big-endian bytes, the inverse of longToBytes; each 0xFF
				// mask keeps negative bytes from spreading sign bits.
				this.counter = (long) (counterBytes[0] & 0xFF) << 56 | (long) (counterBytes[1] & 0xFF) << 48
						| (long) (counterBytes[2] & 0xFF) << 40 | (long) (counterBytes[3] & 0xFF) << 32
						| (long) (counterBytes[4] & 0xFF) << 24 | (long) (counterBytes[5] & 0xFF) << 16
						| (long) (counterBytes[6] & 0xFF) << 8 | counterBytes[7] & 0xFF;

				byte[] serialNumberBytes = this.crypto.decrypt(key, iv,
						this.encryptedSerialNumber);
				this.serialNumber = new String(serialNumberBytes, "UTF-8");

				this.secret = this.crypto.decrypt(key, iv,
						this.encryptedSecret);
			} catch (PinIsWrongException localPinIsWrongException) {
				throw localPinIsWrongException;
			} catch (InternalException localInternalException) {
				throw localInternalException;
			} catch (Exception localException) {
				throw new InternalException();
			}
		} catch (Throwable localThrowable) {
			// rethrow lets the checked PinIsWrongException and InternalException leave a method
			// that does not declare them.
			throw rethrow(localThrowable);
		}
	}

	@Override
	public final void changePin(String currentPin, String newPin)
			throws InternalException {
		// verifyPin must run first, because it fills the counter, serial and secret that
		// initialize re-encrypts under the new PIN.
		verifyPin(currentPin);
		initialize(newPin, this.counter, this.serialNumber, this.secret);
	}

	@Override
	public final String generateOcraResponse(String pin,
			String ocraSuite, String question, String dataString,
			long timestamp, String sessionInformation) throws InternalException,
			PinIsWrongException {
		try {
			verifyPin(pin);
			OcraUtil ocraUtil = new OcraUtil();

			long ocraCounter;
			// -1 marks a suite without counter input; the same marker decides below whether the
			// counter advances.
			if (OcraUtil.hasCounterInput(ocraSuite)) {
				ocraCounter = this.counter;
			} else {
				ocraCounter = -1L;
			}
			OcraInput ocraInput = ocraUtil.generateOCRA(ocraSuite,
					question, ocraCounter, dataString, timestamp, sessionInformation);
			// The key length comes from the parsed suite rather than being fixed, unlike
			// generateResponse's 32 bytes.
			int hmac = OtpCalculator.ocraHmac(ocraInput.algorithm,
					Pbkdf2.pbkdf2(this.secret,
							ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()),
							ocraInput.keyLength),
					ocraInput.message);

			String response = ByteUtils.toPaddedDecimal(
					hmac % OtpCalculator.DECIMAL_DIVISORS[ocraInput.digits],
					ocraInput.digits);

			if (ocraCounter != -1L) {
				advanceCounter(pin);
			}
			return response;
		} catch (PinIsWrongException localPinIsWrongException) {
			throw localPinIsWrongException;
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	@Override
	public final String generateOtp(String pin, int otpLength) {
		try {
			try {
				verifyPin(pin);
				// The counter is read before advancing, so this code uses value n and the next
				// call uses n + 1; a failure before advanceCounter leaves it unchanged.
				long currentCounter = this.counter;

				byte[] otpKey = deriveOtpKey(this.secret, this.serialNumber);
				long otp = OtpCalculator.hotp(otpKey, currentCounter);
				otp %= OtpCalculator.DECIMAL_DIVISORS[otpLength];
				String paddedOtp = ByteUtils.toPaddedDecimal(otp, otpLength);

				advanceCounter(pin);
				return paddedOtp;
			} catch (PinIsWrongException localPinIsWrongException) {
				throw localPinIsWrongException;
			} catch (InternalException localInternalException) {
				throw localInternalException;
			} catch (Exception localException) {
				throw new InternalException();
			}
		} catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	@Override
	public final String generateResponse(String pin,
			String dataString, int responseLength) {
		try {
			try {
				verifyPin(pin);
				long currentCounter = this.counter;

				byte[] responseKey = Pbkdf2.pbkdf2(this.secret,
						ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()), 32);
				// The data string is hashed as UTF-8 together with the current counter.
				long response = OtpCalculator.ocraSha256(responseKey, currentCounter,
						dataString.getBytes("UTF-8"));
				response %= OtpCalculator.DECIMAL_DIVISORS[responseLength];
				String paddedResponse = ByteUtils.toPaddedDecimal(response, responseLength);

				advanceCounter(pin);
				return paddedResponse;
			} catch (PinIsWrongException localPinIsWrongException) {
				throw localPinIsWrongException;
			} catch (InternalException localInternalException) {
				throw localInternalException;
			} catch (Exception localException) {
				throw new InternalException();
			}
		} catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	@Override
	public final String generateTimeBasedOtp(String pin, int otpLength,
			long tZero, long timeStep) {
		try {
			try {
				verifyPin(pin);
				byte[] otpKey = deriveOtpKey(this.secret, this.serialNumber);
				// Depends on the wall clock instead of the counter, so no advanceCounter call
				// follows.
				long otp = OtpCalculator.timeBasedOtp(otpKey, System.currentTimeMillis(), tZero,
						timeStep);
				otp %= OtpCalculator.DECIMAL_DIVISORS[otpLength];
				return ByteUtils.toPaddedDecimal(otp, otpLength);
			} catch (PinIsWrongException localPinIsWrongException) {
				throw localPinIsWrongException;
			} catch (InternalException localInternalException) {
				throw localInternalException;
			} catch (Exception localException) {
				throw new InternalException();
			}
		} catch (Throwable localThrowable) {
			throw rethrow(localThrowable);
		}
	}

	@Override
	public final int getNumberOfWrongPinAttempts() throws LockedException {
		// A locked token reports no count and throws LockedException instead.
		if (this.locked)
			throw new LockedException();
		return this.wrongPinAttempts;
	}

	@Override
	public final String getSerialNumber(String pin)
			throws LockedException {
		if (this.locked)
			throw new LockedException();
		// The serial is only available after verifyPin has decrypted it, so reading it needs the
		// PIN.
		verifyPin(pin);
		return this.serialNumber;
	}

	@Override
	public final boolean isLocked() {
		return this.locked;
	}

	@Override
	public final void lock() {
		// Salt, pinCheck and the attempt count stay in memory, but serialize writes none of them
		// once locked is set.
		this.locked = true;
		this.counter = 0L;
		this.encryptedCounter = null;
		this.serialNumber = null;
		this.encryptedSerialNumber = null;
		this.secret = null;
		this.encryptedSecret = null;
	}

	@Override
	public final byte[] serialize() throws InternalException {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(
					bytes);

			// Writes the version, then the flag, then each array as length plus bytes; the
			// byte-array constructor reads this order back.
			out.writeInt(1);
			out.writeBoolean(this.locked);
			if (!this.locked) {
				out.writeInt(this.wrongPinAttempts);
				out.writeInt(this.salt.length);
				out.write(this.salt);
				out.writeInt(this.pinCheck.length);
				out.write(this.pinCheck);
				out.writeInt(this.encryptedCounter.length);
				out.write(this.encryptedCounter);
				out
						.writeInt(this.encryptedSerialNumber.length);
				out.write(this.encryptedSerialNumber);
				out.writeInt(this.encryptedSecret.length);
				out.write(this.encryptedSecret);
			}
			out.flush();
			bytes.flush();
			return bytes.toByteArray();
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable paramThrowable) throws T {
		// The unchecked cast rethrows the throwable unchanged, and the RuntimeException return
		// type lets callers write "throw rethrow(...)" so the compiler treats the path as ending.
		throw (T) paramThrowable;
	}
}
