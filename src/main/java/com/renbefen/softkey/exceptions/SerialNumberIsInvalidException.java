package com.renbefen.softkey.exceptions;

/**
 * Data-free SoftKeyException subtype, told apart from its siblings only by class.
 */
public class SerialNumberIsInvalidException extends SoftKeyException {
}
