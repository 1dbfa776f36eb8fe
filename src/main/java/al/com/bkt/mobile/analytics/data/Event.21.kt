package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * The event name and attribute keys are the strings the analytics side receives, so renaming one
 * changes what is reported.
 */
sealed class Event(
    val name: String,
    val attributes: Map<String, Any?>?
) {

    /**
     * paymentPeriod is sent under two keys, "Auto Deposit Payment Period" and "Payment Period", so
     * both always hold the same value.
     */
    data class SmartPensionConfigurationSummaryEvent(
        val selectedCompanyPlan: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String,
        val paymentType: String,
        val paymentPeriod: String,
        val frequencyPeriod: String,
        val paymentDate: String
    ) : Event(
        name = "Smart Pension Configuration Summary",
        attributes = mapOf(
            "Selected Company Plan" to selectedCompanyPlan,
            "From Account Type" to fromAccountType,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Payment Type" to paymentType,
            "Auto Deposit Payment Period" to paymentPeriod,
            "Payment Period" to paymentPeriod,
            "Frequency Period" to frequencyPeriod,
            "Payment Date" to paymentDate
        )
    )

    /**
     * Attributes are built in a mutable map so the optional fail details can be appended after the
     * fixed keys; the email flag is sent as a yes/no value, not a Boolean.
     */
    data class SmartPensionModifyOrCloseResultEvent(
        val paymentType: String,
        val amount: Double,
        val accountBranch: String,
        val currency: String,
        val autoDepositPaymentMode: String,
        val autoDepositPaymentDate: String,
        val autoDepositPaymentDay: Int,
        val autoDepositPaymentPeriod: String,
        val autoDepositPaymentFrequency: Int,
        val autoDepositEndDate: String,
        val status: String,
        val autoDepositNotifyPaymentByEmail: Boolean = true,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Smart Pension Modify Or Close Result",
        attributes = mutableMapOf(
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Account Branch" to accountBranch,
            "Currency" to currency,
            "Auto Deposit Payment Mode" to autoDepositPaymentMode,
            "Auto Deposit Payment Date" to autoDepositPaymentDate,
            "Auto Deposit Payment Day" to autoDepositPaymentDay,
            "Auto Deposit Payment Period" to autoDepositPaymentPeriod,
            "Auto Deposit Payment Frequency" to autoDepositPaymentFrequency,
            "Auto Deposit End Date" to autoDepositEndDate,
            "Status" to status,
            "Auto Deposit Notify By Email" to autoDepositNotifyPaymentByEmail.toYesNoForAnalytics(),
        ).apply {
            // Fail details are only reported when present
            if (failCode != null) put("Fail Code", failCode)
            // A null code or reason is left out of the map, not sent as a null value, so a
            // successful result carries neither key.
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * Events with no attributes pass null rather than an empty map; anything reading attributes
     * must handle null.
     */
    data object SmartPensionOpenedEvent : Event("Smart Pension Opened", null)
    data object SmartPensionProspectOpenedEvent : Event("Smart Pension Prospect Opened", null)

    data object StartInvestingProductOpenedEvent : Event("Start Investing Product Opened", null)

    data object SubcategorySelectionInformationEvent : Event("Insurance Subcategory Selection Information", null)

    data object SuperLoanApplicationMenuOpenedEvent : Event("Super Loan Application Menu Opened", null)

}
