package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Base for analytics events: name is the event title, data the optional property map (null for
 * events without properties), location optional. Data is built once when the subclass is
 * constructed.
 */
sealed class Event(
    val name: String,
    val data: MutableMap<String, Any>? = null,
    val location: String? = null
) {
    // region Transfer event
    data class TransferResultEvent(
        val amount: Double,
        val currency: String,
        val feeAmount: Double,
        val overdraftUsage: Boolean,
        val fromAccountType: String,
        val transferType: String? = null,
        val toAccountType: String? = null,
        val type: String? = null,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event("Transfer Result", mutableMapOf<String, Any>(
        "Actual Amount" to amount,
        "Currency" to currency,
        "Commission Amount" to feeAmount,
        "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
        "From Account Type" to fromAccountType
    ).apply {
        /**
         * Optional properties are added only when non-null, because the map is typed Any and
         * cannot hold null values; absent keys mean the field was not supplied.
         */
        transferType?.let { put("Transfer Type", it) }
        type?.let { put("Type", it) }
        toAccountType?.let { put("To Account Type", it) }
        /**
         * Fail Code and Fail Reason appear only on failed results, so a success event carries
         * neither key.
         */
        failCode?.let { put("Fail Code", it) }
        failReason?.let { put("Fail Reason", it) }
    })
    // endregion

    data object TravelInsuranceMenuOpenedEvent : Event("Travel Insurance Menu Opened")

    // region Treasury payment event
    data object TreasuryMenuOpenedEvent : Event("Treasury Payment Menu Opened")

    data object TreasuryPaymentInstitutionSelectionEvent : Event("Treasury Payment Institution Selection")

    /**
     * Details, Confirmation and Result share the same three keys, so the steps of one payment can
     * be matched on identical property names.
     */
    data class TreasuryPaymentDetailsEvent(
        val institutionId: String,
        val economicAccountsAmounts: String,
        val treasuryCode: String
    ) : Event("Treasury Payment Details", mutableMapOf<String, Any>(
        "Institution Number" to institutionId,
        "Economic Account Amounts" to economicAccountsAmounts,
        "Treasury Code" to treasuryCode
    ))

    data object TreasuryPaymentAddLiabilityEvent : Event("Treasury Payment Add Liability")

    data class TreasuryPaymentConfirmationEvent(
        val institutionId: String,
        val economicAccountsAmounts: String,
        val treasuryCode: String
    ) : Event("Treasury Payment Confirmation", mutableMapOf<String, Any>(
        "Institution Number" to institutionId,
        "Economic Account Amounts" to economicAccountsAmounts,
        "Treasury Code" to treasuryCode
    ))

    data class TreasuryPaymentResultEvent(
        val institutionId: String,
        val economicAccountsAmounts: String,
        val treasuryCode: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event("Treasury Payment Result", mutableMapOf<String, Any>(
        "Institution Number" to institutionId,
        "Economic Account Amounts" to economicAccountsAmounts,
        "Treasury Code" to treasuryCode
    ).apply {
        // Same rule as the transfer result: failure keys are added only when present.
        failCode?.let { put("Fail Code", it) }
        failReason?.let { put("Fail Reason", it) }
    })
    // endregion

    data object UniqueCodeWithdrawalMenuOpenedEvent : Event("Unique Code Withdrawal Menu Opened")

}
