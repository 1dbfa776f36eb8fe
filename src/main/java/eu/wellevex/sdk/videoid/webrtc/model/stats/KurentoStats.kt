/*
 * Holds one flat snapshot of send, loss, round-trip, bitrate and audio statistics in mutable
 * nullable fields, with no behaviour of its own.
 */
package eu.wellevex.sdk.videoid.webrtc.model.stats

/**
 * Every parameter defaults to null, so KurentoStats() builds an empty record that can be filled
 * one field at a time, and a null field means no value was set rather than zero. Because it is a
 * data class, equals, hashCode, toString and copy all cover every field.
 */
data class KurentoStats(
    var firCount                : Long?     = null,
    var pliCount                : Long?     = null,
    var nackCount               : Long?     = null,
    var retransmittedPacketsSent: Long?     = null,
    var qpSum                   : Long?     = null,
    var headerBytesSent         : Long?     = null,
    var keyFramesEncoded        : Long?     = null,
    var totalEncodeTime         : Double?   = null,
    var retransmittedBytesSent  : Long?     = null,
    var totalPacketSendDelay    : Long?     = null,
    var availableIncomingBitrate: Double?   = null,
    var totalRoundTripTime      : Double?   = null,
    var qualityLimitationReason : String?   = null,
    var audioLevel              : Double?   = null,
    var address                 : String?   = null,
    var packetsSent             : Long?     = null,
    var bytesSent               : Long?     = null,
    var framesEncoded           : Long?     = null,
    var framesSent              : Long?     = null,
    var hugeFramesSent          : Long?     = null,
    var networkType             : String?   = null,
    var packetsLost             : Long?     = null,
    var totalAudioEnergy        : Double?   = null,
    var totalSamplesDuration    : Double?   = null,
    var framesPerSecond         : Int?      = null,
    var jitter                  : Double?   = null,
    var availableOutgoingBitrate: Double?   = null,
    var currentRoundTripTime    : Double?   = null,
)
