package eu.wellevex.sdk.modules_framework

import android.media.MediaRecorder
import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

@Generated
internal class AudioSourceBufferImp(
    externalCacheDir: File,
    private val audioSource: Int,
    private val audioBitRate: Int,
    private val audioChannels: Int,
    private val audioSampleRate: Int,
    private val audioCodec: Int,
    private val fileFormat: Int
) : IMediaSourceBuffer {

    private var recorder: MediaRecorder? = null

    private lateinit var inputAudioFile: InputStream
    private val cacheDirPath = externalCacheDir.absolutePath
    private var partIndex = 1
    private val audioDirPath =
        externalCacheDir.absolutePath + File.separator + "audio"
    private val audioFilePath =
        audioDirPath + File.separator + "audio_cache" + System.currentTimeMillis()
    private val audioDir = File(audioDirPath)

    private fun createAudioDir() {
        if (!audioDir.exists()) {
            audioDir.mkdirs()
        }
    }

    private fun prepareRecorder() {
        recorder = MediaRecorder().apply {
            setAudioSource(audioSource)
            setOutputFormat(fileFormat)
            setAudioEncodingBitRate(audioBitRate)
            setAudioChannels(audioChannels)
            setAudioEncoder(audioCodec)
            setAudioSamplingRate(audioSampleRate)
            setOutputFile(audioFilePath)
        }
    }

    private fun deleteAudioFiles() {
        if (audioDir.exists()) {
            audioDir.deleteRecursively()
        }
    }

    override fun start(width: Int, fps: Int, bitrate: Int) {
        createAudioDir()
        prepareRecorder()
        recorder?.prepare()
        recorder?.start()
        inputAudioFile = FileInputStream(File(audioFilePath))
    }

    override fun stop() {
        try {
            recorder?.stop()
            recorder?.reset()
            recorder?.release()
        } catch (e: java.lang.IllegalStateException) {
        }
        deleteAudioFiles()
    }

    override fun getMediaBuffer(): ByteArray {
        val buffer = inputAudioFile.readBytes()
        File("$cacheDirPath/audio_part_$partIndex").writeBytes(buffer)
        partIndex++
        return buffer
    }
}
