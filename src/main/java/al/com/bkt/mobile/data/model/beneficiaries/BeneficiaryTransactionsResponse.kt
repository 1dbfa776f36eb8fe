/*
 * Wraps a list of beneficiary transactions under the field transfers.
 */
package al.com.bkt.mobile.data.model.beneficiaries

data class BeneficiaryTransactionsResponse(
    val transfers: List<BeneficiaryTransaction>,
)
