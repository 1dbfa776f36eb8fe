package com.renbefen.softkey.android;

import android.content.Context;

import com.renbefen.softkey.core.PalManagerConfiguration;

/**
 * Holds the Context that AndroidStorageExternalImpl reads from PalManagerFactory in its own
 * constructor.
 */
public class AndroidPalManagerConfiguration implements PalManagerConfiguration {

	/**
	 * <p>
	 * Android CONTEXT.
	 * </p>
	 */
	public final Context context;

	/**
	 * <p>
	 * Constructor. Used to set the Android CONTEXT using an available
	 * AndroidActivity.
	 * </p>
	 * <p>
	 * <strong>Example:</strong>
	 * 
	 * <pre>
	 * AndroidPalManagerConfiguration configuration = new AndroidPalManagerConfiguration(
	 * 		this);
	 * PalManagerFactory.setPalManagerConfiguration(configuration);
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @param context
	 */
	public AndroidPalManagerConfiguration(Context context) {
		// The reference is kept as given, so passing an Activity ties its lifetime to this
		// configuration for as long as the factory holds it.
		this.context = context;
	}

	/**
	 * <p>
	 * Returns Android CONTEXT.
	 * </p>
	 * <p>
	 * <strong>Example: </strong>
	 * 
	 * <pre>
	 * Context context = ((AndroidPalManagerConfiguration) PalManagerFactory
	 * 		.getPalManagerConfiguration()).getContext();
	 * </pre>
	 * 
	 * </p>
	 * 
	 * @return {@link Context}
	 */
	public Context getContext() {
		return this.context;
	}

}
