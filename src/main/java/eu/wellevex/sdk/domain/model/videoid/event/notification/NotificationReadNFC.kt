/*
 * Holds a title, an animation and exactly four required StepReadNFC values.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class NotificationReadNFC(
    val title: String,
    val animation: String,
    val step1: StepReadNFC,
    val step2: StepReadNFC,
    val step3: StepReadNFC,
    val step4: StepReadNFC
)
