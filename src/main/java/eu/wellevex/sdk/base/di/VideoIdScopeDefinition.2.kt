package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.videoid.IVideoId
import org.koin.dsl.ScopeDSL

/**
 * Registers IVideoId as scoped, so each "videoid.session" scope instance holds one VideoIdImp.
 */
internal object VideoIdScopeDefinition : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        scopeDsl.scoped<IVideoId>(
            definition = VideoIdFactory
        )
    }
}
