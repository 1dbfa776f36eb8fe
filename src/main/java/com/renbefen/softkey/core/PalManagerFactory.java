package com.renbefen.softkey.core;

import com.renbefen.softkey.exceptions.InternalException;

/**
 * <p>
 * Factory for the PalManager used by the SoftKey SDK for a specific platform.
 * </p>
 */
public class PalManagerFactory {

	/**
	 * <p>
	 * Desired PalManagerConfiguration to be used to get the PalManager to be
	 * used by the SDK.
	 * </p>
	 */
	private static PalManagerConfiguration configuration;

	/**
	 * <p>
	 * Returns the chosen configuration for PalManager.
	 * </p>
	 * 
	 * @return {@link PalManagerConfiguration}
	 */
	public static PalManagerConfiguration getPalManagerConfiguration() {
		return configuration;
	}

	/**
	 * <p>
	 * Returns an instance of PalManager that matches the set configuration.
	 * </p>
	 * 
	 * @return {@link PalManager}
	 * @throws InternalException
	 */
	public static PalManager newPalManager() throws InternalException {
		try {
			Class<com.renbefen.softkey.pal.PalManager> palManagerClass = com.renbefen.softkey.pal.PalManager.class;
			// Loads the platform class by name; any failure turns into InternalException without
			// the cause.
			PalManager palManager = (PalManager) palManagerClass.newInstance();
			return palManager;
		} catch (Exception e) {
			throw new InternalException();
		}
	}

	/**
	 * <p>
	 * Sets the configuration for PalManager.
	 * </p>
	 * 
	 * @param configuration
	 */
	public static void setPalManagerConfiguration(
			PalManagerConfiguration configuration) {
		// Static and not synchronized; it must be set before any storage is created.
		PalManagerFactory.configuration = configuration;
	}
}
