/*
 * Success payload that only wraps the per-source details held in sources.
 */
package eu.wellevex.sdk.videoid.control.model.mediasource

data class AckOkMediaSourceTurnOn(
    val sources: AckOkSources
)
