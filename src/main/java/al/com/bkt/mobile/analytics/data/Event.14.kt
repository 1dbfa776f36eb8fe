package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toStatementFrequencyForAnalysis
import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Analytics events, each with an event name and optional properties.
 */
sealed class Event(
    val eventName: String,
    val properties: Map<String, Any>? = null,
) {
    /**
     * A data class, so two events with equal fields are equal and yield equal property maps.
     */
    data class MobileRechargeResultEvent(
        val institutionName: String,
        val accountType: String,
        val isOffer: Boolean,
        val rechargeAmount: Double,
        val rechargeCurrency: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        eventName = "Mobile Recharge Result",
        properties = mutableMapOf<String, Any>().apply {
            /**
             * Type is fixed to "Mobile Recharge" for every instance, whatever the other fields
             * hold.
             */
            put("Type", "Mobile Recharge")
            put("Institution Name", institutionName)
            put("Account Type", accountType)
            /**
             * The Boolean is sent as the label "Package" or "Credit", never as true or false.
             */
            put("Package Or Credit", if (isOffer) "Package" else "Credit")
            put("Amount", rechargeAmount)
            put("Currency", rechargeCurrency)
            /**
             * Null fail fields are left out rather than stored, because properties is Map<String,
             * Any> and cannot hold null; a successful recharge therefore has no Fail Code or Fail
             * Reason key at all.
             */
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * Objects without properties leave properties null, not an empty map, so readers must handle
     * null.
     */
    data object MoneyRequestMenuOpenedEvent : Event(
        eventName = "Money Request Transfer Menu Opened"
    )

    data object MyApplicationsProductOpenedEvent : Event(
        eventName = "My Application Product Opened"
    )

    data object MyRequestsMenuOpenedEvent : Event(
        eventName = "My Requests Menu Opened"
    )

    /**
     * Statement Option goes out through toYesNoForAnalytics rather than as a raw Boolean, the same
     * as in the Result event.
     */
    data class NewCurrentAccountConfirmationEvent(
        val fromCurrency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
    ) : Event(
        eventName = "New Current Account Confirmation",
        properties = mapOf(
            "From Currency" to fromCurrency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency,
            "Statement Period Start" to statementPeriodStart,
        ),
    )

    data object NewCurrentAccountInformationEvent : Event(
        eventName = "New Current Account Information",
    )

    data class NewCurrentAccountResultEvent(
        val accountType: String,
        val currency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        eventName = "New Current Account Result",
        properties = mutableMapOf<String, Any>().apply {
            put("Account Type", accountType)
            put("Currency", currency)
            put("Statement Option", statementOption.toYesNoForAnalytics())
            // Only the Result event maps the frequency with toStatementFrequencyForAnalysis; the
            // Confirmation event sends statementFrequency unchanged, so the same choice can show
            // up under different values in the two events.
            put("Statement Frequency", statementFrequency.toStatementFrequencyForAnalysis())
            put("Statement Period Start", statementPeriodStart)
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        },
    )

    data class NewInstantPaymentConfirmationEvent(
        val amount: Double,
        val currency: String,
        val transferDate: String,
    ) : Event(
        eventName = "New Instant Payment Confirmation",
        properties = mapOf(
            "Amount" to amount,
            "Currency" to currency,
            "Transfer Date" to transferDate,
        ),
    )

    data object NewInstantPaymentDetailsEvent : Event(
        eventName = "New Instant Payment Details",
    )

    data object NewInstantPaymentInformationEvent : Event(
        eventName = "New Instant Payment Information",
    )
}
