package com.renbefen.softkey.exceptions;

/**
 * Abstract checked base for every exception here except OcraException, letting callers catch them
 * together.
 */
public abstract class SoftKeyException extends Exception {
}
