package al.com.bkt.mobile.data.model.smartfnp

/**
 * Response model for smart-fnp status
 */
data class SmartFnpStatusResponse(
    val registrationStatus: RegistrationStatus
)
