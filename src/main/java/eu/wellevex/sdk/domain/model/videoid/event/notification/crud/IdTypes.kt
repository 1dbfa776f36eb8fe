package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class IdTypes(
    val id: Int,
    val country: String,
    val countryName: String,
    val type: String,
    val name: String,
    val flagIcon: String?,
    val documentIcon: String?,
)
