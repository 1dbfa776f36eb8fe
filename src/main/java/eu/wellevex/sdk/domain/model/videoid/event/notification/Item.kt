/*
 * Holds a name, key and icon; data-class equality compares all three.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

data class Item(
    val name: String,
    val key: String,
    val icon: String
)
