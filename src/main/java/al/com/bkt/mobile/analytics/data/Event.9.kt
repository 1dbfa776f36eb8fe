package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Each subtype fixes one analytics event name; properties stay null for data objects, and are
 * otherwise built once when the instance is constructed from its constructor values.
 */
sealed class Event(private val name: String, private val properties: Map<String, Any?>? = null) {

    data object EAlbaniaNewOrderPaymentEvent :
        Event("E Albania New Order Payment")

    data object EAlbaniaOrderPaymentDownloadSelectedEvent :
        Event("E Albania Order Payment Download Selected")

    data object EAlbaniaOrderPaymentShareSelectedEvent :
        Event("E Albania Order Payment Share Selected")

    data object EAlbaniaNewOrderPaymentOpenedEvent :
        Event("E Albania New Order Payment Opened")

    /**
     * The event name reads "New Order Detail" even though the type is called UnpaidNewOrder;
     * dashboards match on the string, not the type name.
     */
    data object EAlbaniaUnpaidNewOrderEvent :
        Event("E Albania New Order Detail")

    data object EInvoiceTransferMenuOpenedEvent :
        Event("E Invoice Transfer Menu Opened")

    data object EasyTransferAccountAddressInfoEvent :
        Event("Easy Transfer Account Address Info")

    data object EasyTransferAccountOtpValidationEvent :
        Event("Easy Transfer Account Otp Validation")

    data class EasyTransferAccountOtpValidationResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Easy Transfer Account Otp Validation Result",
        properties = mutableMapOf<String, Any>().apply {
            /**
             * Null fail fields are left out rather than stored, so a success result sends an empty
             * property map, not null values.
             */
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    data class EAlbaniaResultEvent(
        val accountBranch: String,
        val accountType: String,
        val currency: String,
        val useOverdraft: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "E Albania Payment Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Account Type" to accountType,
            "Currency" to currency,
            "Overdraft Usage" to useOverdraft.toYesNoForAnalytics()
        ).apply {
            // Fail keys are added only when present, so a success result carries just the four
            // account properties.
            if (failCode != null) {
                this["Fail Code"] = failCode
            }
            if (failReason != null) {
                this["Fail Reason"] = failReason
            }
        }
    )

    /**
     * All ten properties are always sent; dates and liability amount go as strings, while amount
     * stays a Double.
     */
    data class EAlbaniaPaymentOrderDetailsEvent(
        val amount: Double,
        val currency: String,
        val orderStatus: String,
        val orderDate: String,
        val institutionCode: String,
        val treasuryBranch: String,
        val organizationName: String,
        val liabilitiesIncomeCode: String,
        val liabilitiesAmount: String,
        val paymentDate: String,
    ) : Event(
        name = "E Albania Order Payment Details",
        properties = mapOf(
            "Amount" to amount,
            "Currency" to currency,
            "Order Status" to orderStatus,
            "Order Date" to orderDate,
            "Institution Code" to institutionCode,
            "Treasury Branch" to treasuryBranch,
            "Organization Name" to organizationName,
            "Liabilities Income Code" to liabilitiesIncomeCode,
            "Liabilities Amount" to liabilitiesAmount,
            "Payment Date" to paymentDate
        )
    )
}
