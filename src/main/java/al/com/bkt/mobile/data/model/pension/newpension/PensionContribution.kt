/*
 * Describes one entry by id, date, amount, type and currency, each of them nullable.
 */
package al.com.bkt.mobile.data.model.pension.newpension

data class PensionContribution(
    val id: String?,
    val date: String?,
    val amount: Double?,
    val type: String?,
    val currency: String?
)
