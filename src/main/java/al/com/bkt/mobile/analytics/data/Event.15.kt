package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toStatementFrequencyForAnalysis
import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each subtype fixes the event name and builds its field map once at construction; objects pass no
 * fields, leaving eventFields null rather than empty.
 */
sealed class Event(
    val eventName: String,
    val eventFields: Map<String, Any?>? = null,
) {

    /**
     * The confirmation map is read-only and every key is always present; statementOption is sent
     * as a yes/no value, not a Boolean.
     */
    data class NewSavingsAccountConfirmationEvent(
        val fromCurrency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val fromAccountType: String,
        val withdrawalAmount: Double,
        val withdrawalCurrency: String,
        val interestRate: String,
    ) : Event(
        "New Saving Account Confirmation",
        mapOf(
            "From Currency" to fromCurrency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency.toStatementFrequencyForAnalysis(),
            "Statement Period Start" to statementPeriodStart,
            "From Account Type" to fromAccountType,
            "Withdrawal Amount" to withdrawalAmount,
            "Withdrawal Currency" to withdrawalCurrency,
            "Interest Rate" to interestRate
        )
    )

    /**
     * Here "From Currency" is filled from currency, so the key differs from the property name.
     */
    data class NewSavingsAccountResultEvent(
        val currency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val fromAccountBranch: String,
        val amount: Double,
        val accountClass: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "New Savings Account Result",
        mutableMapOf<String, Any?>(
            "From Currency" to currency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency.toStatementFrequencyForAnalysis(),
            "Statement Period Start" to statementPeriodStart,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Account Class" to accountClass
        ).apply {
            // Fail keys are added only when non-null, so a successful result carries no "Fail
            // Code" or "Fail Reason" entries at all rather than null values.
            failCode?.run { put("Fail Code", failCode) }
            failReason?.run { put("Fail Reason", failReason) }
        }
    )

    data object NewSavingsAccountInformationEvent : Event(
        "New Savings Account Information"
    )

    data object NewSavingAccountDetailsEvent : Event(
        "New Savings Account Details"
    )

    /**
     * The map must be mutable so the apply block can append the optional fail entries after the
     * required ones.
     */
    data class NewInstantPaymentResultEvent(
        val amount: Double,
        val currency: String,
        val receiverType: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "New Instant Payment Result",
        mutableMapOf<String, Any?>(
            "Amount" to amount,
            "Currency" to currency,
            "Receiver Type" to receiverType
        ).apply {
            failCode?.run { put("Fail Code", failCode) }
            failReason?.run { put("Fail Reason", failReason) }
        }
    )

    data object NewInsuranceCategoriesEvent : Event(
        "New Insurance Categories",
    )
}
