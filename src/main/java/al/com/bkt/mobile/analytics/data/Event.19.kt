package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

// Analytics events, each with an event name and an optional map of attributes.
sealed class Event(
    val type: String,
    val payload: Map<String, Any>?
) {

    /**
     * The Boolean is sent through toYesNoForAnalytics, so the attribute holds its converted form
     * rather than true or false.
     */
    data class SaveTransactionReportEvent(val savedSuccessfully: Boolean) : Event(
        type = "Save Transaction Report",
        payload = mapOf(
            "Saved Successfully" to savedSuccessfully.toYesNoForAnalytics()
        )
    )

    data class SaveAccountStatementEvent(val savedSuccessfully: Boolean) : Event(
        type = "Save Account Statement",
        payload = mapOf(
            "Saved Successfully" to savedSuccessfully.toYesNoForAnalytics()
        )
    )

    /**
     * Events without attributes pass a null payload instead of an empty map.
     */
    data object SendFundsTransferMenuOpenedEvent : Event(type = "Send Funds Transfer Menu Opened", payload = null)

    data object RiaMoneyTransferMenuOpenedEvent : Event(type = "Ria Money Transfer Menu Opened", payload = null)

    data object SellForeignCurrencyMenuOpenedEvent : Event(type = "Sell Foreign Currency Menu Opened", payload = null)

    data object SellCurrencySelectionEvent : Event(type = "Sell Currency Selection", payload = null)

    data object RequestForPreferentialRateEvent : Event(type = "Request For Preferential Rate", payload = null)

    data object QrWithdrawalMenuOpenedEvent : Event(type = "Qr Withdrawal Menu Opened", payload = null)

    data class QrWithdrawalDetailsEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val authenticationType: String,
        val scanValidation: String,
    ) : Event(
        type = "Qr Withdrawal Details",
        payload = buildMap {
            put("Cardless Withdrawal Type", withdrawalType)
            put("Amount Type", amountType)
            put("Amount", amount)
            /**
             * The key reads "Authentication Amount" but holds authenticationType; the result event
             * uses the same key, so any change must be made in both to keep the two events
             * comparable.
             */
            put("Authentication Amount", authenticationType)
            put("Scan", scanValidation)
        }.toMutableMap(),
    )

    data class QrWithdrawalResultEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val authenticationType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        type = "Qr Withdrawal Result",
        payload = mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Authentication Amount" to authenticationType,
        ).apply {
            // A null failCode or failReason leaves its key out of the payload rather than storing
            // a null, since the map's values are non-null Any; a success result therefore carries
            // only the four base keys.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    data class QrDepositResultEvent(
        val withdrawalType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        type = "Qr Deposit Result",
        payload = mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
        ).apply {
            // Same rule as the withdrawal result: only non-null fail fields become keys.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    data class RegisterNewCarResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        type = "Traffic Fine Register New Car Result",
        payload = mutableMapOf<String, Any>().apply {
            // With both fail fields null the payload is an empty map, not null, so success is sent
            // with no attributes at all.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    data object ReadMoreSelectedEvent : Event(type = "Insurance Read More Clicked", payload = null)

    data object ReadInvestmentContractEvent : Event(type = "Read Investment Contract", payload = null)
}
