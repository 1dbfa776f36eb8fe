/*
 * Transfer direction, each value tied to a one-letter code.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

enum class TransferType(val code: String) {
    INCOMING("C"), OUTGOING("D")
}
