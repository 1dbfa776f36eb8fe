/*
 * Holds the same two strings as StepReadNFC, declared text first.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class TextIcon(
        val text: String,
        val icon: String
)
