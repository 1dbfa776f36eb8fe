package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * The private constructor and sealed type keep every event defined inside this file, so each name
 * constant is used by exactly one subtype.
 */
sealed class Event private constructor(
    private val name: String,
    internal val properties: Map<String, Any>? = null // Optional properties for the event
) {

    /**
     * Event names are the strings the analytics backend receives, so changing one starts a new
     * event series there instead of renaming the existing one.
     */
    companion object {
        private const val BILL_PAYMENT_MENU_OPENED_EVENT =
            "Bill Payment Menu Opened"
        private const val BILL_PAYMENT_PROVIDER_SELECTION_EVENT =
            "Bill Payment Provider Selection"
        private const val BILL_PAYMENT_RESULT_EVENT = "Bill Payment Result"
        private const val BILL_PAYMENT_UNPAID_BILLS_EVENT = "Bill Payment Unpaid Bills"

        private const val BUY_CURRENCY_SELECTION_EVENT = "Buy Currency Selection"
        private const val BUY_FOREIGN_CURRENCY_MENU_OPENED_EVENT =
            "Buy Foreign Currency Menu Opened"
        private const val CALCULATE_CURRENCY_RATE_EVENT = "Calculate Currency Rate"
        private const val CALCULATE_CURRENCY_RATE_RESULT_EVENT = "Calculate Currency Rate Result"
        private const val CAR_INSURANCE_MENU_OPENED = "Car Insurance Menu Opened"
        private const val CAR_INSURANCE_VEHICLE_INFORMATION_EVENT =
            "Insurance Vehicle Information"
        private const val CARDLESS_MENU_OPENED = "Cardless Menu Opened"
    }

    /******* Bill Payment menu section *********/
    data object BillPaymentMenuOpenedEvent : Event(
        name = BILL_PAYMENT_MENU_OPENED_EVENT
    )

    /**
     * Events without parameters are data objects with null properties, so only the name is
     * reported.
     */
    data object BillPaymentProviderSelectionEvent : Event(
        name = BILL_PAYMENT_PROVIDER_SELECTION_EVENT
    )

    /**
     * Overdraft Usage is sent as the extension's yes/no form of the Boolean rather than true or
     * false.
     */
    data class BillPaymentResultEvent(
        val institutionName: String,
        val accountType: String,
        val paymentType: String,
        val amount: Double,
        val overdraftUsage: Boolean,
        val transferDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = BILL_PAYMENT_RESULT_EVENT,
        properties = mutableMapOf<String, Any>(
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Transfer Date" to transferDate
        ).apply {
            /**
             * Fail Code and Fail Reason keys exist only when a value is given, so a successful
             * payment sends just the six fixed properties and a failure sends up to eight.
             */
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object BillPaymentUnpaidBillsEvent : Event(
        name = BILL_PAYMENT_UNPAID_BILLS_EVENT
    )

    /******* Exchange menu section *********/
    data object BuyForeignCurrencyMenuOpenedEvent : Event(
        name = BUY_FOREIGN_CURRENCY_MENU_OPENED_EVENT
    )

    data object CalculateCurrencyRateEvent : Event(
        name = CALCULATE_CURRENCY_RATE_EVENT
    )

    data class CalculateCurrencyRateResultEvent(
        val fromCurrency: String,
        val toCurrency: String,
        val amountToConvert: Double,
        val convertedAmount: Double? = null,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = CALCULATE_CURRENCY_RATE_RESULT_EVENT,
        properties = mutableMapOf<String, Any>(
            "From Currency" to fromCurrency,
            "To Currency" to toCurrency,
            "Amount To Convert" to amountToConvert
        ).apply {
            // Each optional value is added only when non-null, because the map holds Any and
            // cannot store null; a failed conversion can then carry Fail Code without Converted
            // Amount.
            convertedAmount?.let { put("Converted Amount", it) }
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object BuyCurrencySelectionEvent : Event(
        name = BUY_CURRENCY_SELECTION_EVENT
    )

    /****** Car insurance section *******/
    data object CarInsuranceMenuOpenedEvent : Event(
        name = CAR_INSURANCE_MENU_OPENED
    )

    /**
     * The Subcategory Name key differs from the property name selectedSubcategory; the map key is
     * what analytics records.
     */
    data class CarInsuranceVehicleInformationEvent(
        val selectedSubcategory: String,
        val selectedOffer: String,
    ) : Event(
        name = CAR_INSURANCE_VEHICLE_INFORMATION_EVENT,
        properties = mapOf(
            "Subcategory Name" to selectedSubcategory,
            "Selected Offer" to selectedOffer
        )
    )

    /******* Cardless menu section *********/
    data class CardlessMenuOpenedEvent(
        val openedFrom: String
    ) : Event(
        name = CARDLESS_MENU_OPENED,
        properties = mapOf(
            "Cardless opened from" to openedFrom
        )
    )

}
