/*
 * Holds one pending card transaction as plain values: card numbers, dates and times kept as
 * unparsed strings, amounts paired with currency codes, status and response fields, and loyalty
 * and tax amounts. It has no logic beyond what a data class generates.
 */
package al.com.bkt.mobile.network.model.cards.debit

/**
 * Every property is nullable and has no default, so a caller must pass all 42 arguments, using
 * null where a value is absent. The generated equals and hashCode compare every field, so two
 * records that differ only in tax2Amount are unequal.
 */
data class PendingTransactionDto (
    val transactionSource: String?,
    val cardNo: String?,
    val mainCardNo: String?,
    val transactionName: String?,
    val transactionTerminal: String?,
    val transactionLocalDate: String?,
    val transactionLocalTime: String?,
    val issuerLocalAmount: Double?,
    val issuerLocalCurrencyCode: String?,
    val ordinalAmount: Double?,
    val ordinalCurrencyCode: String?,
    val billingAmount: Double?,
    val billingCurrencyCode: String?,
    val transactionDescription: String?,
    val installCount: Int?,
    val debitCreditFlag: String?,
    val usedPinDescription: String?,
    val merchantName: String?,
    val transactionSettleFlag: String?,
    val requestDate: String?,
    val transactionStatus: String?,
    val provisionCode: String?,
    val responseCode: String?,
    val merchantCode: String?,
    val mcc: String?,
    val usedPin: String?,
    val transactionCode: Double?,
    val transactionSubCode: Double?,
    val responseName: String?,
    val valueDate: String?,
    val defered: Boolean?,
    val earnedPoint: Double?,
    val pointType: String?,
    val loyaltyMerchantAmount: Double?,
    val loyaltyChainAmount: Double?,
    val loyaltyAmount: Double?,
    val loyaltyCampaignAmount: Double?,
    val loyaltyCampaignMerchantAmount: Double?,
    val loyaltyCampaignChainAmount: Double?,
    val transactionUniqueId: String?,
    val tax1Amount: Double?,
    val tax2Amount: Double?
)
