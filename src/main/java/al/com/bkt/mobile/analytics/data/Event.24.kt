package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each subtype fixes its own event name and parameter map; parameters stays null for events that
 * send no parameters.
 */
sealed class Event private constructor(
    val name: String,
    val parameters: MutableMap<String, Any>? = null
) {

    data class TrafficFineResultEvent(
        private var fineDate: String,
        private val fineAmount: Double,
        private val paymentAmount: Double,
        private val penaltyAmount: Double,
        private val paymentCurrency: String,
        private val treasuryCode: String,
        private val structureCode: String,
        private val structureName: String,
        private val accountType: String,
        private val feeAmount: Double,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Traffic Fine Result",
        parameters = mutableMapOf<String, Any>(
            "Fine Date" to fineDate,
            "Fine Amount" to fineAmount,
            "Payment Amount" to paymentAmount,
            "Fine Penalty Amount" to penaltyAmount,
            "Payment Currency" to paymentCurrency,
            "Treasury Code" to treasuryCode,
            "Structure Code" to structureCode,
            "Structure Name" to structureName,
            "Account Type" to accountType,
            "Fee AMount" to feeAmount
        ).apply {
            /**
             * Fail fields are put only when non-null, so a successful result sends no "Fail Code"
             * or "Fail Reason" key; a map of Any cannot hold null values.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object TrafficFinesListEvent : Event("Traffic Fines List")
    data object TransactionDetailsEvent : Event("Transaction Details")

    /**
     * Starts as an empty map, not null, so a null type still sends the event with an empty
     * parameter map.
     */
    data class TransferBeneficiariesListEvent(val type: String?) : Event(name = "Transfer Beneficiaries List", parameters = linkedMapOf<String, Any>().apply {
        type?.let{put("Type", it)}
    })

    data object TransferMenuOpenedEvent : Event("Transfer Menu Opened")
    data object TransferMessagesOpenedEvent : Event("Transfer Messages Opened")

    data class TransferDetailsEvent(val type: String?) : Event(name = "Transfer Details", parameters = linkedMapOf<String, Any>().apply {
        type?.let{put("Type", it)}
    })


    /**
     * Required fields are always sent; the nullable ones below are added only when present.
     */
    data class TransferConfirmationEvent(
        val transferType: String?,
        val amount: Double,
        val currency: String,
        val feeAmount: Double,
        val overdraftUsage: Boolean,
        val fromAccountType: String,
        val toAccountType: String?,
        val type: String?
    ) : Event(
        name = "Transfer Confirmation", parameters = mutableMapOf<String, Any>(
            "Actual Amount" to amount,
            "Currency" to currency,
            "Commission Amount" to feeAmount,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "From Account Type" to fromAccountType
        ).apply {
            transferType?.let { put("Transfer Type", it) }
            type?.let { put("Type", it) }
            toAccountType?.let { put("To Account Type", it) }
        }
    )

}
