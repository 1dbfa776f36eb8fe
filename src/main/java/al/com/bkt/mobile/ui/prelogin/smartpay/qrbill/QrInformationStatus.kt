/*
 * The result of checking the scan details, chosen in the activity and passed to the start
 * destination.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill

enum class QrInformationStatus {
    NOT_ALLOW_CUSTOMERS,
    NOT_BKT_CUSTOMER,
    VALID
}
