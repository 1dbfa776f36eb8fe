package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from creating an application
 */
data class CreateApplicationResponse(
    val applicationId: String?
)
