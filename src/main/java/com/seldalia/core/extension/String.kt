/*
 * Hashing, path-splitting, Base64 and random-value helpers for strings.
 */
package com.seldalia.core.extension

import android.util.Base64
import java.security.MessageDigest
import java.util.UUID

/**
 * Each digest byte becomes two lowercase hex digits, giving 64 characters.
 */
fun String.getSHA256(): String {
    return MessageDigest
        .getInstance("SHA-256")
        .digest(toByteArray())
        .fold("", { str, it -> str + "%02x".format(it) })
}

/**
 * Empty pieces are dropped, so "/a//b/" gives [a, b].
 */
fun String.splitIntoPathSegments(): List<String> =
    this.split("/").fold(
        mutableListOf()
    ) { acc, s ->
        if (s.isNotEmpty()) acc.add(s)
        acc
    }

fun String.decodeFromBase64(): ByteArray = Base64.decode(this, Base64.NO_WRAP)

fun ByteArray.encodeWithBase64(): String = Base64.encodeToString(this, Base64.NO_WRAP)

fun String.createSHAWithRandom(): String {
    return (this + UUID.randomUUID()).getSHA256()
}

/**
 * Yields the 64 bytes of the hex text, not the raw digest.
 */
fun getRandomBytes(): ByteArray = UUID.randomUUID().toString().getSHA256().toByteArray()
