package eu.wellevex.sdk.modules_framework

import android.media.AudioManager
import android.media.MediaPlayer
import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.module.IAudioManager
import eu.wellevex.sdk.domain.module.lifecycle.ILifecycleManager
import eu.wellevex.sdk.domain.module.lifecycle.Lifecycle

@Generated
internal class AudioManagerImp(
    private val audioManager: AudioManager,
    lifecycleManager: ILifecycleManager
) : Lifecycle(lifecycleManager), IAudioManager {

    private var mediaPlayer: MediaPlayer? = null
    private val savedAudioMode = audioManager.mode

    override fun onDestroy() {
        mediaPlayer?.let { player ->
            if (player.isPlaying) {
                player.stop()
            }
            player.release()
        }
        mediaPlayer = null
        audioManager.abandonAudioFocus(audioFocusListener)
        audioManager.mode = savedAudioMode
    }

    private val audioFocusListener = AudioManager.OnAudioFocusChangeListener { }

    override fun reproduceAudio(audioSource: String, audioLoaded: () -> Unit) {
        audioLoaded()
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        audioManager.isSpeakerphoneOn = !audioManager.isWiredHeadsetOn
        audioManager.requestAudioFocus(
            audioFocusListener,
            AudioManager.STREAM_MUSIC,
            AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
        )

        val localMediaPlayer = MediaPlayer()
        try {
            localMediaPlayer.setDataSource(audioSource)
            localMediaPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL)
            localMediaPlayer.setOnPreparedListener { it.start() }

            localMediaPlayer.setOnCompletionListener { audioManager.abandonAudioFocus(audioFocusListener) }
            localMediaPlayer.setOnErrorListener { _, _, _ ->
                return@setOnErrorListener false
            }
            localMediaPlayer.prepareAsync()
        } catch (e: Exception) { }
        mediaPlayer = localMediaPlayer
    }

    override fun stopAudio() {
        mediaPlayer?.apply {
            stop()
            release()
        }
        mediaPlayer = null
        audioManager.abandonAudioFocus(audioFocusListener)
    }

    init {
        //Set speaker on
        audioManager.isSpeakerphoneOn = true
        //set Audio Mode to Communication
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
    }
}
