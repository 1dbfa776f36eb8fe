/*
 * Immutable pair of strings, Serializable so Java serialization can write and restore it.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class StepPermission(
        val number: String,
        val text: String
) : java.io.Serializable
