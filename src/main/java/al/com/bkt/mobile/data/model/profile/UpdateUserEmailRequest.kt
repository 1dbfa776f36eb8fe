package al.com.bkt.mobile.data.model.profile

/**
 * The customer's new e-mail address (POST services/profile/customer-email).
 */
data class UpdateUserEmailRequest(
    val email: String
)
