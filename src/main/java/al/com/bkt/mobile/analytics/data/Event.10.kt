package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each subclass fixes its own event name and property keys at construction, so a property's key
 * must match across events for reports to join them. The properties map is null for events with no
 * properties, not empty, and global stays null unless a subclass sets it.
 */
sealed class Event(val name: String, val properties: Map<String, Any?>? = null, val global: Boolean? = null) {

    /**
     * Overdraft usage is sent as the yes/no text from toYesNoForAnalytics rather than as a
     * Boolean, and the amount is sent under the key "Actual Amount".
     */
    data class EducationPaymentConfirmationEvent(
        val universityName : String,
        val facultyName : String,
        val serviceDescription : String,
        val overdraftUsage : Boolean,
        val amount : Double,
        val currency : String,
        val fromAccountType : String,
    ) : Event(
        "Education Payment Confirmation",
        mapOf(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Actual Amount" to amount,
            "Currency" to currency,
            "From Account Type" to fromAccountType,
        ),
    )

    /**
     *
     * ## Properties
     * * Institution*
     * * Faculty*
     * * Service*
     * ##
     */
    data class EducationPaymentDetailsEvent(
        val universityName: String,
        val facultyName: String,
        val serviceDescription: String,
    ) : Event(
        "Education Payment Details",
        mapOf(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
        ),
    )

    /**
     * A data object carries no properties, so each of these events is sent by name alone.
     */
    data object EducationPaymentFacultySelectionEvent :
        Event("Education Payment Faculty Selection")

    data object EducationPaymentInstitutionSelectionEvent :
        Event("Education Payment Institution Selection")

    data object EducationPaymentMenuOpenedEvent :
        Event("Education Payment Menu Opened")

    /**
     *
     * ## Properties
     * * Institution*
     * * Faculty*
     * * Service*
     * * Overdraft Usage*
     * * Actual Amount*
     * * Currency*
     * * From Account Type*
     * * Fail Code: only when set
     * * Fail Reason: only when set
     * ##
     */
    data class EducationPaymentResultEvent(
        val universityName: String,
        val facultyName: String,
        val serviceDescription: String,
        val overdraftUsage: Boolean,
        val amount: Double,
        val currency: String,
        val fromAccountType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        "Education Payment Result",
        mutableMapOf<String, Any>(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Actual Amount" to amount,
            "Currency" to currency,
            "From Account Type" to fromAccountType,
        ).apply {
            // Fail Code and Fail Reason are added only when non-null, so a successful result sends
            // the same seven keys as the confirmation event and never sends null values. The map
            // is typed Map<String, Any>, which is why the nulls must be filtered here and not put
            // in directly.
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    data object EducationPaymentServiceSelectionEvent :
        Event("Education Payment Service Selection")


    data class ExchangeConfirmationEvent(
        val exchangeType: String,
        val amountToBuy: Double,
        val amountToSell: Double,
        val transactionAmount: Double,
        val buyingCurrency: String,
        val sellingCurrency: String,
    ) : Event(
        "Exchange Confirmation",
        mapOf(
            "Exchange Type" to exchangeType,
            "Amount To Buy" to amountToBuy,
            "Amount To Sell" to amountToSell,
            "Transaction Amount" to transactionAmount,
            "Buying Currency" to buyingCurrency,
            "Selling Currency" to sellingCurrency,
        ),
    )

}
