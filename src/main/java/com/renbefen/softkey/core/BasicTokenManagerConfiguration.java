package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.TokenManagerConfigurationException;

/**
 * The constructor used decides whether the OTP is time based; both check the same ranges before
 * any field is set.
 */
public class BasicTokenManagerConfiguration implements TokenManagerConfiguration {

	/**
	 * <p>
	 * Determines if the OTP is going to be time based or not.
	 * </p>
	 */
	protected final boolean timeBased;

	/**
	 * <p>
	 * Number of wrong PIN attempts allowed before locking the token.
	 * </p>
	 */
	protected final int wrongPinAttemptsAllowed;

	/**
	 * <p>
	 * Length of the generated OTP.
	 * </p>
	 */
	protected final int otpLength;

	/**
	 * <p>
	 * Length of the response generated for challenge.
	 * </p>
	 */
	protected final int responseLength;

	/**
	 * <p>
	 * Initial counting time. Time based OTP generation calculations are done
	 * taking this value into account. Works only if OTP is time based.
	 * </p>
	 */
	protected final long tZero;

	/**
	 * <p>
	 * Time step of the counter. Time based OTP generation calculations are done
	 * using this value of time step. Works only if OTP is time based.
	 * </p>
	 */
	protected final long timeStep;

	/**
	 * <p>
	 * Simple constructor for time based OTP. Allows to set the tZero and
	 * timeStep values.
	 * </p>
	 * 
	 * @param wrongPinAttemptsAllowed
	 * @param otpLength
	 * @param responseLength
	 * @param tZero
	 * @param timeStep
	 * @throws TokenManagerConfigurationException
	 */
	public BasicTokenManagerConfiguration(int wrongPinAttemptsAllowed, int otpLength,
			int responseLength, long tZero, long timeStep)
			throws TokenManagerConfigurationException {
		// At least one wrong PIN attempt must be allowed, otherwise the token would lock on the
		// first mistake.
		if (wrongPinAttemptsAllowed <= 0) {
			throw new TokenManagerConfigurationException();
		}

		if (otpLength <= 0) {
			throw new TokenManagerConfigurationException();
		} else {
			// Lengths run from 1 to 9 digits; 9 is the most that fit under 2^31 once reduced
			// modulo 10^digits.
			if (otpLength > 9) {
				throw new TokenManagerConfigurationException();
			}
		}

		if (responseLength <= 0) {
			throw new TokenManagerConfigurationException();
		} else {
			if (responseLength > 9) {
				throw new TokenManagerConfigurationException();
			}
		}

		// tZero may be 0 but not negative.
		if (tZero < 0) {
			throw new TokenManagerConfigurationException();
		}

		// timeStep must be at least 1 so the time counter division never divides by zero.
		if (timeStep < 1) {
			throw new TokenManagerConfigurationException();
		}

		this.wrongPinAttemptsAllowed = wrongPinAttemptsAllowed;
		this.otpLength = otpLength;
		this.responseLength = responseLength;
		this.timeBased = true;
		this.tZero = tZero;
		this.timeStep = timeStep;
	}

	/**
	 * <p>
	 * Simple constructor for counter or event based OTP. To set the OTP as
	 * being time based, use the constructor with more parameters.
	 * </p>
	 * 
	 * @param wrongPinAttemptsAllowed
	 * @param otpLength
	 * @param responseLength
	 * @throws TokenManagerConfigurationException
	 */
	public BasicTokenManagerConfiguration(int wrongPinAttemptsAllowed, int otpLength,
			int responseLength) throws TokenManagerConfigurationException {
		if (wrongPinAttemptsAllowed <= 0) {
			throw new TokenManagerConfigurationException();
		}

		if (otpLength <= 0) {
			throw new TokenManagerConfigurationException();
		} else {
			if (otpLength > 9) {
				throw new TokenManagerConfigurationException();
			}
		}

		if (responseLength <= 0) {
			throw new TokenManagerConfigurationException();
		} else {
			if (responseLength > 9) {
				throw new TokenManagerConfigurationException();
			}
		}

		this.wrongPinAttemptsAllowed = wrongPinAttemptsAllowed;
		this.otpLength = otpLength;
		this.responseLength = responseLength;
		this.timeBased = false;
		// Counter based tokens still get tZero 0 and timeStep 1, so callers reading them never see
		// unset values.
		this.tZero = 0;
		this.timeStep = 1;
	}

	@Override
	public boolean getConfigIsTimeBased() {
		return this.timeBased;
	}

	@Override
	public int getConfigNumberOfWrongPinAttemptsAllowed() {
		return this.wrongPinAttemptsAllowed;
	}

	@Override
	public int getConfigOtpLength() {
		return this.otpLength;
	}

	@Override
	public int getConfigResponseLength() {
		return this.responseLength;
	}

	@Override
	public long getConfigTZero() {
		return this.tZero;
	}

	@Override
	public long getConfigTimeStep() {
		return this.timeStep;
	}

}
