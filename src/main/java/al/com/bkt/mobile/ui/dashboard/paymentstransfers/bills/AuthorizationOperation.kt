package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

/**
 * Different operations on bills requiring authorization
 */
enum class AuthorizationOperation {
    /**
     * Each value names one bill operation that needs authorization before it proceeds.
     */
    REGISTER,
    DETAIL,
    UPDATE
}
