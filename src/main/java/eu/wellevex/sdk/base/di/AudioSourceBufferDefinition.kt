/*
 * Builds the audio source buffer for the injector. It takes bit rate, channel count and sample
 * rate from the device's 480p camcorder profile, and fixes both codec and container to AMR
 * wideband.
 */
package eu.wellevex.sdk.base.di

import android.media.CamcorderProfile
import android.media.MediaRecorder
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import eu.wellevex.sdk.modules_framework.AudioSourceBufferImp
import java.io.File
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioSourceBufferDefinition : Function2<Scope, ParametersHolder, IMediaSourceBuffer> {

  override fun invoke(scope: Scope, params: ParametersHolder): IMediaSourceBuffer {

    // Audio settings are taken from the 480p camcorder profile
    val profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P)

    // Encoder and output format are both AMR-WB, so they stay consistent. The File is looked up by
    // type alone, so the scope must provide exactly one unqualified File definition.
    return AudioSourceBufferImp(
      scope.get<File>(),
      audioSource = 0,
      audioBitRate = profile.audioBitRate,
      audioChannels = profile.audioChannels,
      audioSampleRate = profile.audioSampleRate,
      audioCodec = MediaRecorder.AudioEncoder.AMR_WB,
      fileFormat = MediaRecorder.OutputFormat.AMR_WB
    )
  }
}
