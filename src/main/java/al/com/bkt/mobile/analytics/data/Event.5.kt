package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each subtype fixes its analytics name and properties at construction; properties is null for
 * events that send no attributes, not an empty map.
 */
sealed class Event(val name: String, val properties: Map<String, Any>?) {
    /* region Credit cards */
    data class CreditCardPaymentResultEvent(
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val isOtherCard: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Payment Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Is Other Card" to isOtherCard.toYesNoForAnalytics()
        ).apply {
            /**
             * Null fail fields are left out of the map rather than stored, since the map's value
             * type is non-null Any; a successful payment therefore carries only the four base
             * properties.
             */
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * Data objects are singletons, so every send of this event reuses the same instance and
     * carries no properties.
     */
    data object CreditCardPreviousStatementsEvent : Event("Credit Card Previous Statement", null)

    data object CreditCardStatementTransactionsEvent : Event("Credit Cards Statement Transactions", null)

    data object CreditCardReactivateConfirmationEvent : Event("Credit Card Reactivate Confirmation", null)

    data class CreditCardReactivateResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Reactivate Result",
        properties = mutableMapOf<String, Any>().apply {
            // With both arguments null this event is sent with an empty map, unlike the data
            // objects, which pass null.
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    data object CreditCardReprintConfirmationEvent : Event("Credit Card Reprint Confirmation", null)

    data class CreditCardReprintResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Reprint Result",
        properties = mutableMapOf<String, Any>().apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )
    /* endregion */

    /* region Cross foreign currency */
    data object CrossForeignCurrencyMenuOpenedEvent : Event(
        name = "Cross Foreign Currency Menu Opened",
        properties = null,
    )
    /* endregion CrossForeignCurrency */

    /* region Currency rate */
    data class CurrencyRatesMenuOpenedEvent(
        val preLoginExchangeType: Boolean,
    ) : Event(
        name = "Currency Rate Menu Opened",
        properties = mapOf("Exchange Login Type" to if (preLoginExchangeType) "Pre Login" else "Post Login"),
    )
    /* endregion */

    /* region Customs payment */
    data object CustomsPaymentMenuOpenedEvent : Event(
        name = "Customs Payment Menu Opened",
        properties = null,
    )

    data object CustomsDetailsEvent : Event(
        name = "Customs Payment Details",
        properties = null,
    )

    /**
     * Overdraft usage is sent as a yes/no value through toYesNoForAnalytics, not as a raw Boolean,
     * matching "Is Other Card" in the payment result event.
     */
    data class CustomsPaymentConfirmationEvent(
        val amount: Double,
        val currency: String,
        val overdraftUsage: Boolean,
        val fromAccountType: String,
    ) : Event(
        name = "Customs Payment Confirmation",
        properties = mapOf(
            "Actual Amount" to amount,
            "Currency" to currency,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "From Account Type" to fromAccountType
        )
    )
    /* endregion */
}
