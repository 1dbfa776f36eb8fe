/*
 * A named beneficiary list entry that passes the header view type to Beneficiary.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model

data class BeneficiaryHeader(val name: String) : Beneficiary(name, Beneficiary.VIEW_TYPE_BENEFICIARY_HEADER)
