/*
 * Koin module that declares the videoid.session scope through VideoIdScopeDefinition and registers
 * a single shared ErrorContext under QErrorContext, built by ErrorContextFactory.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.videoid.di.ErrorContext
import eu.wellevex.sdk.videoid.di.QErrorContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

internal val ErrorContextModule = module {
    scope(named("videoid.session"), VideoIdScopeDefinition)
    val qualifier = QErrorContext
    single<ErrorContext>(qualifier, definition = ErrorContextFactory)
}
