/*
 * Resolves a string resource by name in the context's package; an unknown name gives id 0,
 * getString then throws, and null is returned.
 */
package co.lanralia.feedback.data.helper

import android.content.Context

internal object LocaleHelper {
    fun Context.getStringByName(name: String): String? {
        return try {
            resources.getIdentifier(name, "string", packageName).let {
                getString(it)
            }
        } catch (e: Exception) {
            null
        }
    }
}
