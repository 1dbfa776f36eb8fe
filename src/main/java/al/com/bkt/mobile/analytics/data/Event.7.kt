package al.com.bkt.mobile.analytics.data

// Analytics events: each one carries an event name and optional properties.
sealed class Event(
    open val eventName: String,
    open val properties: Map<String, Any>? = null,
) {

    /**
     * Objects with no extra data leave properties null, not an empty map.
     */
    data object DigitalLoanInfoEvent: Event("Digital Loan Info")

    data object DigitalLoanProductOpenedEvent: Event("Digital Loan Product Opened")

    /**
     * Loan period is sent as a String, not a number, so it goes into the properties exactly as the
     * caller formats it.
     */
    data class DigitalLoanConfirmationEvent(
        val loanType: String,
        val amount: Double,
        val currency: String,
        val loanPeriodInMonths: String,
        val startDate: String,
    ): Event("Digital Loan Confirmation",
        mapOf(
          "Loan Type" to loanType,
          "Amount" to amount,
          "Currency" to currency,
          "Loan Period In Months" to loanPeriodInMonths,
          "Start Date" to startDate,
        ),
    )

    data class DigitalLoanResultEvent(
        val type: String,
        val amount: Double,
        val currency: String,
        val firstInstallmentDay: Int,
        val failCode: Int? = null,
        val failReason: String? = null,
    ): Event("Digital Loan Result",
        mutableMapOf<String, Any>(
            "Type" to type,
            "Amount" to amount,
            "Currency" to currency,
            "First Installment Day" to firstInstallmentDay,
        ).apply {
            /**
             * Fail Code is added only when non-null, because the property map is typed Map<String,
             * Any> and cannot hold nulls; a successful result therefore has four keys and a failed
             * one up to six.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object DigitalLoanExtraInfoEvent: Event("Digital Loan Extra Info")
    data object DivideInInstallmentOffersEvent : Event("Divide In Installment")
    data object DivideInInstallmentNoOffersEvent : Event("Divide In Installment No Offers")

    /**
     * Amounts and interest rate keep their numeric types in the map; only the date is passed as a
     * preformatted String.
     */
    data class DivideInInstallmentPaymentSettingsEvent(
        val merchantName: String,
        val amount: Double,
        val currency: String,
        val monthlyAmount: Double,
        val totalAmount: Double,
        val lastPaymentDate: String,
        val interestRate: Float,
    ) : Event(
        eventName = "Divide In Installment Payment Settings",
        properties = mapOf(
            "Merchant Name"     to merchantName,
            "Amount"            to amount,
            "Currency"          to currency,
            "Monthly Amount"    to monthlyAmount,
            "Total Amount"      to totalAmount,
            "Last Payment Date" to lastPaymentDate,
            "Interest Rate"     to interestRate,
        ),
    )

    data class DeleteBeneficiaryResultEvent(
        val beneficiaryType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        eventName = "Delete Beneficiary Result",
        properties = mutableMapOf<String, Any>(
            "Beneficiary Type" to beneficiaryType,
        ).apply {
            // As in DigitalLoanResultEvent, null fail fields are omitted rather than stored, since
            // the map values must be non-null Any.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )
}
