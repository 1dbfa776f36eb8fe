package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class OthersData(
    val icon: String,
    val text: String,
    val number: String,
)
