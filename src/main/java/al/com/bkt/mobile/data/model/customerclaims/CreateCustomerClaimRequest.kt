/*
 * Carries a new claim's category and description; neither has a default.
 */
package al.com.bkt.mobile.data.model.customerclaims

data class CreateCustomerClaimRequest (
    val category: String,
    val description: String
)
