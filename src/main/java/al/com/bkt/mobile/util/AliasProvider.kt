package al.com.bkt.mobile.util

import al.com.bkt.mobile.BuildConfig

import android.content.Context

import java.util.Properties

/**
 * Reads the app's key aliases from the [BuildConfig.ALIAS] asset; [masterKey] is the key of the
 * encrypted preferences.
 */
class AliasProvider(private val context: Context) {

    val masterKey: String
        get() = readProperty(MASTER_KEY)

    /**
     * Reparses the asset on every read. A missing key gives an empty string.
     */
    private fun readProperty(key: String): String {
        val props = Properties()
        // use closes the stream even when load throws. A missing asset makes open throw.
        context.assets.open(BuildConfig.ALIAS).use { props.load(it) }
        return props.getProperty(key) ?: ""
    }

    private companion object {
        const val MASTER_KEY = "masterKey"
    }
}
