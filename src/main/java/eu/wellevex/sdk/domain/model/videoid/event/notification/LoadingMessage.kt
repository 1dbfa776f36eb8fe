/*
 * Pairs loading text with a visibility; only visibility must be passed.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class LoadingMessage(
    val message: String = "",
    val visibility: LoadingVisibility
)
