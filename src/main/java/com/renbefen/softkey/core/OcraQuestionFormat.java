package com.renbefen.softkey.core;

/**
 * Picked from the Q part of an OCRA data input: QA, QN or QH.
 */
public enum OcraQuestionFormat {

	/**
	 * Alphanumeric [A-Z] and [a-z] and [0-9] question format.
	 */
	ALPHANUMERIC,

	/**
	 * Numeric [0-9] question format.
	 */
	NUMERIC,

	/**
	 * Hexadecimal [0-9] and [a-f] and [A-F] question format.
	 */
	HEXADECIMAL;

}
