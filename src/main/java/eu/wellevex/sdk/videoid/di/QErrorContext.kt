/*
 * Koin qualifier singleton whose fixed value string tells apart otherwise identical bindings.
 */
package eu.wellevex.sdk.videoid.di

import org.koin.core.qualifier.Qualifier

internal object QErrorContext : Qualifier {
    override val value: String = "QErrorContext"
}
