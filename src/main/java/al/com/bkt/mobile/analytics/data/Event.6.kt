package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

// Analytics event types for customs payments, debit card block, reactivate and reprint actions,
// and deleting a beneficiary.
sealed class Event(
    val name: String,
    val properties: Map<String, Any>? = null
) {
    /**
     * Property map for the result of a customs payment. The four base keys are always sent; the
     * fail keys are only added when set, so a successful payment carries no fail entries.
     */
    data class CustomsPaymentResultEvent(
        val amount: Double,
        val currency: String,
        val overdraftUsage: Boolean,
        val fromAccountType: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Customs Payment Result",
        properties = mutableMapOf<String, Any>(
            "Actual Amount" to amount,
            "Currency" to currency,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "From Account Type" to fromAccountType
        ).apply {
            /**
             * Map values are non-null Any, so null fail fields are left out rather than stored as
             * null.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * No properties argument, so the base properties stay null, unlike the empty map used for
     * deleting a beneficiary.
     */
    data object CustomsPersonalInformationEvent : Event("Customs Payment Personal Information")


    // --- Debit Card Block Permanently ---

    data object DebitCardBlockPermanentlyEvent : Event("Debit Card Block Permanently")

    data object DebitCardBlockPermanentlyConfirmationEvent :
        Event("Debit Card Block Permanently Confirmation")

    /**
     * The reason code is always sent, whether the block succeeded or failed.
     */
    data class DebitCardBlockPermanentlyResultEvent(
        val reasonCode: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Debit Card Block Permanently Result",
        properties = mutableMapOf<String, Any>("Reason Code" to reasonCode).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    // --- Debit Card Block Temporarily ---

    data object DebitCardBlockTemporarilyConfirmationEvent :
        Event("Debit Card Block Temporarily Confirmation")

    /**
     * With no fail fields this sends an empty map, not null.
     */
    data class DebitCardBlockTemporarilyResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Debit Card Block Temporarily Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    // --- Debit Card Reactivate ---

    data object DebitCardReactivateConfirmationEvent :
        Event("Debit Card Reactivate Confirmation")

    data class DebitCardReactivateResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Debit Card Reactivate Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    // --- Debit Card Reprint ---

    data object DebitCardReprintConfirmationEvent :
        Event("Debit Card Reprint Confirmation")

    data class DebitCardReprintResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Debit Card Reprint Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * Passes an empty map explicitly, so properties is non-null here, while the other data objects
     * leave it null.
     */
    data object DeleteBeneficiaryConfirmationEvent :
        Event("Delete Beneficiary Confirmation", emptyMap())

}
