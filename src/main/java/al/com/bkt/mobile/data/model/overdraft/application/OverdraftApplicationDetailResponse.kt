/*
 * Holds nine nullable fields: seven strings and two Double amounts.
 */
package al.com.bkt.mobile.data.model.overdraft.application

data class OverdraftApplicationDetailResponse(
    val caseId: String?,
    val status: String?,
    val statusDescription: String?,
    val requestedOverdraftLimit: Double?,
    val approvedOverdraftLimit: Double?,
    val overdraftCurrency: String?,
    val applicationDate: String?,
    val imagePath: String?,
    val statusOfProvider: String?,
)
