package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.videoid.event.notification.InputType

@Generated
data class TextBox(
    val length: Int?,
    val charset: InputType
)
