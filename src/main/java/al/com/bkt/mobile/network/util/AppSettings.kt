package al.com.bkt.mobile.network.util

import android.content.Context
import java.util.Properties

/**
 * The app's settings file, assets/settings.properties: where the bank's gateway is, the public key
 * the secure-channel handshake encrypts with, and the certificate pin for the gateway's host.
 *
 * A JVM system property named "bkt.settings.<key>" takes the place of the file's value for that
 * key, so a test or the start command can point the app at another gateway without a new build.
 * The file is read again on every call.
 */
class AppSettings(private val context: Context) {

    /** Base URL of the mobile API gateway, ending in "/"; the service paths are resolved under it. */
    val baseUrl: String
        get() = get("baseUrl")

    /** The OAuth token endpoint sits under the gateway's base URL. */
    val accessTokenUrl: String
        get() = baseUrl + "v1/oauth/token"

    /**
     * This is plain concatenation, so baseUrl must end in "/" or the path would fuse with its last
     * segment.
     */
    val refreshTokenUrl: String
        get() = baseUrl + "v1/oauth/token/refresh"

    val handshakeUrl: String
        get() = baseUrl + "v1/cryptography/handshake"

    /** Base64 of the X.509 encoded RSA public key of the gateway's handshake. */
    val rsaPublicKey: String
        get() = get("rsaPublicKey")

    /** Host the certificate pin applies to; empty means no pin. */
    val certificateHostname: String
        get() = get("certificateHostname")

    /** Comma separated "sha256/…" pins of the gateway's certificate key. */
    val certificateDigestPin: String
        get() = get("certificateDigestPin")

    /**
     * A missing key gives an empty string.
     */
    fun get(key: String): String {
        // A system property wins even when it is set to an empty string.
        System.getProperty(SYSTEM_PROPERTY_PREFIX + key)?.let { return it }
        val props = Properties()
        // The file is opened and closed on every call. If the file is missing, open throws instead
        // of giving empty values.
        context.assets.open(FILE_NAME).use { props.load(it) }
        return props.getProperty(key) ?: ""
    }

    companion object {
        const val FILE_NAME = "settings.properties"
        const val SYSTEM_PROPERTY_PREFIX = "bkt.settings."
    }
}
