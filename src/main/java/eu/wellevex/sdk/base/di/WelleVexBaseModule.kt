/*
 * Koin module holding the root check as an app-wide singleton.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.IRootCheck
import org.koin.dsl.module

object WelleVexBaseModule {

    val instance =
        module {
            single<IRootCheck> { createRootCheck(this, it) }
        }
}
