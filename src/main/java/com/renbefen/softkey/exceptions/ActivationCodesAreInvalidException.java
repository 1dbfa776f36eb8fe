/*
 * Checked SoftKeyException subtype with no fields; callers tell it apart by type alone.
 */
package com.renbefen.softkey.exceptions;

public class ActivationCodesAreInvalidException extends SoftKeyException {
}
