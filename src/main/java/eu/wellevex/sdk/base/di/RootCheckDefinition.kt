/*
 * Koin definition creating the root check from the Android application context.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.RootCheck
import eu.wellevex.sdk.domain.module.IRootCheck
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.Definition

/**
 * Requires an Android context to be registered when Koin starts.
 */
internal val createRootCheck: Definition<IRootCheck> = {
    RootCheck(androidContext())
}
