/*
 * Registers the streaming service in a Koin scope. The video buffer and one more dependency come
 * from the videoid.session scope, while the audio buffer and two others come from the current
 * scope. getScope throws if the session scope has not been created when streaming is first
 * resolved.
 */
package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.base.di.qualifiers.QMediaBufferAudio
import eu.wellevex.sdk.base.di.qualifiers.QMediaBufferVideo
import eu.wellevex.sdk.videoid.IStreaming
import eu.wellevex.sdk.videoid.adhoc.streaming.MediaStreamingImp
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL

internal object StreamingScope : Function1<ScopeDSL, Unit> {

  internal object StreamingFactory : Function2<Scope, ParametersHolder, IStreaming> {
    override fun invoke(scope: Scope, params: ParametersHolder): IStreaming {
      val scopeVideoId = scope.getScope("videoid.session")

      return MediaStreamingImp(
        scopeVideoId.get(qualifier = QMediaBufferVideo),
        scope.get(qualifier = QMediaBufferAudio),
        scopeVideoId.get(),
        scope.get(),
        scope.get()
      )
    }
  }

  override fun invoke(scope: ScopeDSL) {
    // Scoped, so each scope instance keeps one streaming object.
    scope.scoped<IStreaming>(definition = StreamingFactory)
  }
}
