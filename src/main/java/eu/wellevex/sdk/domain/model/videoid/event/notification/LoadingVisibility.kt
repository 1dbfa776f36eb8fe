/*
 * Lists three visibility states; ordinals run VISIBLE 0, GONE 1, KEEP 2.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

enum class LoadingVisibility {
    VISIBLE,
    GONE,
    KEEP
}
