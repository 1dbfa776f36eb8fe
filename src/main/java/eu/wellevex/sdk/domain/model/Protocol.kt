/*
 * Enumerates two protocol values, with Adhoc at ordinal zero and WebRTC at one.
 */
package eu.wellevex.sdk.domain.model

enum class Protocol {
    Adhoc,
    WebRTC,
}
