/*
 * Maps three reason constants to the short codes A, AB and M.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

enum class UnpaidReason(val code: String) {
    AUTOMATIC("A"),
    AUTOMATIC_BLOCKED("AB"),
    MANUAL("M")
}
