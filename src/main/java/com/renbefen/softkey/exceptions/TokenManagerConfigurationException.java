package com.renbefen.softkey.exceptions;

/**
 * Field-less SoftKeyException subtype; catch sites recognise it only by its class.
 */
public class TokenManagerConfigurationException extends SoftKeyException {
}
