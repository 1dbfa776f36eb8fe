/*
 * Builds the IAudioManager implementation by combining the platform audio system service with the
 * lifecycle manager of the currently open video session.
 */
package eu.wellevex.sdk.base.di

import android.content.Context
import android.media.AudioManager
import eu.wellevex.sdk.domain.module.IAudioManager
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.modules_framework.AudioManagerImp
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AudioManagerProvider : (Scope, ParametersHolder) -> IAudioManager {

    fun createAudioManager(scope: Scope, params: ParametersHolder): IAudioManager {
        val appContext = scope.androidContext()
        val audioManager = appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Fetches an already opened scope by the id videoid.session; Koin's getScope throws if no
        // scope with that id exists, so this provider only works while a session scope is open.
        val sessionParam = scope.getScope("videoid.session")
        val lifecycleManager = sessionParam.get<ILifecycleManager>()
        return AudioManagerImp(audioManager, lifecycleManager)
    }

    override fun invoke(scope: Scope, params: ParametersHolder): IAudioManager {
        return createAudioManager(scope, params)
    }
}
