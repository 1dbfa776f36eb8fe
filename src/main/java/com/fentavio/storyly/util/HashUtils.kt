package com.fentavio.storyly.util

import java.security.MessageDigest

/*
Calculates the MD5 hash of the given input string.
*/
internal fun md5Bytes(str: String): ByteArray {
    // Kotlin's toByteArray encodes as UTF-8, so equal strings always hash equally.
    return MessageDigest.getInstance("MD5").digest(str.toByteArray())
}

/**
 * Converts the byte array to a hexadecimal string.
 */
internal fun ByteArray.toHexString() = joinToString("") { "%02x".format(it) }
