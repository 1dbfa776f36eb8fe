package eu.wellevex.sdk.domain.module

/**
 * A interface for encode a ByteArray to B64 [String]
 */
interface IBase64Util {

	/*
	 * This function parse a ByteArray to B64 [String]
	 */
	fun toString(byteArray: ByteArray): String
}
