package al.com.bkt.mobile.analytics.data

/**
 * Each subtype fixes its own event name and property keys; properties stays null for events that
 * send no data.
 */
sealed class Event(val eventName: String, val properties: Map<String, Any>? = null) {

    data class InstallAppEvent(val useDeviceId: Boolean) : Event("Install App", mutableMapOf(USE_DEVICE_ID to useDeviceId))

    data class HomePageRefreshEvent(val appOpened: Boolean, val useBiometrics: Boolean, val pullToRefresh: Boolean = false) : Event(
        "Home Page Refresh",
        mutableMapOf(APP_OPENED to appOpened, USE_BIOMETRICS to useBiometrics).apply {
            /**
             * The flag is added only when true, so a normal refresh sends no Pull To Refresh key
             * rather than sending false.
             */
            if (pullToRefresh) put(PULL_TO_REFRESH, pullToRefresh)
        }
    )

    /**
     * Amounts and the fee rate go out as Float, and the transaction date is sent as the given
     * string with no formatting.
     */
    data class DivideInInstallmentResultEvent(
        val transactionAmount: Float,
        val transactionDate: String,
        val commissionAmount: Float,
        val commissionFeeRate: Float,
        val installmentsNumber: Int,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Divide In Installment Result",
        mutableMapOf(
            "Amount" to transactionAmount,
            "Transaction Date" to transactionDate,
            "Commission Amount" to commissionAmount,
            "Commission Fee Rate" to commissionFeeRate,
            "Installments Number" to installmentsNumber,
        ).apply {
            // Fail fields are added only when non-null, so a successful result carries just the
            // five transaction keys and a failure adds one or both.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object DivideInInstallmentTransactionsEvent : Event("Divide In Installment Transactions")

    data object DocumentViewerOpenedEvent : Event("Document Viewer Opened")

    data object DownloadStatementTransactionsEvent : Event("Download Statement Transactions")

    data object EAlbaniaMenuOpenedEvent : Event("E Albania Menu Opened")

    /**
     * Same keys as EAlbaniaDetailsEvent plus Account Type and Description; keep shared key names
     * in step so both events report alike.
     */
    data class EAlbaniaConfirmationEvent(
        val orderStatus: String,
        val orderDate: String,
        val institutionCode: String,
        val treasuryBranch: String,
        val organizationName: String,
        val liabilitiesAmount: String,
        val accountType: String,
        val amount: Double,
        val amountCurrency: String,
        val description: String,
    ) : Event(
        "E Albania Payment Confirmation",
        mapOf(
            "Order Status" to orderStatus,
            "Order Date" to orderDate,
            "Institution Code" to institutionCode,
            "Treasury Branch" to treasuryBranch,
            "Organization Name" to organizationName,
            "Liabilities Amount" to liabilitiesAmount,
            "Account Type" to accountType,
            "Amount" to amount,
            "Amount Currency" to amountCurrency,
            "Description" to description,
        )
    )

    data class EAlbaniaDetailsEvent(
        val orderStatus: String,
        val orderDate: String,
        val institutionCode: String,
        val treasuryBranch: String,
        val organizationName: String,
        val liabilitiesAmount: String,
        val amount: Double,
        val amountCurrency: String,
    ) : Event(
        "E Albania Payment Details",
        mapOf(
            "Order Status" to orderStatus,
            "Order Date" to orderDate,
            "Institution Code" to institutionCode,
            "Treasury Branch" to treasuryBranch,
            "Organization Name" to organizationName,
            "Liabilities Amount" to liabilitiesAmount,
            "Amount" to amount,
            "Amount Currency" to amountCurrency,
        )
    )

    /**
     * These constants are the shared property keys, so the same key text is used wherever an event
     * reads or writes it.
     */
    companion object {
        const val USE_BIOMETRICS = "Use Biometrics"
        const val USE_DEVICE_ID = "Use Device Id"
        const val APP_OPENED = "App Opened"
        const val PULL_TO_REFRESH = "Pull To Refresh"
        const val DIL_BUSINESS_TYPE = "Business Type"
        const val DIL_POS_TERMINAL_NUMBER = "POS Terminal Number"
        const val DIL_POS_MERCHANT_NUMBER = "POS Merchant Number"
    }
}
