/*
 * Describes one credit card application: applicant names, requested card terms, statement and PIN
 * settings, case status and image paths. Every field is nullable, so any of them may be missing.
 */
package al.com.bkt.mobile.network.model.cards.credit.cardapplication

data class CreditCardApplicationDto(
    val oid: String?,
    val caseId: String?,
    val firstName: String?,
    val lastName: String?,
    val cardType: String?,
    val mainSupplementary: String?,
    val requestedLimit: Double?,
    val cardCurrency: String?,
    val internetUsageRate: Double?,
    val automaticPaymentRate: String?,
    val primaryAccountNumber: String?,
    val statementCurrency: String?,
    val statementCycle: String?,
    val statementCycleDescription: String?,
    val pinDelivery: String?,
    val applicationDate: String?,
    val channel: String?,
    val caseStatus: String?,
    val statusMessage: String?,
    val creditCardDefaultIconPath: String?,
    val cardSmallImagePath: String?,
    val cardBigImagePath: String?,
    val cardName: String?
)
