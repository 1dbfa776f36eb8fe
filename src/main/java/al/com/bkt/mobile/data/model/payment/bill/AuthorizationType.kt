package al.com.bkt.mobile.data.model.payment.bill

/**
 * Enum class representing the types of authorization.
 */
enum class AuthorizationType(val code: String) {
    /**
     * The code, not the enum name, is what a typeCode string holds.
     */
    AUTOMATIC("A"),
    AUTOMATIC_LIMITED("L"),
    MANUAL("M")
}
