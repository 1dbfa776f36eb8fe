package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class Resources (
    val image: String?,
    val animation: String?,
    val audio: String?,
    val gif: String?
)
