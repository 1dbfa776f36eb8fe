package al.com.bkt.mobile.analytics.data

// Base type for analytics events: an event name and its optional properties.
sealed class Event(val eventName: String, val eventProperties: Map<String, Any>?) {
    /**
     * Property keys are sent as written, spaces and capitals included, so renaming one changes the
     * reported property name.
     */
    data class UnlinkNewAccountConfirmationEvent(val cardType: String, val accountBranch: String) : Event(
        eventName = "Unlink New Account Confirmation",
        eventProperties = mapOf("Card Type" to cardType, "Account Branch" to accountBranch)
    )

    data class UnlinkNewAccountResultEvent(val accountBranch: String, val failCode: Int? = null, val failReason: String? = null) : Event(
        eventName = "Unlink New Account Result",
        eventProperties = mutableMapOf<String, Any>("Account Branch" to accountBranch).apply {
            /**
             * Fail Code and Fail Reason are added only when non-null, so a success result carries
             * just Account Branch and the map never holds null values.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * With null properties this event is sent by name alone; the same holds for
     * UpdateBeneficiaryInformationEvent.
     */
    data object UpdateBeneficiaryAddressEvent : Event(
        eventName = "Update Beneficiary Address",
        eventProperties = null
    )

    data object UpdateBeneficiaryInformationEvent : Event(
        eventName = "Update Beneficiary Information",
        eventProperties = null
    )

    data class UpdateBeneficiaryBankDetailsEvent(val country: String, val bankName: String, val city: String) : Event(
        eventName = "Update Beneficiary Bank Details",
        eventProperties = mapOf("Country" to country, "Bank Name" to bankName, "City" to city)
    )

    data class UpdateBeneficiaryResultEvent(
        val accountBranch: String,
        val accountCurrency: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        eventName = "Update Beneficiary Result",
        eventProperties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Account Currency" to accountCurrency
        ).apply {
            // Each fail field is put only when set, so a success sends just branch and currency; a
            // failure with only failCode still omits Fail Reason.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
}
