/*
 * Carries one card application's case, applicant, requested card and status fields as immutable
 * values.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

/**
 * Being a data class, instances compare by all eighteen fields and are changed only through
 * copy().
 */
data class MyCreditCardApplicationDetail(
    val oid: String,
    val caseId: String,
    val firstName: String,
    val lastName: String,
    val fatherName: String,
    val cardName: String,
    val caseStatus: String,
    val statusMessage: String,
    val requestedCardType: String,
    val requestedLimit: Double,
    val requestedCardCurrency: String,
    val statementCycle: String,
    val cardLimitInternetUsageRate: Int,
    val applicationDate: String,
    val creditCardDefaultIconPath: String,
    val statusImagePath: String,
    val userInput: Boolean,
    val decisionMessage: String
)
