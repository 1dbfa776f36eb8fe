/*
 * Eight constants; ordinals follow declaration order, so inserting one shifts later ordinals.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification.classification

enum class NotificationMediaType {
    PRESENTATION,
    AUDIO_CAPTCHA_HELP,
    AUDIO_CAPTCHA,
    DOCUMENT_FRONT_HELP,
    DOCUMENT_BACK_HELP,
    FACE_HELP,
    PROCESS_COMPLETED,

    UNKNOWN
}
