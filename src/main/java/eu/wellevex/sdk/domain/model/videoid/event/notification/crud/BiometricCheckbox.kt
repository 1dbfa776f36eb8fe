package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class BiometricCheckbox (
        val type: String,
        val label: String
)
