/*
 * Date header row in the transfer list; view type 3 selects the header layout.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

data class TransferHeader(
    val name: String
) : BeneficiaryTransfer(3)
