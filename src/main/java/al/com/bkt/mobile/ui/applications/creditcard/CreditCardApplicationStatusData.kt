package al.com.bkt.mobile.ui.applications.creditcard

/**
 * A credit card application as its status screen shows it, filled by
 * CreditCardApplicationDetailResponseToStatusDataMapper: the limit and date are already formatted
 * text. The screen's info list and binding read some fields under their display names.
 */
data class CreditCardApplicationStatusData(
    val caseId: String,
    val cardName: String,
    val caseStatus: String,
    val statusDescription: String,
    val cardType: String,
    val limit: String,
    val currencyCode: String,
    val statementCycle: String,
    val cardLimitInternetUsageRate: String,
    val applicationDate: String,
    val creditCardDefaultIconPath: String,
    val statusImagePath: String,
    val userInput: Boolean,
    val decisionMessage: String
) {
    /**
     * These are aliases of the constructor fields for the screen's display names. A data class's
     * equals, copy and toString cover only the constructor fields.
     */
    val cardLimit: String get() = limit
    val cardCurrency: String get() = currencyCode
    val statementPeriod: String get() = statementCycle
    val internetLimitUsage: String get() = cardLimitInternetUsageRate
    val date: String get() = applicationDate
    val statusMessage: String get() = statusDescription
    val imageUrl: String get() = creditCardDefaultIconPath
    val statusImageUrl: String get() = statusImagePath

    /** The bank waits for the customer's answer to an offer. */
    val needDecision: Boolean get() = userInput
}
