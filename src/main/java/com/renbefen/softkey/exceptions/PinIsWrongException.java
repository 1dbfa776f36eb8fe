/*
 * Raised by verifyPin after it has counted a failed PIN against the stored check.
 */
package com.renbefen.softkey.exceptions;

public class PinIsWrongException extends SoftKeyException {
}
