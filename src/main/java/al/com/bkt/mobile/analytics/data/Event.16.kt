package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

// An analytics event: its name and the optional properties sent with it.
sealed class Event(
    open val name: String,
    open val properties: Map<String, Any>? = null
) {
    // New Smart Pension
    data class NewSmartPensionCustomerInformationEvent(val selectedCompanyPlan: String) : Event(
        name = "New Smart Pension Customer Information",
        properties = mapOf("Selected Company Plan" to selectedCompanyPlan)
    )

    /**
     * Same property key as the customer information event, so both steps can be grouped by
     * Selected Company Plan.
     */
    data class NewSmartPensionDetailsEvent(val selectedCompanyPlan: String) : Event(
        name = "New Smart Pension Details",
        properties = mapOf("Selected Company Plan" to selectedCompanyPlan)
    )

    /**
     * Sent with the full payment details at confirmation; Amount stays a Double in the properties
     * rather than being formatted as text.
     */
    data class NewSmartPensionConfirmationEvent(
        val selectedCompanyPlan: String,
        val paymentType: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String
    ) : Event(
        name = "New Smart Pension Confirmation",
        properties = mapOf(
            "Selected Company Plan" to selectedCompanyPlan,
            "Payment Type" to paymentType,
            "From Account Type" to fromAccountType,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Currency" to currency
        )
    )

    /**
     * Events with no properties leave properties null instead of sending an empty map.
     */
    data object NewSmartPensionTermsAndConditions : Event(
        name = "New Smart Pension Terms And Conditions"
    )

    /**
     * Result of creating the pension, carrying the auto-deposit setup; the email flag is sent
     * through toYesNoForAnalytics instead of as a raw Boolean.
     */
    data class NewSmartPensionResultEvent(
        val paymentType: String,
        val amount: Double,
        val currency: String,
        val fromAccountBranch: String,
        val autoDepositPaymentMode: String,
        val autoDepositPaymentDay: Int,
        val autoDepositPaymentPeriod: String,
        val autoDepositPaymentFrequency: Int,
        val autoDepositEndDate: String,
        val autoDepositNotifyPaymentByEmail: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "New Smart Pension Result",
        properties = mutableMapOf(
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Currency" to currency,
            "From Account Branch" to fromAccountBranch,
            "Auto Deposit Payment Mode" to autoDepositPaymentMode,
            "Auto Deposit Payment Day" to autoDepositPaymentDay,
            "Auto Deposit Payment Period" to autoDepositPaymentPeriod,
            "Auto Deposit Payment Frequency" to autoDepositPaymentFrequency,
            "Auto Deposit End Date" to autoDepositEndDate,
            "Auto Deposit Notify By Email" to autoDepositNotifyPaymentByEmail.toYesNoForAnalytics(),
        ).apply {
            // Fail Code and Fail Reason are added only when non-null, so a successful result sends
            // neither key rather than a null value; the map must be mutable for these late writes.
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        }
    )

    data object NewSmartPensionOfferDetailsEvent : Event(
        name = "New Smart Pension Offer Details"
    )

    data object NewSmartPensionContractOpenedEvent : Event(
        name = "New Smart Pension Contract Opened"
    )
}
