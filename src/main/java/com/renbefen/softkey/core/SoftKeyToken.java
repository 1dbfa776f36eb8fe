package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.LockedException;
import com.renbefen.softkey.exceptions.PinIsWrongException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

final class SoftKeyToken implements Token {
	private final KriptoExternal crypto;
	private long counter;
	private String serialNumber;
	private byte[] secret;
	private boolean locked;
	private int wrongPinAttempts;
	private byte[] salt;
	private byte[] pinCheck;
	private byte[] encryptedCounter;
	private byte[] encryptedSerialNumber;
	private byte[] encryptedSecret;

	SoftKeyToken() throws InternalException {
		this.crypto = PalManagerFactory.newPalManager().newKriptoExternal();
	}

	private byte[] pinHmac(byte[] salt, String pin)
			throws Exception {
		byte[] arrayOfByte1 = pin.getBytes("UTF-8");

		byte[] arrayOfByte2 = new byte[arrayOfByte1.length
				+ salt.length];
		System.arraycopy(arrayOfByte1, 0, arrayOfByte2, 0, arrayOfByte1.length);
		System.arraycopy(salt, 0, arrayOfByte2, arrayOfByte1.length,
				salt.length);
		return this.crypto.hmacsha256("RenbefenSoftKey".getBytes("UTF-8"),
				arrayOfByte2);
	}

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

	private void advanceCounter(String pin) throws Exception {
		this.counter += 1L;
		byte[][] keys = deriveKeys(pin, this.salt);
		byte[] key = keys[0];
		byte[] iv = keys[1];
		this.encryptedCounter = this.crypto.encrypt(key,
				iv, ByteUtils.longToBytes(this.counter));
	}

	private static byte[] deriveOtpKey(byte[] secret,
			String serialNumber) throws Exception {
		int i = Integer.valueOf(serialNumber).intValue();
		byte[] arrayOfByte = ByteUtils.intToBytes(i);
		return Pbkdf2.pbkdf2(secret, arrayOfByte, 20);
	}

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
			DataInputStream localDataInputStream = new DataInputStream(
					new ByteArrayInputStream(serialized));
			if (localDataInputStream.readInt() == 1) {
				this.locked = localDataInputStream.readBoolean();
				if (!this.locked) {
					this.wrongPinAttempts = localDataInputStream.readInt();
					this.salt = new byte[localDataInputStream.readInt()];
					localDataInputStream.read(this.salt);
					this.pinCheck = new byte[localDataInputStream.readInt()];
					localDataInputStream.read(this.pinCheck);
					this.encryptedCounter = new byte[localDataInputStream
							.readInt()];
					localDataInputStream.read(this.encryptedCounter);
					this.encryptedSerialNumber = new byte[localDataInputStream
							.readInt()];
					localDataInputStream.read(this.encryptedSerialNumber);
					this.encryptedSecret = new byte[localDataInputStream
							.readInt()];
					localDataInputStream.read(this.encryptedSecret);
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

	private void verifyPin(String pin) {
		try {
			try {
				byte[] arrayOfByte = pinHmac(this.salt, pin);

				byte[] arrayOfByte1 = this.pinCheck;
				if (arrayOfByte1.length == arrayOfByte.length) {
					int i = 0;
					for (i = 0; i < arrayOfByte1.length; i++) {
						if (arrayOfByte1[i] != arrayOfByte[i]) {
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
				byte[] arrayOfByte5 = this.crypto.decrypt(key, iv,
						this.encryptedCounter);

				this.counter = (long) (arrayOfByte5[0] & 0xFF) << 56 | (long) (arrayOfByte5[1] & 0xFF) << 48
						| (long) (arrayOfByte5[2] & 0xFF) << 40 | (long) (arrayOfByte5[3] & 0xFF) << 32
						| (long) (arrayOfByte5[4] & 0xFF) << 24 | (long) (arrayOfByte5[5] & 0xFF) << 16
						| (long) (arrayOfByte5[6] & 0xFF) << 8 | arrayOfByte5[7] & 0xFF;

				byte[] arrayOfByte6 = this.crypto.decrypt(key, iv,
						this.encryptedSerialNumber);
				this.serialNumber = new String(arrayOfByte6, "UTF-8");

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
			throw rethrow(localThrowable);
		}
	}

	@Override
	public final void changePin(String currentPin, String newPin)
			throws InternalException {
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
			OcraUtil localOcraUtil = new OcraUtil();

			long l2;
			if (OcraUtil.hasCounterInput(ocraSuite)) {
				l2 = this.counter;
			} else {
				l2 = -1L;
			}
			OcraInput localOcraInput = localOcraUtil.generateOCRA(ocraSuite,
					question, l2, dataString, timestamp, sessionInformation);
			int j = OtpCalculator.ocraHmac(localOcraInput.algorithm,
					Pbkdf2.pbkdf2(this.secret,
							ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()),
							localOcraInput.keyLength),
					localOcraInput.message);

			String str1 = ByteUtils.toPaddedDecimal(
					j % OtpCalculator.DECIMAL_DIVISORS[localOcraInput.digits],
					localOcraInput.digits);

			if (l2 != -1L) {
				advanceCounter(pin);
			}
			return str1;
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
				long l2 = this.counter;

				byte[] arrayOfByte1 = deriveOtpKey(this.secret, this.serialNumber);
				long l1 = OtpCalculator.hotp(arrayOfByte1, l2);
				l1 %= OtpCalculator.DECIMAL_DIVISORS[otpLength];
				String str1 = ByteUtils.toPaddedDecimal(l1, otpLength);

				advanceCounter(pin);
				return str1;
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
				long l2 = this.counter;

				byte[] arrayOfByte1 = Pbkdf2.pbkdf2(this.secret,
						ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()), 32);
				long l1 = OtpCalculator.ocraSha256(arrayOfByte1, l2,
						dataString.getBytes("UTF-8"));
				l1 %= OtpCalculator.DECIMAL_DIVISORS[responseLength];
				String str1 = ByteUtils.toPaddedDecimal(l1, responseLength);

				advanceCounter(pin);
				return str1;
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
				byte[] arrayOfByte = deriveOtpKey(this.secret, this.serialNumber);
				long l2 = OtpCalculator.timeBasedOtp(arrayOfByte, System.currentTimeMillis(), tZero,
						timeStep);
				l2 %= OtpCalculator.DECIMAL_DIVISORS[otpLength];
				return ByteUtils.toPaddedDecimal(l2, otpLength);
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
		if (this.locked)
			throw new LockedException();
		return this.wrongPinAttempts;
	}

	@Override
	public final String getSerialNumber(String pin)
			throws LockedException {
		if (this.locked)
			throw new LockedException();
		verifyPin(pin);
		return this.serialNumber;
	}

	@Override
	public final boolean isLocked() {
		return this.locked;
	}

	@Override
	public final void lock() {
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
			ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream localDataOutputStream = new DataOutputStream(
					localByteArrayOutputStream);

			localDataOutputStream.writeInt(1);
			localDataOutputStream.writeBoolean(this.locked);
			if (!this.locked) {
				localDataOutputStream.writeInt(this.wrongPinAttempts);
				localDataOutputStream.writeInt(this.salt.length);
				localDataOutputStream.write(this.salt);
				localDataOutputStream.writeInt(this.pinCheck.length);
				localDataOutputStream.write(this.pinCheck);
				localDataOutputStream.writeInt(this.encryptedCounter.length);
				localDataOutputStream.write(this.encryptedCounter);
				localDataOutputStream
						.writeInt(this.encryptedSerialNumber.length);
				localDataOutputStream.write(this.encryptedSerialNumber);
				localDataOutputStream.writeInt(this.encryptedSecret.length);
				localDataOutputStream.write(this.encryptedSecret);
			}
			localDataOutputStream.flush();
			localByteArrayOutputStream.flush();
			return localByteArrayOutputStream.toByteArray();
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(
			Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}
}
