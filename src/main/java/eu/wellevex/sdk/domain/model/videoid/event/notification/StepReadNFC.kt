/*
 * Immutable pair of an icon string and text, compared by value.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class StepReadNFC(
        val icon: String,
        val text: String
)
