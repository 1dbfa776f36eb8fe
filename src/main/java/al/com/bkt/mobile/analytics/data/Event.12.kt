package al.com.bkt.mobile.analytics.data

/**
 * values is null for events with no properties; a map entry may also hold null as its value.
 */
sealed class Event(
    val name: String,
    val values: Map<String, Any?>?
) {
    /**
     * The "Subcategory Name" key is the same across the insurance events, so one property lines up
     * through every step.
     */
    data class InsuranceOfferSelectionEvent(
        val selectedSubcategory: String
    ) : Event("Insurance Offer Selection", mapOf("Subcategory Name" to selectedSubcategory))

    data class InsuranceOwnerInformationEvent(
        val selectedSubcategory: String,
        val selectedOffer: String
    ) : Event(
        "Insurance Owner Information",
        mapOf("Subcategory Name" to selectedSubcategory, "Selected Offer" to selectedOffer)
    )

    data class InsurancePaymentDetailsEvent(
        val selectedSubcategory: String,
        val selectedOffer: String
    ) : Event(
        "Insurance Payment Details",
        mapOf("Subcategory Name" to selectedSubcategory, "Selected Offer" to selectedOffer)
    )

    /**
     * Amount is stored as a Double in the map rather than as a String, so it is reported as a
     * number.
     */
    data class InsurancePoliceConfirmationEvent(
        val companyName: String,
        val issueDate: String,
        val accountType: String,
        val amount: Double,
        val currency: String,
        val paymentDate: String
    ) : Event(
        "Insurance Police Confirmation",
        mapOf(
            "Company" to companyName,
            "Issue Date" to issueDate,
            "Account Type" to accountType,
            "Amount" to amount,
            "Currency" to currency,
            "Payment Date" to paymentDate
        )
    )

    /**
     * Fail Code and Fail Reason are each added on their own, so one can appear without the other,
     * and a successful result carries neither key.
     */
    data class InsuranceResultEvent(
        val insuranceType: String,
        val amount: Double,
        val currency: String,
        val company: String,
        val subcategoryId: String,
        val subcategoryName: String,
        val subcategoryCode: String,
        val accountBranch: String,
        val accountCurrency: String,
        val startDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Insurance Payment Result",
        mutableMapOf<String, Any>(
            "Insurance Type" to insuranceType,
            "Amount" to amount,
            "Currency" to currency,
            "Company" to company,
            "Subcategory Id" to subcategoryId,
            "Subcategory Name" to subcategoryName,
            "Subcategory Code" to subcategoryCode,
            "Account Branch" to accountBranch,
            "Account Currency" to accountCurrency,
            "Start Date" to startDate
        ).apply {
            // Failure details are only reported when present
            if (failCode != null) {
                put("Fail Code", failCode)
            }
            if (failReason != null) {
                put("Fail Reason", failReason)
            }
        }
    )

    /**
     * These events have no fields, so they are singletons and always pass null values.
     */
    data object InvestmentLoginToDemoEvent : Event("Investment Login To Demo", null)
    data object InvestmentRegisterDemoOpenedEvent : Event("Investment Register Demo Opened", null)


}
