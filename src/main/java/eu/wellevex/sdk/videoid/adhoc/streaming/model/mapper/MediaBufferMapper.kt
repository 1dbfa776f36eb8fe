/*
 * Frames a media buffer as a packet: one track byte, a three-byte length of the data, then the
 * data itself.
 */
package eu.wellevex.sdk.videoid.adhoc.streaming.model.mapper

import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.streaming.MediaBuffer
import eu.wellevex.sdk.domain.toThreeBytes

class MediaBufferMapper : Mapper<MediaBuffer, ByteArray>() {

    override fun map(model: MediaBuffer): ByteArray {
        return buildPacket(model)
    }

    override fun inverseMap(model: ByteArray): MediaBuffer {
        TODO("not implemented")
    }

    private fun buildPacket(mediaBuffer: MediaBuffer): ByteArray {

        // Four header bytes plus the payload, e.g. 1000 data bytes give a 1004-byte packet.
        val packet = ByteArray(mediaBuffer.data.size + 4)
        var i = 0
        // toByte keeps only the low 8 bits of the track number.
        val track = mediaBuffer.track.toByte()
        packet[i++] = track
        val data = mediaBuffer.data.size.toThreeBytes()

        for (byte in data) {
            packet[i++] = byte
        }

        for (byte in mediaBuffer.data) {
            packet[i++] = byte
        }

        return packet
    }
}
