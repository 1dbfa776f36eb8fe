package al.com.bkt.mobile.analytics.data

/**
 * properties and superProperties default to null, so data-object events carry no property map at
 * all, as opposed to an empty one.
 */
abstract class Event(
    val eventName: String,
    val properties: Map<String, Any>? = null,
    val superProperties: Map<String, Any>? = null
) {
    /**
     * Data class equality covers only the constructor fields; the derived properties map takes no
     * part in it.
     */
    data class SendViaEmailAccountStatementEventResult(
        val branchCode: String,
        val startDate: String,
        val endDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        eventName = "Send Via Email Account Statement Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to branchCode,
            "Start Date" to startDate,
            "End Date" to endDate
        ).apply {
            /**
             * Fail fields are added only when non-null, because the map's value type is Any and
             * cannot hold nulls; a success result carries just the three account and date keys.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object ShareStatementTransactionsEvent : Event(
        eventName = "Share Statement Transactions"
    )

    data object ShareTransactionReportEvent : Event(
        eventName = "Share Transaction Report"
    )

    data class SendNewMessageResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        eventName = "Send New Message Result",
        properties = mutableMapOf<String, Any>().apply {
            // With both fail fields null this map stays empty rather than null, unlike the
            // data-object events.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object SmartPensionConfigurationDetailsEvent : Event(
        eventName = "Smart Pension Configuration Details"
    )

    data class SmartPensionAddFundsConfirmationEvent(
        val selectedCompanyPlan: String,
        val paymentType: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String,
        val description: String
    ) : Event(
        eventName = "Smart Pension Add Funds Confirmation",
        properties = mapOf(
            "Selected Company Plan" to selectedCompanyPlan,
            "Payment Type" to paymentType,
            "From Account Type" to fromAccountType,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Description" to description
        )
    )

    data class SmartPensionAddFundsResultEvent(
        val amount: Double,
        val currency: String,
        val accountBranch: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        eventName = "Smart Pension Add Funds Result",
        properties = mutableMapOf<String, Any>(
            "Amount" to amount,
            "Currency" to currency,
            "Account Branch" to accountBranch
        ).apply {
            // Amount is stored as a Double, so a value such as 100.0 is sent with its fractional
            // form.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object SmartPensionAddFundsEvent : Event(
        eventName = "Smart Pension Add Funds"
    )

    data object SmartPensionAutoDepositEvent : Event(
        eventName = "Smart Pension Auto Deposit"
    )
}
