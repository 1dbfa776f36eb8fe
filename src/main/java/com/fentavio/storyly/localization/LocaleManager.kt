/*
 * Resolves string resources in a chosen language. setLanguage stores a copy of the current
 * resource configuration whose locale is the lowercased language, and getString reads through that
 * copy once it is set, or through the context's own resources before that.
 */
package com.fentavio.storyly.localization

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

internal class LocaleManager(private val context: Context) {

    private var language: String? = null
    private var configuration: Configuration? = null

    fun setLanguage(language: String?) {
        // A null language is ignored, so any earlier choice stays in effect.
        if (language == null) return

        this.language = language.lowercase(Locale.ROOT)
        val configuration = Configuration(context.resources.configuration)

        this.language?.let { configuration.setLocale(Locale(it)) }

        this.configuration = configuration
    }

    fun getString(resId: Int, vararg formatArgs: Any?): String {
        val configuration = configuration

        if (configuration == null) {
            return context.resources.getString(resId, *formatArgs)
        }

        return context.createConfigurationContext(configuration).resources.getString(resId, *formatArgs)
    }
}
