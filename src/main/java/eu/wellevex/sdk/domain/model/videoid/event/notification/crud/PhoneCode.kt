package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class PhoneCode(
    val code: String,
    val countryName: String,
    val flagIcon: String,
    val length: Int,
    val minLength: Int,
    val placeholder: String,
    val selected: Boolean
)
