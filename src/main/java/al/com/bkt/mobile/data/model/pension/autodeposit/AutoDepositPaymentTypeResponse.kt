/*
 * Wraps a list of AutoDepositPaymentType entries in one response object.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class AutoDepositPaymentTypeResponse(
    val autoDepositPaymentTypes: List<AutoDepositPaymentType>
)
