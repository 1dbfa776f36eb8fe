/*
 * Wraps one nullable first payment date, kept as a raw string.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

data class PensionAutoDepositFirstPaymentDayResponse(
    val firstPaymentDate: String?
)
