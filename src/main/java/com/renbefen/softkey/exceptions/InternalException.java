/*
 * SoftKeyToken throws this in place of any unexpected failure, dropping the original cause.
 */
package com.renbefen.softkey.exceptions;

public class InternalException extends SoftKeyException {
}
