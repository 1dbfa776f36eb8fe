/*
 * Carries the texts and media references of one media warning notification as a plain value with
 * no behaviour of its own.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

/**
 * Only code, title and description are required; each other property may be null.
 */
data class NotificationMediaWarning(val code: String,
                                    val title: String,
                                    val description: String,
                                    val textButton: String?,
                                    val actionButton: String?,
                                    val textFooter: String?,
                                    val actionFooter: String?,
                                    val image: String?,
                                    val audio: String?,
                                    val closeButton: String?)
