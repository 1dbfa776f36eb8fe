package com.renbefen.softkey.exceptions;

/**
 * SoftKeyException subtype carrying no data, identified purely by its class.
 */
public class NoSuchTokenFoundException extends SoftKeyException {
}
