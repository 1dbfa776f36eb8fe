/*
 * Builds a SHA-1 hash of payment request fields plus a store key, encoded as Base64.
 */
@file:JvmName("EncryptKt")

package al.com.bkt.threedpay.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Fields are joined with no separator in this order, so reordering them changes the hash.
 */
@Throws(NoSuchAlgorithmException::class)
fun getHash(
    clientid: String,
    oid: String,
    amount: String,
    okurl: String,
    failurl: String,
    trantype: String,
    rnd: String
): String {
    // the store key is appended last
    val hashString = "$clientid$oid$amount$okurl$failurl$trantype$rnd" + "STORE_KEY_PLACEHOLDER"
    // Base64.DEFAULT adds a trailing newline, which trim removes.
    return Base64.encodeToString(
        MessageDigest.getInstance("SHA-1").digest(hashString.toByteArray(charset("UTF-8"))),
        Base64.DEFAULT
    ).trim()
}
