package com.renbefen.softkey.exceptions;

/**
 * Thrown by SoftKeyToken when a locked token is asked for its attempt count or serial.
 */
public class LockedException extends SoftKeyException {
}
