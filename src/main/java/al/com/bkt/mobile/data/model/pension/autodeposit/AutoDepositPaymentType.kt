/*
 * Pairs one auto-deposit payment type code with its value text.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class AutoDepositPaymentType(
    val code: String,
    val value: String
)
