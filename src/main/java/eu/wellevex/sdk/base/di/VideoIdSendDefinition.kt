package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.module.videoid.IVideoIdSend
import org.koin.dsl.ScopeDSL

/**
 * Definition object for creating VideoIdSend instances.
 *
 * This object provides a lambda representation for defining how
 * a VideoIdSend instance should be created within the DI container.
 */
internal object VideoIdSendDefinition : Function1<ScopeDSL, Unit> {
    /**
     * Allows passing this object as a ScopeDSL receiver function; same effect as calling define.
     */
    override fun invoke(scope: ScopeDSL) = define(scope)

    /**
     * Defines a scoped VideoIdSend in the given scope.
     *
     * The VideoIdSend instance is:
     * - Scoped to the given scope
     * - Created as its implementation (VideoIdSendImp)
     *
     * @param scope The ScopeDSL instance to define the VideoIdSend in
     */
    fun define(scope: ScopeDSL) {
        // One sender per session scope instance, created lazily on first lookup, not when the
        // scope opens.
        scope.scoped<IVideoIdSend> { params ->
            VideoIdSendFactory.createVideoIdSend(
                scope = this,
                params = params
            )
        }
    }
}
