package al.com.bkt.mobile.data.model.pension.sendfunds

/**
 * Customer information response.
 */
data class CustomerInformationResponse(
    val firstName: String?,
    val lastName: String?,
    val paymentType: String?,
    val companyName: String?,
    val planName: String?,
    val companyImage: String?
)
