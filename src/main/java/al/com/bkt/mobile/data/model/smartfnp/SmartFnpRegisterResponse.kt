package al.com.bkt.mobile.data.model.smartfnp

/**
 * Response model for smart-fnp registration
 */
data class SmartFnpRegisterResponse(
    val registered: Boolean
)
