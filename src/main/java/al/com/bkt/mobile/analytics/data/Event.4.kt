package al.com.bkt.mobile.analytics.data

// Analytics events for credit cards (application, automatic payment and blocking).
// Each event has a name and an optional map of properties sent with it.
sealed class Event(
    val name: String,
    private val properties: Map<String, Any?>? = null
) {
    /**
     * Events without data pass no properties, leaving the map null.
     */
    data object CreditCardApplicationStatusEvent :
        Event(name = "Credit Card Application Status")
    /**
     * Both acceptance flags are always true, because this event is only built once the clause and
     * terms were accepted; cardBranchCode is kept on the object but never put in the properties.
     */
    data class CreditCardApplicationResultEvent(
        val automaticPaymentLimitRate: String,
        val cardBranchCode: String,
        val cardLimitInternetUsageRate: Int?,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Credit Card Application Result",
        properties = mutableMapOf<String, Any?>(
            "Accepted Clause" to true,
            "Accepted Terms And Conditions" to true,
            "Automatic Payment Limit Rate" to automaticPaymentLimitRate,
        ).apply {
            /**
             * Null optional values are left out of the map instead of being stored as null keys,
             * so an absent rate sends no "Card Limit Internet Usage" property at all.
             */
            cardLimitInternetUsageRate?.let { put("Card Limit Internet Usage", it) }
            /**
             * Fail code and reason are added independently, so either may appear without the
             * other.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    /**
     * The limit and balance stay Doubles in the map, so they are sent as numbers, not formatted
     * strings.
     */
    data class CreditCardAutomaticPaymentEvent(
        val totalLimit: Double,
        val currency: String,
        val availableBalance: Double
    ) : Event(
        name = "Credit Card Automatic Payment",
        properties = mapOf(
            "Total Limit" to totalLimit,
            "Currency" to currency,
            "Available Balance" to availableBalance
        )
    )
    data class CreditCardAutomaticPaymentConfirmationEvent(
        val actualOnlineLimit: String
    ) : Event(
        name = "Credit Card Automatic Payment Confirmation",
        properties = mapOf("Actual Online Limit" to actualOnlineLimit)
    )
    data class CreditCardAutomaticPaymentResultEvent(
        val newPaymentLimit: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Credit Card Automatic Payment Result",
        properties = mutableMapOf<String, Any?>("New Payment Limit" to newPaymentLimit).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    data object CreditCardBlockTemporarilyConfirmationEvent :
        Event("Credit Card Block Temporarily Confirmation")
    /**
     * With no failure the map is empty rather than null, so a successful result still carries a
     * properties map.
     */
    data class CreditCardBlockTemporarilyResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Credit Card Block Temporarily Result",
        properties = mutableMapOf<String, Any?>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    data object CreditCardBlockPermanentlyEvent :
        Event("Credit Card Block Permanently")
    data object CreditCardBlockPermanentlyConfirmationEvent :
        Event("Credit Card Block Permanently Confirmation")
    data class CreditCardBlockPermanentlyResultEvent(
        val reasonCode: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Credit Card Block Permanently Result",
        properties = mutableMapOf<String, Any?>("Reason Code" to reasonCode).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
}
