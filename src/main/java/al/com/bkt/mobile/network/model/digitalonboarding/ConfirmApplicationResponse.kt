package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from confirming an application
 */
data class ConfirmApplicationResponse(
    val confirmed: Boolean?
)
