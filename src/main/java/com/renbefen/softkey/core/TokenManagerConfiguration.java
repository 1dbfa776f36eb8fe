package com.renbefen.softkey.core;

/**
 * This interface must be implemented in order to create TokenManager objects.
 * 
 */
public interface TokenManagerConfiguration {
	/**
	 * Implementations supply every setting the manager reads; all six are read once when the
	 * manager is built.
	 */
	public int getConfigNumberOfWrongPinAttemptsAllowed();
	public int getConfigOtpLength();
	public int getConfigResponseLength();
	/**
	 * True selects time-based OTPs using TZero and TimeStep; false selects counter-based OTPs.
	 */
	public boolean getConfigIsTimeBased();
	public long getConfigTZero();
	public long getConfigTimeStep();
}
