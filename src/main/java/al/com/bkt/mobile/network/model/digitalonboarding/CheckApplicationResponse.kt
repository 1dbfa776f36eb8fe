package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from checking if an application exists
 */
data class CheckApplicationResponse(
    val exist: Boolean?
)
