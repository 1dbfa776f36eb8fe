/*
 * Stores each token as a private app file named FILE_PREFIX followed by the serial number, using
 * the Context taken from PalManagerFactory's configuration when the object is built. That
 * configuration must already be set to an AndroidPalManagerConfiguration: null gives a
 * NullPointerException and any other type gives a ClassCastException. writeToken saves the bytes
 * from token.serialize(), and readToken passes the whole file to TokenFactory.deserialize.
 * removeToken first opens the file to test that it exists, then deletes it. Failures other than a
 * missing file are logged and turned into InternalException.
 */
package com.renbefen.softkey.android;

import android.content.Context;
import android.util.Log;

import com.renbefen.softkey.core.PalManagerFactory;
import com.renbefen.softkey.core.StorageExternal;
import com.renbefen.softkey.core.Token;
import com.renbefen.softkey.core.TokenFactory;
import com.renbefen.softkey.exceptions.InternalException;
import com.renbefen.softkey.exceptions.NoSuchTokenFoundException;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndroidStorageExternalImpl implements StorageExternal {

	/**
	 * <p>
	 * LOG TAG, if necessary.
	 * </p>
	 */
	public static final String LOG_TAG = "SoftKey";

	/**
	 * <p>
	 * Token files prefix.
	 * </p>
	 */
	public static final String FILE_PREFIX = "sftky_tkn_";

	/**
	 * <p>
	 * Android CONTEXT. To be used to save and get the files related to tokens.
	 * </p>
	 */
	public Context context;

	/**
	 * <p>
	 * Constructor. Get the AndroidPalManagerConfiguration from
	 * PalManagerFactory to set the CONTEXT.
	 * </p>
	 */
	public AndroidStorageExternalImpl() {
		AndroidPalManagerConfiguration configuration = (AndroidPalManagerConfiguration) PalManagerFactory
				.getPalManagerConfiguration();
		this.context = configuration.getContext();
	}

	/**
	 * For example, serial "123" maps to file "sftky_tkn_123".
	 */
	private String tokenFileName(String serialNumber) {
		return FILE_PREFIX.concat(serialNumber);
	}

	@Override
	public Token readToken(String serialNumber) throws NoSuchTokenFoundException,
			InternalException {
		InputStream inputStream = null;
		try {
			// Read the token file
			inputStream = this.context.openFileInput(this
					.tokenFileName(serialNumber));

			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			int read = 0;
			// Bytes are copied one at a time until read returns -1 at end of file. An empty file
			// yields an empty array for deserialize.
			while ((read = inputStream.read()) >= 0) {
				baos.write(read);
			}
			baos.flush();

			// Convert the byte array to a Token instance using TokenFactory
			byte[] tokenByteArray = baos.toByteArray();
			Token token = TokenFactory.deserialize(tokenByteArray);
			return token;
		} catch (FileNotFoundException e) {
			throw new NoSuchTokenFoundException();
		} catch (InternalException ie) {
			// This is rethrown as is, so failures inside deserialize are neither logged nor
			// wrapped a second time.
			throw ie;
		} catch (Exception e) {
			Log.w(LOG_TAG, Log.getStackTraceString(e));
			throw new InternalException();
		} finally {
			// A failure on close is only logged, so it cannot replace the token already returned
			// or the exception already thrown.
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				Log.w(LOG_TAG, Log.getStackTraceString(e));
			}
		}
	}

	@Override
	public void removeToken(String serialNumber)
			throws NoSuchTokenFoundException, InternalException {
		InputStream inputStream = null;
		// The stream is opened only to prove the file exists. That check, not the delete, decides
		// when NoSuchTokenFoundException is thrown.
		try {
			// Open the token file
			inputStream = this.context.openFileInput(this
					.tokenFileName(serialNumber));
		} catch (FileNotFoundException e) {
			throw new NoSuchTokenFoundException();
		} catch (Exception e) {
			Log.w(LOG_TAG, Log.getStackTraceString(e));
			throw new InternalException();
		} finally {
			try {
				if (inputStream != null) {
					inputStream.close();
				}
			} catch (Exception e) {
				// IGNORED
			}
		}

		// deleteFile reports a file that was not removed by returning false rather than throwing.
		try {
			// Delete the token file
			this.context.deleteFile(this
					.tokenFileName(serialNumber));
		} catch (Exception e) {
			Log.w(LOG_TAG, Log.getStackTraceString(e));
			throw new InternalException();
		}
	}

	@Override
	public void writeToken(Token token, String serialNumber)
			throws InternalException {
		OutputStream outputStream = null;
		try {
			// Write the byte array from token instance to token file
			byte[] tokenByteArray = token.serialize();
			outputStream = this.context.openFileOutput(this
					.tokenFileName(serialNumber), Context.MODE_PRIVATE);
			outputStream.write(tokenByteArray);
			outputStream.flush();
		} catch (InternalException ie) {
			// A serialization InternalException passes through without being logged or wrapped.
			throw ie;
		} catch (Exception e) {
			Log.w(LOG_TAG, Log.getStackTraceString(e));
			throw new InternalException();
		} finally {
			try {
				if (outputStream != null) {
					outputStream.close();
				}
			} catch (Exception e) {
				Log.w(LOG_TAG, Log.getStackTraceString(e));
			}
		}
	}

}
