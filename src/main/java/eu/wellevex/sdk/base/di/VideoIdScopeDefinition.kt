package eu.wellevex.sdk.base.di

import org.koin.dsl.ScopeDSL

object VideoIdScopeDefinition {

    fun register(scope: ScopeDSL) {
        // Scoped, so each scope instance reuses one VideoIdEventMapper until that scope closes.
        scope.scoped {
            VideoIdEventMapperFactory.create(
                this,
                it
            )
        }
    }
}
