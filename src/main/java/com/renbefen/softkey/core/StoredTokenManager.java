/*
 * Keeps tokens per alias in platform storage and runs each token operation as read, act, write
 * back. PIN-checked operations hold the token in a local that stays null until storage.readToken
 * succeeds, and their finally block writes it back so the wrong-PIN state and locks survive a
 * failed call. On PinIsWrongException, checkPinAttempts compares the token's count with the
 * configured limit and locks the token. Known checked exceptions pass through unchanged and
 * anything else becomes InternalException, except on the OCRA path, which wraps what it catches in
 * OcraException.
 */
package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.ActivationCodesAreInvalidException;
import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.LockedException;
import com.renbefen.softkey.exceptions.NoSuchTokenFoundException;
import com.renbefen.softkey.exceptions.OcraException;
import com.renbefen.softkey.exceptions.PinIsWrongException;
import com.renbefen.softkey.exceptions.SerialNumberIsInvalidException;

final class StoredTokenManager extends TokenManager {

	//
	// fields
	//

	private final StorageExternal storage = PalManagerFactory.newPalManager()
			.newStorageExternal();

	//
	// constructors
	//

	StoredTokenManager(TokenManagerConfiguration config)
			throws InternalException {
		super(config);
	}

	//
	// auxiliary methods
	//

	private void checkPinAttempts(Token token) throws LockedException {
		// If wrong PIN attempt count reaches maximum configured value, lock the
		// token
		if (token.getNumberOfWrongPinAttempts() >= super.wrongPinAttemptsAllowed) {
			// Reaching the limit, for example 3 wrong attempts with 3 allowed, locks the token
			// only in memory; the caller's finally block is what stores the lock.
			token.lock();
			throw new LockedException();
		}
	}

	//
	// overrides
	//

	/*
	 * Validates the serial number and the activation codes, creates the token
	 * and writes it to storage under the given alias.
	 */
	@Override
	public final void activate(String alias, String serialNumber,
			String[] activationCodes, String userPIN)
			throws ActivationCodesAreInvalidException, InternalException,
			SerialNumberIsInvalidException {
		// All input is validated before storage is touched, so rejected input leaves stored tokens
		// unchanged.
		try {
			byte[] activationBytes;
			// Validate serial number
			if (serialNumber.length() != 10) {
				throw new SerialNumberIsInvalidException();
			}
			// Integer.valueOf accepts only values in int range, so a 10-character serial must also
			// parse to at most 2147483647.
			try {
				// Serial number must be numeric
				Integer.valueOf(serialNumber);
			} catch (NumberFormatException e) {
				throw new SerialNumberIsInvalidException();
			}
			// Validate activation codes
			for (int i = 0; i < activationCodes.length; i++) {
				if (activationCodes[i].length() != 5) {
					throw new ActivationCodesAreInvalidException();
				}
				int activationCode;
				try {
					// Activation code must be numeric
					activationCode = Integer.valueOf(activationCodes[i]);
				} catch (NumberFormatException e) {
					throw new ActivationCodesAreInvalidException();
				}
				// Five characters and a value of at most 65535 mean each code fits in two bytes.
				if (activationCode > 65535) {
					throw new ActivationCodesAreInvalidException();
				}
			}

			// Convert activation codes to ActivationBytes (two bytes each, big-endian)
			activationBytes = new byte[activationCodes.length << 1];
			// Codes are parsed again after validation; for example "01234" is 1234 = 0x04D2,
			// stored as 0x04 then 0xD2 at positions 2i and 2i+1.
			for (int i = 0; i < activationCodes.length; i++) {
				int activationCode = Integer.valueOf(activationCodes[i]);
				activationBytes[i << 1] = (byte) ((activationCode >> 8) & 0xff);
				activationBytes[(i << 1) + 1] = (byte) (activationCode & 0x00ff);
			}
			// A new token starts with zero wrong PIN attempts.
			Token token = TokenFactory.create(userPIN, 0L, serialNumber,
					activationBytes);
			storage.writeToken(token, alias);
		} catch (SerialNumberIsInvalidException e) {
			// Validation exceptions and InternalException pass through, while any other failure,
			// including a storage write, becomes InternalException.
			throw e;
		} catch (ActivationCodesAreInvalidException e) {
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		}
	}

	@Override
	public final void changePin(String alias, String oldPin, String newPin)
			throws PinIsWrongException, LockedException, InternalException,
			NoSuchTokenFoundException {
		// Stays null until readToken succeeds, which tells the finally block whether there is a
		// token to write back.
		Token token = null;
		try {
			token = storage.readToken(alias);
			token.changePin(oldPin, newPin);
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (PinIsWrongException e) {
			// checkPinAttempts may throw LockedException here. An exception thrown in a catch
			// block is not caught by its sibling catches, so it leaves the method as
			// LockedException while the finally block still stores the lock.
			checkPinAttempts(token);
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		} finally {
			if (token != null) {
				try {
					storage.writeToken(token, alias);
				} catch (Exception e) {
					// a failed write is ignored here
				}
			}
		}
	}

	@Override
	public final String generateOcraResponse(String alias, String pin,
			String ocraSuite, String challenge, String sessionInformation,
			long longTime, String counter) throws PinIsWrongException,
			LockedException, InternalException, NoSuchTokenFoundException,
			OcraException {
		Token token = null;
		try {
			token = storage.readToken(alias);
			return token.generateOcraResponse(pin, ocraSuite, challenge,
					sessionInformation, longTime, counter);
		} catch (NoSuchTokenFoundException e) {
			// A missing token and other failures reach the caller only as OcraException carrying
			// the original message.
			throw new OcraException(e.getMessage());
		} catch (PinIsWrongException e) {
			checkPinAttempts(token);
			throw new OcraException(e.getMessage());
		} catch (InternalException e) {
			throw new OcraException(e.getMessage());
		} catch (Exception e) {
			throw new OcraException(e.getMessage());
		} finally {
			if (token != null) {
				try {
					storage.writeToken(token, alias);
				} catch (Exception e) {
					// An exception thrown from finally replaces any pending result or exception,
					// so a failed write turns even a computed response or a LockedException into
					// OcraException.
					throw new OcraException(e.getMessage());
				}
			}
		}
	}

	@Override
	public final String generateOtp(String alias, String pin)
			throws PinIsWrongException, LockedException, InternalException,
			NoSuchTokenFoundException {
		Token token = null;
		String otp;
		try {
			token = storage.readToken(alias);
			// The configuration picks the variant: the time-based path uses tZero and timeStep,
			// otherwise generateOtp gets only the length.
			if (timeBased) {
				otp = token.generateTimeBasedOtp(pin, otpLength, tZero,
						timeStep);
			} else {
				otp = token.generateOtp(pin, otpLength);
			}
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (PinIsWrongException e) {
			checkPinAttempts(token);
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		} finally {
			if (token != null) {
				try {
					storage.writeToken(token, alias);
				} catch (Exception e) {
					// Thrown from finally, this replaces the computed OTP or any pending
					// PinIsWrongException or LockedException.
					throw new InternalException();
				}
			}
		}
		return otp;
	}

	@Override
	public final String generateResponse(String alias, String pin, String[] challenges)
			throws PinIsWrongException, LockedException, InternalException,
			NoSuchTokenFoundException {
		Token token = null;
		String response;
		try {
			token = storage.readToken(alias);
			StringBuffer challenge = new StringBuffer();
			for (int i = 0; i < challenges.length; i++) {
				// Turkish letters are mapped to ASCII before upper-casing, and the challenges are
				// joined with no separator, so {"çok", "12"} becomes "COK12".
				challenge.append(challenges[i].replace('ç', 'c').replace('Ç', 'C')
						.replace('ğ', 'g').replace('Ğ', 'G').replace('ı', 'i')
						.replace('İ', 'I').replace('ö', 'o').replace('Ö', 'O')
						.replace('ş', 's').replace('Ş', 'S').replace('ü', 'u')
						.replace('Ü', 'U').toUpperCase());
			}
			// The response length comes from the configuration, not from the token.
			response = token.generateResponse(pin, challenge.toString(),
					responseLength);
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (PinIsWrongException e) {
			checkPinAttempts(token);
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		} finally {
			if (token != null) {
				try {
					storage.writeToken(token, alias);
				} catch (Exception e) {
					throw new InternalException();
				}
			}
		}
		return response;
	}

	@Override
	public final int getNumberOfWrongPinAttempts(String alias)
			throws InternalException, LockedException,
			NoSuchTokenFoundException {
		try {
			// Nothing is written back here; the value is read straight from storage.
			return storage.readToken(alias).getNumberOfWrongPinAttempts();
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (LockedException e) {
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		}
	}

	@Override
	public final String getSerialNumber(String alias, String pin)
			throws PinIsWrongException, LockedException, InternalException,
			NoSuchTokenFoundException {
		Token token = null;
		String serialNumber;
		try {
			token = storage.readToken(alias);
			// Like the generators, this PIN-checked call writes the token back in finally, whether
			// it succeeds or not.
			serialNumber = token.getSerialNumber(pin);
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (LockedException e) {
			throw e;
		} catch (PinIsWrongException e) {
			checkPinAttempts(token);
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		} finally {
			if (token != null) {
				try {
					storage.writeToken(token, alias);
				} catch (Exception e) {
					throw new InternalException();
				}
			}
		}
		return serialNumber;
	}

	@Override
	public final boolean isActivated(String alias) throws InternalException {
		try {
			// Existence is tested by a full read: a missing alias gives false instead of an
			// exception, while other storage errors still surface.
			storage.readToken(alias);
			return true;
		} catch (NoSuchTokenFoundException e) {
			return false;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		}
	}

	@Override
	public final boolean isLocked(String alias) throws InternalException,
			NoSuchTokenFoundException {
		try {
			return storage.readToken(alias).isLocked();
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (InternalException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		}
	}

	@Override
	public final void remove(String alias) throws InternalException,
			NoSuchTokenFoundException {
		try {
			// Removal needs no PIN and goes straight to storage.
			storage.removeToken(alias);
		} catch (NoSuchTokenFoundException e) {
			throw e;
		} catch (Exception e) {
			throw new InternalException();
		}
	}
}
