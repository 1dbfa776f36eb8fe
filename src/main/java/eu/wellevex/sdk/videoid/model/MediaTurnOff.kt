/*
 * Holds a list of source names, and equality compares the whole list.
 */
package eu.wellevex.sdk.videoid.model

internal data class MediaTurnOff(val sources: List<String>)
