/*
 * Koin module declaring the "videoid.session" scope and its bindings.
 */
package eu.wellevex.sdk.base.di

import org.koin.core.qualifier.named
import org.koin.dsl.module

object WelleVexSessionModule {

    val instance =
        module {
            // Scoped objects live until this scope closes.
            scope(named("videoid.session")) {
                defineSessionBindings()
            }
        }
}
