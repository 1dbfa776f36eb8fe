/*
 * Declares the video source buffer under QMediaBufferVideo, the qualifier StreamingScope uses to
 * fetch it from videoid.session. One dependency comes from that session scope, and the rest,
 * including the QDebugMode value, come from the current scope. previewImageListener is passed
 * through unchanged.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QDebugMode
import eu.wellevex.sdk.base.di.qualifiers.QMediaBufferVideo
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import eu.wellevex.sdk.modules.video.VideoSourceBufferImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

internal object VideoSourceBufferScope : Function1<ScopeDSL, Unit> {

  internal object VideoSourceBufferFactory : Function2<Scope, ParametersHolder, IMediaSourceBuffer> {
    override fun invoke(scope: Scope, params: ParametersHolder): IMediaSourceBuffer {
      return VideoSourceBufferImp(
        scope.getScope("videoid.session").get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        previewImageListener,
        scope.get(qualifier = QDebugMode),
        scope.get()
      )
    }
  }

  override fun invoke(scope: ScopeDSL) {
    // StreamingScope reads this buffer from videoid.session, so this definition must be installed
    // in that scope, where it gives one buffer per scope instance.
    scope.scoped<IMediaSourceBuffer>(qualifier = QMediaBufferVideo, definition = VideoSourceBufferFactory)
  }
}
