package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Root of every analytics event: a display name plus optional attribute and user-property maps.
 * Being sealed, all subtypes live in this file, so a `when` over events can be exhaustive.
 */
sealed class Event(
    val name: String,
    val attributes: Map<String, Any?>? = null,
    val userProperties: Map<String, Any>? = null
) {
    /**
     * Takes non-null attribute values, narrower than the base's `Map<String, Any?>`, so every Open
     * Account attribute always carries a value.
     */
    sealed class OpenAccountEvent(
        name: String,
        attributes: Map<String, Any>? = null,
        userProperties: Map<String, Any>? = null
    ) : Event(name, attributes, userProperties) {
        /**
         * A data object gives one shared instance, so all clicks report the same name and no
         * attributes.
         */
        data object OpenAccountClickEvent : OpenAccountEvent("Open Account Click")

        data class OpenAccountSendToBeBackEvent(
            private val accountCurrency: String,
            private val accountType: String
        ) : OpenAccountEvent(
            name = "Open Account Send to be Back",
            attributes = mapOf(
                "Account Currency" to accountCurrency,
                "Account Type" to accountType
            )
        )
    }

    sealed class PayAcquirerQREvent(
        name: String,
        attributes: Map<String, Any?>? = null,
        userProperties: Map<String, Any>? = null
    ) : Event(name, attributes, userProperties) {
        data object PayAcquirerQRClickEvent : PayAcquirerQREvent("Pay Acquirer QR Click")

        /**
         * Error Message may be null; the map keeps the key with a null value, unlike Exchange
         * Result, which leaves absent fields out.
         */
        data class PayAcquirerQRScanFailureEvent(
            val errorCode: Int, val errorMessage: String?
        ) : PayAcquirerQREvent(
            name = "Pay Acquirer QR Scan Failure", attributes = mapOf(
                "Error Code" to errorCode, "Error Message" to errorMessage
            )
        )

        /**
         * The raw QR string may be null and is then passed on as a null attribute value. The map
         * is built once, when the event is constructed.
         */
        data class BKTPayerQRScannedSuccessfullyEvent(
            private val qrString: String?, val qrAmount: Int
        ) : PayAcquirerQREvent(
            name = "BKT Payer QR Scanned Successfully",
            attributes = mapOf(
                "QR String" to qrString, "QR Amount" to qrAmount
            )
        )
    }

    sealed class SalaryEvent(
        name: String,
        attributes: Map<String, Any?>? = null,
        userProperties: Map<String, Any>? = null
    ) : Event(name, attributes, userProperties) {
        /**
         * Is Full Salary Amount arrives already as a String, so the caller picks its wording; Has
         * Content in the insurance event is converted here instead.
         */
        data class SalaryDetailsEvent(
            private val employerAccount: String?,
            private val salaryAmount: Double,
            private val salaryCurrency: String,
            private val debitingAccount: String,
            private val debitingAccountCurrency: String,
            private val isFullSalaryAmount: String,
            private val transactionDate: String?
        ) : SalaryEvent(
            "Salary Details", mapOf(
                "Employer Account" to employerAccount,
                "Salary Amount" to salaryAmount,
                "Salary Currency" to salaryCurrency,
                "Debiting Account" to debitingAccount,
                "Debiting Account Currency" to debitingAccountCurrency,
                "Is Full Salary Amount" to isFullSalaryAmount,
                "Transaction Date" to transactionDate,
            )
        )
    }

    /**
     * Both amounts and the transaction amount are sent as Doubles with no rounding or formatting
     * applied here.
     */
    data class ExchangeDetailsEvent(
        private val exchangeType: String,
        private val buyingCurrency: String,
        private val sellingCurrency: String,
        private val amountToBuy: Double,
        private val amountToSell: Double,
        val transactionAmount: Double,
        val transactionCurrency: String
    ) : Event(
        "Exchange Details", mapOf(
            "Exchange Type" to exchangeType,
            "Buying Currency" to buyingCurrency,
            "Selling Currency" to sellingCurrency,
            "Amount To Buy" to amountToBuy,
            "Amount To Sell" to amountToSell,
            "Transaction Amount" to transactionAmount,
            "Transaction Currency" to transactionCurrency
        )
    )

    data object ExchangeMenuOpenedEvent : Event("Exchange Menu Opened")

    /**
     * The rate flag is sent as one of two readable labels, never as a boolean. For example, false
     * gives "Request With Current Rate".
     */
    data class ExchangeResultEvent(
        private val exchangeType: String,
        private val isRequestForPreferentialRate: Boolean,
        private val fromAccountBranch: String,
        private val toAccountBranch: String,
        private val transactionAmount: Double,
        private val transactionCurrency: String,
        val fromCurrency: String? = null,
        val toCurrency: String? = null,
        val userBranch: String? = null,
        val exchangeRate: String? = null,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Exchange Result", mutableMapOf<String, Any>(
            "Exchange Type" to exchangeType,
            "Rate Type" to if (isRequestForPreferentialRate) "Request With Preferential Rate"
            else "Request With Current Rate",
            "From Account Branch" to fromAccountBranch,
            "To Account Branch" to toAccountBranch,
            "Transaction Amount" to transactionAmount,
            "Transaction Currency" to transactionCurrency
        ).apply {
            // Optional attributes are only reported when present
            fromCurrency?.let { put("From Currency", it) }
            // These checks run while the superclass arguments are evaluated, so they read the
            // constructor parameters, not properties. Fields that are null add no key at all; they
            // are not sent as null.
            toCurrency?.let { put("To Currency", it) }
            userBranch?.let { put("User Branch", it) }
            exchangeRate?.let { put("Exchange Rate", it) }
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * Amount and Currency are sent under short keys, not prefixed with Insurance like the other
     * fields.
     */
    data class ExistingInsuranceDetailsEvent(
        val insuranceSubcategoryCode: String,
        val insuranceCompany: String,
        val insuranceProductName: String,
        val insuranceAmount: Double,
        val insuranceCurrency: String,
        val code: String,
        val startDate: String,
        val endDate: String,
        val status: String,
        val hasContent: Boolean
    ) : Event(
        "Existing Insurance Details", mapOf(
            "Insurance Subcategory Code" to insuranceSubcategoryCode,
            "Insurance Company" to insuranceCompany,
            "Insurance Product Name" to insuranceProductName,
            "Amount" to insuranceAmount,
            "Currency" to insuranceCurrency,
            "Code" to code,
            "Start Date" to startDate,
            "End Date" to endDate,
            "Status" to status,
            "Has Content" to hasContent.toYesNoForAnalytics()
        )
    )

    data object ExpiredInsuranceListEvent : Event("Expired Insurance List")
}
