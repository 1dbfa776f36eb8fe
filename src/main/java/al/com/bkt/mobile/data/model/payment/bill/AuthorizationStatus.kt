package al.com.bkt.mobile.data.model.payment.bill

/**
 * Enum class representing the different statuses of an authorization.
 */
enum class AuthorizationStatus(val code: String) {
    /**
     * The code, not the enum name, is what a statusCode string holds.
     */
    OPEN("O"),
    EXPIRED("E"),
    CLOSED("C")
}
