/*
 * Pairs an event name with optional string data that may be null.
 */
package eu.wellevex.sdk.domain.model

data class EIDEvent(val name: String, val data: String?)
