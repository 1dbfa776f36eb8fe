package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

// Nested event types from SuperLoanApplicationResultEvent through TaxPaymentMenuOpenedEvent.
// Each one passes its analytics name and values up to the Event superclass.
sealed class Event(
    val name: String,
    val properties: Map<String, Any?>?,
) {
    /**
     * Booleans go through toYesNoForAnalytics before they are stored, while amount and
     * firstInstallmentDay stay raw numbers, so the map holds mixed value types under Any?.
     */
    data class SuperLoanApplicationResultEvent(
        val salaryCurrency: String,
        val salaryViaBKT: Boolean,
        val salaryViaBank: Boolean,
        val amount: Double,
        val currency: String,
        val loanPurpose: String,
        val interestType: String,
        val firstInstallmentDay: Int,
        val branchId: String,
        val acceptedTermsAndConditions: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Super Loan Application Result",
        properties = mutableMapOf(
            "Salary Currency" to salaryCurrency,
            "Salary Via BKT" to salaryViaBKT.toYesNoForAnalytics(),
            "Salary Via Bank" to salaryViaBank.toYesNoForAnalytics(),
            "Amount" to amount,
            "Currency" to currency,
            "Loan Purpose" to loanPurpose,
            "Interest Type" to interestType,
            "First Installment Day" to firstInstallmentDay,
            "Branch Id" to branchId,
            "Accepted Terms And Conditions" to acceptedTermsAndConditions.toYesNoForAnalytics(),
        ).apply {
            /**
             * Fail Code and Fail Reason are added only when non-null, so a successful result
             * carries no fail keys at all rather than keys with null values.
             */
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        },
    )

    /**
     * Screen-view events with no values pass properties = null rather than an empty map, so
     * consumers of Event must handle a null map.
     */
    data object SuperLoanApplicationStatusEvent :
        Event(name = "Super Loan Application Status", properties = null)

    data class SuperLoanConfirmationEvent(
        val loanInformation: String,
        val salaryInformation: String,
    ) : Event(
        name = "Super Loan Application Confirmation",
        properties = mapOf(
            "Loan Information" to loanInformation,
            "Salary Information" to salaryInformation
        ),
    )

    data object SuperLoanIncomeInformationEvent :
        Event(name = "Super Loan Application Income Information", properties = null)

    data object SuperLoanInformationEvent :
        Event(name = "Super Loan Application Information", properties = null)

    data object SuperLoanPersonalInformationEvent :
        Event(name = "Super Loan Application Personal Information", properties = null)

    data object SuperLoanReadMoreOpenedEvent :
        Event(name = "Super Loan Application Read More Opened", properties = null)

    /**
     * The constructor values are private, but they are still copied into the public properties
     * map, so they still reach analytics. They also still count in the generated equals and
     * toString.
     */
    data class TaxPaymentConfirmationEvent(
        private val accountType: String,
        private val accountBranch: String,
        private val amount: Double,
        private val paymentDate: String
    ) : Event(
        name = "Tax Payment Confirmation",
        properties = mutableMapOf(
            "Account Type" to accountType,
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Payment Date" to paymentDate
        )
    )

    /**
     * Only the amount is reported for this screen, with no currency key, unlike the confirmation
     * and super loan events.
     */
    data class TaxPaymentDetailsEvent(
        private val amount: Double
    ) : Event(
        name = "Tax Payment Details",
        properties = mutableMapOf(
            "Amount" to amount
        )
    )

    data object TaxPaymentInformationEvent :
        Event(name = "Tax Payment Information", properties = null)

    data object TaxPaymentMenuOpenedEvent :
        Event(name = "Tax Payment Menu Opened", properties = null)
}
