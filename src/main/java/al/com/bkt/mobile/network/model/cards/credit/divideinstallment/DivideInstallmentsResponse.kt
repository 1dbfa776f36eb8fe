/*
 * Carries one non-null flag telling whether the transaction was divided.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

data class DivideInstallmentsResponse(
    val divided: Boolean
)
