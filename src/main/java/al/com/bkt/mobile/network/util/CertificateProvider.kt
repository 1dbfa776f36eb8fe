package al.com.bkt.mobile.network.util

import android.app.Application

/**
 * Key material of the secure channel (the certificate pin and the handshake's public key), read
 * from the app's settings file (see AppSettings).
 */
class CertificateProvider(private val application: Application) {
    /**
     * Rereads the settings on every call. A missing key gives an empty string.
     */
    private fun readProperty(key: String): String {
        return AppSettings(application).get(key)
    }

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b". A missing key yields a
     * list holding one empty string, never an empty list.
     */
    private fun readPropertyList(key: String): List<String> {
        val value = AppSettings(application).get(key)
        return if (value.isNotEmpty() && value.contains(",")) {

            value.split(",").toList()
        } else {
            listOf(value)
        }
    }

    fun getCertificateDigestPin(): List<String> {
        return readPropertyList("certificateDigestPin")
    }

    fun getCertificateHostname(): String {
        return readProperty("certificateHostname")
    }

    /**
     * Base64 of the X.509 encoded RSA public key the handshake encrypts with.
     */
    fun getHandshakePublicKey(): String {
        return readProperty("rsaPublicKey")
    }
}
