package al.com.bkt.mobile.auth.util.encryption

/**
 * Standard Base64 (RFC 4648, with padding, no line breaks) for the encryption helpers: the AES
 * texts, HMAC hashes and RSA blocks they exchange with the bank are Base64 strings.
 */
object Base64 {

    /**
     * NO_WRAP keeps the text on one line; the padding is still written.
     */
    fun encodeBytes(source: ByteArray): String =
        android.util.Base64.encodeToString(source, android.util.Base64.NO_WRAP)

    /**
     * A null text decodes to no bytes.
     */
    fun decode(text: String?): ByteArray =
        android.util.Base64.decode(text.orEmpty(), android.util.Base64.NO_WRAP)
}
