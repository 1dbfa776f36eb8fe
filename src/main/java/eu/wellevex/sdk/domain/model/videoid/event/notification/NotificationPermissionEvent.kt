/*
 * Models a permission request notification: a title, a subtitle, a list of permission steps and
 * one action with its text; the class is declared java.io.Serializable.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

import java.io.Serializable

data class NotificationPermissionEvent(val title: String,
                                       val subtitle: String,
                                       val steps: List<StepPermission>,
                                       val action: String,
                                       val actionText: String) : Serializable
