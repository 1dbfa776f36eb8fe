/*
 * Registers media buffer definitions in a Koin module. The audio source buffer is an app-wide
 * single, while StreamingScope, VideoSourceBufferScope and QueueScope all add definitions under
 * the same "videoid.session" scope qualifier, so those instances are created and dropped with each
 * session scope. QueueScope binds two queue factories under separate qualifiers, giving buffered
 * media and previews their own queue within one session.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QMediaBufferAudio
import eu.wellevex.sdk.base.di.qualifiers.QMediaBufferQueue
import eu.wellevex.sdk.base.di.qualifiers.QPreviewQueue
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingDeque

internal object MediaBufferModule : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.scope(named("videoid.session"), StreamingScope)
        // This sits outside the session scope, so one audio buffer instance outlives individual
        // sessions.
        module.single<IMediaSourceBuffer>(QMediaBufferAudio, definition = AudioSourceBufferDefinition)
        module.scope(named("videoid.session"), VideoSourceBufferScope)
        module.scope(named("videoid.session"), QueueScope)
    }
}

internal object BlockingQueueFactory : (Scope, ParametersHolder) -> BlockingQueue<Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): BlockingQueue<Any> =
        createBlockingQueue(scope, params)

    /**
     * Parameters are ignored, and with no capacity argument the deque is bounded only by
     * Integer.MAX_VALUE, so put does not block in practice.
     */
    private fun createBlockingQueue(scope: Scope, params: ParametersHolder): BlockingQueue<Any> =
        LinkedBlockingDeque()
}

internal object PreviewQueueFactory : (Scope, ParametersHolder) -> BlockingQueue<Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): BlockingQueue<Any> =
        createPreviewQueue(scope, params)

    private fun createPreviewQueue(scope: Scope, params: ParametersHolder): BlockingQueue<Any> =
        LinkedBlockingDeque()
}

internal object QueueScope : (ScopeDSL) -> Unit {
    override fun invoke(scopeDsl: ScopeDSL) {
        // scoped yields one queue per session scope instance, and the qualifiers are the only way
        // get can tell these two same-typed bindings apart.
        scopeDsl.scoped<BlockingQueue<Any>>(QMediaBufferQueue, BlockingQueueFactory)
        scopeDsl.scoped<BlockingQueue<Any>>(QPreviewQueue, PreviewQueueFactory)
    }
}
