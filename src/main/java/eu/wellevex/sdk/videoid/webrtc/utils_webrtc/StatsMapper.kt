/*
 * Reduces an array of WebRTC stats reports to one KurentoStats by scanning each report once,
 * dispatching on its type and reading named values as strings that are then converted to numbers.
 * Sending "ssrc" reports fill either the video or the audio fields, "VideoBwe" supplies bandwidth
 * and "localcandidate" supplies the network type. Every field stays null unless a matching report
 * carries that property, and a later matching report overwrites an earlier one.
 */
package eu.wellevex.sdk.videoid.webrtc.utils_webrtc

import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.videoid.webrtc.model.stats.KurentoStats
import org.webrtc.StatsReport

/**
 *
 * Mapper for Kurento statistics.
 */
class StatsMapper : Mapper<Array<StatsReport>, KurentoStats>() {

    override fun inverseMap(model: KurentoStats): Array<StatsReport> {
        TODO("Not yet implemented")
    }

    /**
     * Returns an array of [StatsReport] model mapped into [KurentoStats] class.
     */
    override fun map(model: Array<StatsReport>): KurentoStats {
        // Accumulators start as null, so a report type or property that never appears yields a
        // null field in the result.
        var googAvailableSendBandwidth: Double? = null

        var packetsSent: Long? = null
        var bytesSent: Long? = null
        var framesEncoded: Long? = null
        var framesSent: Long? = null
        var hugeFramesSent: Long? = null
        var networkType: String? = null
        var packetsLost: Long? = null
        var totalAudioEnergy: Double? = null
        var totalSamplesDuration: Double? = null
        var googFrameRateInput: Int? = null
        var googJitterReceived: Double? = null
        var googRtt: Double? = null

        for (statReport: StatsReport in model) {
            when (statReport.type) {
                "ssrc" -> {
                    // Only reports whose id contains "send" are read, so receive-side ssrc reports
                    // contribute nothing.
                    if (statReport.id.contains("send")) {
                        var isVideo = false
                        // A report is treated as video if any of its values equals "video",
                        // whatever that value's name; otherwise it falls into the audio branch.
                        for (value: StatsReport.Value in statReport.values) {
                            if (value.value == "video")
                                isVideo = true
                        }

                        if (isVideo) {
                            // String.toLong throws NumberFormatException on a non-integer string
                            // such as "12.5", and that exception propagates out of map.
                            packetsSent = findStatValue("packetsSent", statReport.values)?.toLong()
                            bytesSent = findStatValue("bytesSent", statReport.values)?.toLong()
                            framesEncoded = findStatValue("framesEncoded", statReport.values)?.toLong()
                            framesSent = findStatValue("framesSent", statReport.values)?.toLong()
                            hugeFramesSent = findStatValue("hugeFramesSent", statReport.values)?.toLong()
                            packetsLost = findStatValue("packetsLost", statReport.values)?.toLong()
                            googFrameRateInput = findStatValue("googFrameRateInput", statReport.values)?.toInt()
                            googRtt = findStatValue("googRtt", statReport.values)?.toDouble()
                        } else {
                            // The jitter used for the result comes from the sending audio report,
                            // not from the video one.
                            totalAudioEnergy = findStatValue("totalAudioEnergy", statReport.values)?.toDouble()
                            totalSamplesDuration = findStatValue("totalSamplesDuration", statReport.values)?.toDouble()
                            googJitterReceived = findStatValue("googJitterReceived", statReport.values)?.toDouble()
                        }
                    }
                }

                "VideoBwe" -> {
                    googAvailableSendBandwidth = findStatValue("googAvailableSendBandwidth", statReport.values)?.toDouble()
                }

                "localcandidate" -> {
                    // When several local candidates are reported, the last one scanned decides the
                    // network type.
                    networkType = findStatValue("networkType", statReport.values)
                }
            }
        }

        return KurentoStats(packetsSent = packetsSent,
            bytesSent = bytesSent,
            framesEncoded = framesEncoded,
            framesSent = framesSent,
            hugeFramesSent = hugeFramesSent,
            networkType = networkType,
            packetsLost = packetsLost,
            totalAudioEnergy = totalAudioEnergy,
            totalSamplesDuration = totalSamplesDuration,
            framesPerSecond = googFrameRateInput,
            jitter = googJitterReceived,
            availableOutgoingBitrate = googAvailableSendBandwidth,
            currentRoundTripTime = googRtt)
    }

    /**
     * Returns the value of the named property in [values], or null if it is absent.
     */
    private fun findStatValue(property: String, values: Array<StatsReport.Value>): String? {
        // Linear scan that returns the first value with a matching name, so a duplicated name
        // resolves to its earliest occurrence.
        for (value: StatsReport.Value in values) {
            if (value.name == property)
                return value.value
        }
        return null
    }
}
