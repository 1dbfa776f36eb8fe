/*
 * Gives each institution kind the code string stored with it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

enum class InstitutionType(val code: String) {
    BILL_PAYMENT("BILLPAYMENT"),
    AUTHORIZATION("AUTHORIZATION");
}
