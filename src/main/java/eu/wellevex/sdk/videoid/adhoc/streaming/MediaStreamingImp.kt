/*
 * Streams video and audio by polling two source buffers on a schedule and queuing the data as
 * framed packets for prioritized sending. start starts both buffers and a repeating task every
 * period milliseconds. Each run that finds data in both buffers maps the video chunk, then the
 * audio chunk, into packets with consecutive sequence numbers. stop halts both buffers and cancels
 * the task.
 */
package eu.wellevex.sdk.videoid.adhoc.streaming

import eu.wellevex.sdk.domain.model.streaming.MediaBuffer
import eu.wellevex.sdk.domain.module.IJavaExecutor
import eu.wellevex.sdk.domain.module.streaming.IMediaSourceBuffer
import eu.wellevex.sdk.videoid.IStreaming
import eu.wellevex.sdk.videoid.adhoc.streaming.model.mapper.MediaBufferMapper
import eu.wellevex.sdk.videoid.priority_send.IPrioritySend
import eu.wellevex.sdk.videoid.priority_send.model.ElementBase
import eu.wellevex.sdk.videoid.priority_send.model.ElementStreaming
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

class MediaStreamingImp(private val videoSourceBuffer: IMediaSourceBuffer,
                        private val audioSourceBuffer: IMediaSourceBuffer,
                        private val prioritySend: IPrioritySend<ElementBase<*>>,
                        private val mediaBufferMapper: MediaBufferMapper,
                        private val javaExecutor: IJavaExecutor) : IStreaming {

    /**
     * Counts packets across both tracks, so video and audio never share a number; it is not reset
     * by stop or start.
     */
    private var sequence = 0
    private var scheduledTask: Future<*>? = null

    override fun start(audioTrack: Int, videoTrack: Int, period: Long, width: Int, fps: Int, bitrate: Int) {
        videoSourceBuffer.start(width, fps, bitrate)
        audioSourceBuffer.start(width, fps, bitrate)
        scheduledTask = javaExecutor.scheduler(period, period, TimeUnit.MILLISECONDS) {
            val videoData = videoSourceBuffer.getMediaBuffer()
            val audioData = audioSourceBuffer.getMediaBuffer()

            // When only one buffer returned data, neither packet is queued in this run.
            if(audioData.isNotEmpty() && videoData.isNotEmpty()) {
                val videoPacket = mediaBufferMapper.map(MediaBuffer(videoData, videoTrack))
                prioritySend.add(ElementStreaming(videoPacket, sequence))
                sequence++

                val audioPacket = mediaBufferMapper.map(MediaBuffer(audioData, audioTrack))
                prioritySend.add(ElementStreaming(audioPacket, sequence))
                sequence++
            }
        }
    }

    override fun stop() {
        videoSourceBuffer.stop()
        audioSourceBuffer.stop()
        // Passing true lets a run that is in progress be interrupted.
        scheduledTask?.cancel(true)
    }
}
