/*
 * Lists the three flows that AddBeneficiaryDomainData can be in, set through its required
 * beneficiaryFlow field.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data

enum class BeneficiaryFlow {
    ADD, UPDATE, TRANSFER
}
