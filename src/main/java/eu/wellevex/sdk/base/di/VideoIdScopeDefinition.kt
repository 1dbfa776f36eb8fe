package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.dsl.ScopeDSL

/**
 * Registers IVideoId as scoped, so each "videoid.session" scope instance holds one VideoIdImp,
 * and registers the session's VideoIdEventMapper.
 */
internal object VideoIdScopeDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.scoped<IVideoId>(
            definition = VideoIdFactory
        )
        register(scopeDsl)
    }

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
