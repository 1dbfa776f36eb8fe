/*
 * Holds one credit card application record as an immutable value: applicant name, card type and
 * limit, currency and statement settings, case status and image paths.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

/**
 * Every property is non-nullable, so each must be supplied when the record is built. Being a data
 * class, equality and copy() cover all fields. Only requestedLimit and internetUsageRate are
 * numeric; automaticPaymentRate stays a String.
 */
data class MyCreditCardApplication(
    val oid: String,
    val caseId: String,
    val firstName: String,
    val lastName: String,
    val cardType: String,
    val mainSupplementary: String,
    val requestedLimit: Double,
    val cardCurrency: String,
    val internetUsageRate: Double,
    val automaticPaymentRate: String,
    val primaryAccountNumber: String,
    val statementCurrency: String,
    val statementCycle: String,
    val statementCycleDescription: String,
    val pinDelivery: String,
    val applicationDate: String,
    val channel: String,
    val caseStatus: String,
    val statusMessage: String,
    val creditCardDefaultIconPath: String,
    val cardSmallImagePath: String,
    val cardBigImagePath: String,
    val cardName: String
)
