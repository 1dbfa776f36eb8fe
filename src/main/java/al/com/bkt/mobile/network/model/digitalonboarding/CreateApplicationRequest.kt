package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Request to create a new digital onboarding application
 */
data class CreateApplicationRequest(
    val newApplication: Boolean,
    val deviceId: String,
    val registerOption: String
)
