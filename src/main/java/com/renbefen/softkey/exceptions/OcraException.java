/*
 * Checked exception outside the SoftKeyException hierarchy, carrying only a message.
 */
package com.renbefen.softkey.exceptions;

public class OcraException extends Exception {
	public OcraException(String message) {
		super(message);
	}
}
