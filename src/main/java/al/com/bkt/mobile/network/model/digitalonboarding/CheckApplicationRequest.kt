package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Request to check if an application exists for a device
 */
data class CheckApplicationRequest(
    val deviceId: String
)
