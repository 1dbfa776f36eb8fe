/*
 * Holds id, name, key and icon; as a plain class, equality is by identity.
 */
package eu.wellevex.sdk.domain.model.videoid.event.notification

class DocumentItem(

    val id: Int,
    val name: String,
    val key: String,
    val icon: String

)
