/*
 * Creates a new LocaleManager bound to the given context on every call.
 */
package com.fentavio.storyly.verticalfeed.core

import android.content.Context
import com.fentavio.storyly.localization.LocaleManager

internal class LocalizationManagerFactory(
    private val context: Context
) : () -> LocaleManager {
    override fun invoke(): LocaleManager {
        return LocaleManager(context)
    }
}
