/*
 * Holds notification texts and action values, where only actionButton is required and the others
 * default to null.
 */
package eu.wellevex.sdk.videoid.util

class NotificationActions(
    var textButton: String? = null,
    var actionButton: String,
    var textFooter: String? = null,
    var actionFooter: String? = null,
    var closeButton: String? = null
)
