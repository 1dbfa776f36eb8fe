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

	private byte[] pinHmac(byte[] paramArrayOfByte, String paramString)
			throws Exception {
		byte[] arrayOfByte1 = paramString.getBytes("UTF-8");

		byte[] arrayOfByte2 = new byte[arrayOfByte1.length
				+ paramArrayOfByte.length];
		System.arraycopy(arrayOfByte1, 0, arrayOfByte2, 0, arrayOfByte1.length);
		System.arraycopy(paramArrayOfByte, 0, arrayOfByte2, arrayOfByte1.length,
				paramArrayOfByte.length);
		return this.crypto.hmacsha256("RenbefenSoftKey".getBytes("UTF-8"),
				arrayOfByte2);
	}

	private static byte[][] deriveKeys(String paramString,
			byte[] paramArrayOfByte) throws Exception {
		byte[] arrayOfByte = Pbkdf2.pbkdf2(paramString.getBytes("UTF-8"),
				paramArrayOfByte, 32);
		byte[] arrayOfByte1 = new byte[16];
		byte[] arrayOfByte2 = new byte[16];
		System.arraycopy(arrayOfByte, 0, arrayOfByte1, 0, 16);
		System.arraycopy(arrayOfByte, 16, arrayOfByte2, 0, 16);
		return new byte[][] { arrayOfByte1, arrayOfByte2 };
	}

	private void advanceCounter(String paramString) throws Exception {
		this.counter += 1L;
		byte[][] arrayOfByte = deriveKeys(paramString, this.salt);
		byte[] arrayOfByte1 = arrayOfByte[0];
		byte[] arrayOfByte2 = arrayOfByte[1];
		this.encryptedCounter = this.crypto.encrypt(arrayOfByte1,
				arrayOfByte2, ByteUtils.longToBytes(this.counter));
	}

	private static byte[] deriveOtpKey(byte[] paramArrayOfByte,
			String paramString) throws Exception {
		int i = Integer.valueOf(paramString).intValue();
		byte[] arrayOfByte = ByteUtils.intToBytes(i);
		return Pbkdf2.pbkdf2(paramArrayOfByte, arrayOfByte, 20);
	}

	protected final void initialize(String paramString1, long paramLong,
			String paramString2, byte[] paramArrayOfByte)
			throws InternalException {
		try {
			this.locked = false;
			this.wrongPinAttempts = 0;
			this.salt = this.crypto.generateRandom(16);
			this.pinCheck = pinHmac(this.salt, paramString1);
			byte[][] arrayOfByte = deriveKeys(paramString1, this.salt);
			byte[] arrayOfByte1 = arrayOfByte[0];
			byte[] arrayOfByte2 = arrayOfByte[1];
			this.encryptedCounter = this.crypto.encrypt(arrayOfByte1,
					arrayOfByte2, ByteUtils.longToBytes(paramLong));
			this.encryptedSerialNumber = this.crypto.encrypt(arrayOfByte1,
					arrayOfByte2, paramString2.getBytes("UTF-8"));
			this.encryptedSecret = this.crypto.encrypt(arrayOfByte1,
					arrayOfByte2, paramArrayOfByte);
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	SoftKeyToken(byte[] paramArrayOfByte) throws InternalException {
		try {
			this.crypto = PalManagerFactory.newPalManager()
					.newKriptoExternal();
			DataInputStream localDataInputStream = new DataInputStream(
					new ByteArrayInputStream(paramArrayOfByte));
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

	private void verifyPin(String paramString) {
		try {
			try {
				byte[] arrayOfByte = pinHmac(this.salt, paramString);

				byte[] arrayOfByte1 = this.pinCheck;
				int j = arrayOfByte1.length;
				if (j == arrayOfByte.length) {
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
				byte[][] arrayOfByte2 = deriveKeys(paramString, this.salt);
				byte[] arrayOfByte3 = arrayOfByte2[0];
				byte[] arrayOfByte4 = arrayOfByte2[1];
				byte[] arrayOfByte5 = this.crypto.decrypt(arrayOfByte3, arrayOfByte4,
						this.encryptedCounter);

				long l1 = (long) (arrayOfByte5[0] & 0xFF) << 56 | (long) (arrayOfByte5[1] & 0xFF) << 48
						| (long) (arrayOfByte5[2] & 0xFF) << 40 | (long) (arrayOfByte5[3] & 0xFF) << 32
						| (long) (arrayOfByte5[4] & 0xFF) << 24 | (long) (arrayOfByte5[5] & 0xFF) << 16
						| (long) (arrayOfByte5[6] & 0xFF) << 8 | arrayOfByte5[7] & 0xFF;

				this.counter = l1;

				byte[] arrayOfByte6 = this.crypto.decrypt(arrayOfByte3, arrayOfByte4,
						this.encryptedSerialNumber);
				this.serialNumber = new String(arrayOfByte6, "UTF-8");

				this.secret = this.crypto.decrypt(arrayOfByte3, arrayOfByte4,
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
	public final void changePin(String paramString1, String paramString2)
			throws InternalException {
		verifyPin(paramString1);
		initialize(paramString2, this.counter, this.serialNumber, this.secret);
	}

	@Override
	public final String generateOcraResponse(String paramString1,
			String paramString2, String paramString3, String paramString4,
			long paramLong, String paramString5) throws InternalException,
			PinIsWrongException {
		try {
			verifyPin(paramString1);
			OcraUtil localOcraUtil = new OcraUtil();

			long l2;
			if (OcraUtil.hasCounterInput(paramString2)) {
				l2 = this.counter;
			} else {
				l2 = -1L;
			}
			OcraInput localOcraInput = localOcraUtil.generateOCRA(paramString2,
					paramString3, l2, paramString4, paramLong, paramString5);
			int j = OtpCalculator.ocraHmac(localOcraInput.algorithm,
					Pbkdf2.pbkdf2(this.secret,
							ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()),
							localOcraInput.keyLength),
					localOcraInput.message);

			String str1 = ByteUtils.toPaddedDecimal(
					j % OtpCalculator.DECIMAL_DIVISORS[localOcraInput.digits],
					localOcraInput.digits);

			if (l2 != -1L) {
				advanceCounter(paramString1);
			}
			return str1;
		} catch (PinIsWrongException localPinIsWrongException) {
			throw localPinIsWrongException;
		} catch (Exception localException) {
			throw new InternalException();
		}
	}

	@Override
	public final String generateOtp(String paramString, int paramInt) {
		try {
			try {
				verifyPin(paramString);
				long l2 = this.counter;

				byte[] arrayOfByte1 = deriveOtpKey(this.secret, this.serialNumber);
				long l1 = OtpCalculator.hotp(arrayOfByte1, l2);
				l1 %= OtpCalculator.DECIMAL_DIVISORS[paramInt];
				String str1 = ByteUtils.toPaddedDecimal(l1, paramInt);

				advanceCounter(paramString);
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
	public final String generateResponse(String paramString1,
			String paramString2, int paramInt) {
		try {
			try {
				verifyPin(paramString1);
				long l2 = this.counter;

				byte[] arrayOfByte1 = Pbkdf2.pbkdf2(this.secret,
						ByteUtils.intToBytes(Integer.valueOf(this.serialNumber).intValue()), 32);
				long l1 = OtpCalculator.ocraSha256(arrayOfByte1, l2,
						paramString2.getBytes("UTF-8"));
				l1 %= OtpCalculator.DECIMAL_DIVISORS[paramInt];
				String str1 = ByteUtils.toPaddedDecimal(l1, paramInt);

				advanceCounter(paramString1);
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
	public final String generateTimeBasedOtp(String paramString, int paramInt,
			long paramLong1, long paramLong2) {
		try {
			try {
				verifyPin(paramString);
				byte[] arrayOfByte = deriveOtpKey(this.secret, this.serialNumber);
				long l1 = System.currentTimeMillis();
				long l2 = OtpCalculator.timeBasedOtp(arrayOfByte, l1, paramLong1,
						paramLong2);
				l2 %= OtpCalculator.DECIMAL_DIVISORS[paramInt];
				return ByteUtils.toPaddedDecimal(l2, paramInt);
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
	public final String getSerialNumber(String paramString)
			throws LockedException {
		if (this.locked)
			throw new LockedException();
		verifyPin(paramString);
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
