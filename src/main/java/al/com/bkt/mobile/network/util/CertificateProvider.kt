package al.com.bkt.mobile.network.util

import android.app.Application
import java.util.Properties

class CertificateProvider(private val context: Application) {
    /**
     * Reopens and reparses the asset on every call. A missing key gives an empty string.
     */
    private fun readProperty(key: String): String {
        val props = Properties()
        context.assets.open("certificate-prod.properties").apply {
            props.load(this)
        }
        return props.getProperty(key) ?: ""
    }

    /**
     * Splits on commas without trimming, so "a, b" yields "a" and " b". A missing key yields a
     * list holding one empty string, never an empty list.
     */
    private fun readPropertyList(key: String): List<String> {
        val props = Properties()
        context.assets.open("certificate-prod.properties").apply {
            props.load(this)
        }

        val value = props.getProperty(key) ?: ""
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
}
