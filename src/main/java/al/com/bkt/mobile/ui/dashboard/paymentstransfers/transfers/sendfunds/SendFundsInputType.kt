/*
 * Enumerates two identifier kinds: contract number or SSN.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds

enum class SendFundsInputType {
    CONTRACT_NUMBER,
    SSN
}
