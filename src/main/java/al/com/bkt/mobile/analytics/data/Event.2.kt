package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each event carries a fixed name; properties stays null when an event has no attributes, which
 * differs from an empty map.
 */
sealed class Event(
    val name: String,
    val properties: Map<String, Any>? = null
) {

    // Apply for Credit Card
    data object ApplyForMasterCardCCMenuOpenedEvent : Event("Apply For MasterCard Credit Card Menu Opened")

    data object ApplyForVisaCCMenuOpenedEvent : Event("Apply For Visa Credit Card Menu Opened")

    data class ApplyForCreditCardPersonalInformationEvent(
        val cardTypeDescription: String
    ) : Event(
        name = "Apply For Credit Card Personal Information",
        properties = mapOf("Card Type Description" to cardTypeDescription))

    /**
     * Optional fields are added only when non-null, so a missing value leaves its key out of the
     * map entirely rather than sending a placeholder; the map type is non-null Any.
     */
    data class ApplyForCreditCardOrderConfirmationEvent(
        val cardTypeDescription: String,
        val creditLimitAmount: Double,
        val creditLimitCurrency: String,
        val paymentMode: String,
        val debitAccountBranch: String,
        val statementCycle: String,
        val minPaymentLimit: String,
        val salaryIncomeAmount: Double? = null, // optional
        val salaryIncomeCurrency: String? = null, // optional
        val effectiveInterestRate: String? = null // optional
    ) : Event(
        name = "Apply For Credit Card Order Confirmation",
        properties = mutableMapOf<String, Any>(
            "Card Type Description" to cardTypeDescription,
            "Credit Limit Amount" to creditLimitAmount,
            "Credit Limit Currency" to creditLimitCurrency,
            "Payment Mode" to paymentMode,
            "Debit Account Branch" to debitAccountBranch,
            "Statement Cycle" to statementCycle,
            "Min Payment Amount" to minPaymentLimit
        ).apply {
            /**
             * Insertion order follows the mutableMapOf order, so the three optional keys always
             * come after the seven fixed keys.
             */
            salaryIncomeAmount?.let { put("Salary Income Amount", it) }
            salaryIncomeCurrency?.let { put("Salary Income Currency", it) }
            effectiveInterestRate?.let { put("Effective Interest Rate", it) }
        }
    )

    //Bill payments
    data object BillPaymentCustomerInformationEvent : Event(name = "Bill Payment Customer Information")

    data class BillPaymentDetailsEvent(
        val institutionName: String,
        val accountType: String,
        val paymentType: String,
        val amount: Double,
        val overdraftUsage: Boolean,
        val transferDate: String
    ) : Event(name = "Bill Payment Details",
        properties = mutableMapOf<String, Any>(
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Overdraft Usage" to overdraftUsage,
            "Transfer Date" to transferDate
        ))

    /**
     * Same keys as BillPaymentDetailsEvent, but "Overdraft Usage" goes through toYesNoForAnalytics
     * here while the details event sends the raw Boolean, so the two events carry different value
     * types under one key.
     */
    data class BillPaymentConfirmationEvent(
        val institutionName: String,
        val accountType: String,
        val paymentType: String,
        val amount: Double,
        val overdraftUsage: Boolean,
        val transferDate: String
    ) : Event(name = "Bill Payment Confirmation",
        properties = mutableMapOf<String, Any>(
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Transfer Date" to transferDate
        ))

    //Beneficiaries
    data object BeneficiaryDetailsEvent : Event(name = "Beneficiary Details", properties = emptyMap())

    /**
     * No properties are passed, so properties is null, unlike BeneficiaryDetailsEvent, which
     * passes an empty map.
     */
    data object BetweenMyAccountsMenuOpenedEvent : Event("Internal Transfers Between My Accounts Menu Opened")

}
