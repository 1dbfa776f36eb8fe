package al.com.bkt.mobile.network.model.digitalonboarding

/**
 * Response from checking Akshi status
 */
data class CheckAkshiStatusResponse(
    val akshiDown: Boolean?
)
