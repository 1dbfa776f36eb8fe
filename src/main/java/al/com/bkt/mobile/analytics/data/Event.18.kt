package al.com.bkt.mobile.analytics.data

// Analytics events: each one has a name and optional properties.
sealed class Event(
    val name: String,
    val properties: Map<String, Any>?,
    val extra: MutableMap<String, Any>? = null
) {

    data class PreferentialRateRejectResultEvent(
        private val rateId: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event (
        "Preferential Rate Reject Result",
        mutableMapOf<String, Any>(
            "Rate Id" to rateId,
        ).apply {
            /**
             * Null fail fields are left out rather than stored, since the property map holds
             * non-null values only; a success result carries just "Rate Id".
             */
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    data class PreferentialRateExecuteResultEvent(
        private val rateId: String,
        private val rateAmount: Double,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event (
        "Preferential Rate Execute Result",
        mutableMapOf<String, Any>(
            "Rate Id" to rateId,
            "Rate Amount" to rateAmount,
        ).apply {
            // As with the reject result, each fail field becomes a key only when non-null, so
            // success events carry the id and amount alone.
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    /**
     * Every property is required, so this event always sends all twelve keys; dates travel as the
     * strings passed in.
     */
    data class PreferentialExchangeRateDetailsEvent(
        private val exchangeType: String,
        private val fromCurrency: String,
        private val toCurrency: String,
        private val rateAmount: Double,
        private val transactionCurrency: String,
        private val conversionAmount: Double,
        private val conversionCurrency: String,
        private val preferentialApprovedAmount: Double,
        private val preferentialRateCurrency: String,
        private val preferentialApprovedRate: Double,
        private val approvalDate: String,
        private val executionDate: String,
    ) : Event(
        "Preferential Rate Details",
        mapOf(
            "Exchange Type" to exchangeType,
            "From Currency" to fromCurrency,
            "To Currency" to toCurrency,
            "Rate Amount" to rateAmount,
            "Transaction Currency" to transactionCurrency,
            "Conversion Amount" to conversionAmount,
            "Conversion Currency" to conversionCurrency,
            "To Approved Amount" to preferentialApprovedAmount,
            "Preferential Rate Currency" to preferentialRateCurrency,
            "Approved Exchange Rate" to preferentialApprovedRate,
            "Approval Date" to approvalDate,
            "Execution Date" to executionDate
        )
    )

    /**
     * The keys differ from the field names: "Cardless Withdrawal Type" and "Scan".
     */
    data class QrDepositDetailsEvent(
        private val withdrawalType: String,
        private val scanValidation: String,
    ) : Event(
        "Qr Deposit Details",
        mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
            "Scan" to scanValidation,
        )
    )

    /**
     * No properties go with this event, so its map is null rather than empty.
     */
    data object QrDepositMenuOpenedEvent : Event(
        "Qr Deposit Menu Opened",
        null
    )

    /**
     * The transaction type is sent as "Exchange Type", the same key the details event uses, and
     * the rate is a String here while the details event sends Doubles.
     */
    data class PreferentialRateConfirmationEvent(
        private val fromCurrency: String,
        private val toCurrency: String,
        private val amountToBuy: Double,
        private val amountToBuyCurrency: String,
        private val transactionType: String,
        private val preferentialExchangeRate: String,
        private val amountToSell: Double,
        private val amountToSellCurrency: String,
    ) : Event(
        "Preferential Rate Confirmation",
        mapOf(
            "From Currency" to fromCurrency,
            "To Currency" to toCurrency,
            "Amount To Buy" to amountToBuy,
            "Amount To Buy Currency" to amountToBuyCurrency,
            "Exchange Type" to transactionType,
            "Preferential Exchange Rate" to preferentialExchangeRate,
            "Amount To Sell" to amountToSell,
            "Amount To Sell Currency" to amountToSellCurrency
        )
    )

}
