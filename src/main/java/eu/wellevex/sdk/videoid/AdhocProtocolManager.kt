package eu.wellevex.sdk.videoid

/**
 * The ad hoc protocol: frames and audio streamed over the STOMP connection.
 */
interface AdhocProtocolManager : IProtocolManager
