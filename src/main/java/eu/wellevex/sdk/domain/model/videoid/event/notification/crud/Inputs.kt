package eu.wellevex.sdk.domain.model.videoid.event.notification.crud

import eu.wellevex.sdk.domain.Generated

@Generated
data class Inputs(
    val captcha: Input?,
    val phone: Input?,
    val biometricConsent: BiometricCheckbox?,
)
