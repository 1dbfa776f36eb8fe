/*
 * Wraps a nullable list of AutoDepositPaymentFrequency entries, so callers must handle null.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class PensionAutoDepositPaymentFrequenciesResponse(
    val frequencies: List<AutoDepositPaymentFrequency>?
)
