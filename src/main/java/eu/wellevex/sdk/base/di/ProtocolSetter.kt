package eu.wellevex.sdk.base.di

import eu.wellevex.sdk.domain.model.Protocol

/**
 * Function object that overwrites streamingProtocol with each protocol passed in.
 */
internal object ProtocolSetter : (Protocol) -> Unit by { protocol: Protocol ->
    streamingProtocol = protocol
}
