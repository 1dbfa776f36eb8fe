/*
 * Koin qualifier singleton; Koin matches it by the value "QCustomGson", not its object name.
 */
package eu.wellevex.sdk.videoid.di

import org.koin.core.qualifier.Qualifier

internal object QOtpMsg : Qualifier {
    override val value: String = "QCustomGson"
}
