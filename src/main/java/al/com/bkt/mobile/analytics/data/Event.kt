/*
 * Defines every analytics event the app can report as a subtype of one sealed class, each fixing
 * an event name and, from its constructor arguments, building the property map sent with it. Event
 * only keeps the name and map and hands them out through its two getters, so a caller constructs
 * the subtype and reads those. Each map is built during construction, inside the super call, so
 * later changes to a subtype's fields do not reach it. Result subtypes typically append Fail Code
 * and Fail Reason, or Error Code and Error Description, only when those values are non-null, so
 * success and failure differ by which keys exist. Many Boolean inputs pass through
 * toYesNoForAnalytics before being stored, while a few are sent as raw Booleans.
 */
package al.com.bkt.mobile.analytics.data

import al.com.bkt.mobile.analytics.extension.toStatementFrequencyForAnalysis
import al.com.bkt.mobile.analytics.extension.toYesNoForAnalytics

/**
 * Sealed, so every event type is declared inside this class and a when over Event can be checked
 * for exhaustiveness. name and properties are private constructor values: subtypes supply them
 * once in their super call, and the two getters below are the only way to read them. properties
 * defaults to null, which is a different value from the empty maps some subtypes pass.
 */
sealed class Event(
    private val name: String,
    private val properties: Map<String, Any?>? = null,
) {
    /**
     * The name the event is recorded under. Timed events are started, ended and cancelled by it.
     */
    val _name: String
        get() = name

    /**
     * The property map sent with the event as its segmentation, null when the event has none.
     */
    val _segmentation: Map<String, Any?>?
        get() = properties

    /**
     * The private constants here are visible to the nested subtypes because they live inside
     * Event, and each private name constant is used by exactly one subtype as its event name.
     */
    companion object {
        /**
         * Changing any of these strings renames the recorded event itself, since the owning
         * subtype passes the constant straight through as name.
         */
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
        /**
         * The recorded text begins with Insurance rather than Car, so it does not share the Car
         * Insurance prefix of the menu event above.
         */
        private const val CAR_INSURANCE_VEHICLE_INFORMATION_EVENT =
            "Insurance Vehicle Information"
        /**
         * Used by CardlessMenuOpenedEvent, the only subtype named by one of these private
         * constants whose event also carries a property.
         */
        private const val CARDLESS_MENU_OPENED = "Cardless Menu Opened"

        /**
         * Public, unlike the names above, so code outside Event can reuse the exact key strings;
         * the first four are the property keys of InstallAppEvent and HomePageRefreshEvent.
         */
        const val USE_BIOMETRICS = "Use Biometrics"
        const val USE_DEVICE_ID = "Use Device Id"
        const val APP_OPENED = "App Opened"
        const val PULL_TO_REFRESH = "Pull To Refresh"
        const val DIL_BUSINESS_TYPE = "Business Type"
        const val DIL_POS_TERMINAL_NUMBER = "POS Terminal Number"
        const val DIL_POS_MERCHANT_NUMBER = "POS Merchant Number"
    }

    /**
     * A data object is one shared instance, so every report of this step uses the same object; its
     * equality is by type and its toString gives the object's name, not the event name.
     */
    data object AddNewDepositProductOpenedEvent : Event(
        name = "Add New Deposit Product Opened",
        properties = null,
    )

    /**
     * Same shape as the product-opened step: a fixed name and a null segmentation.
     */
    data object AddNewDepositDetailsEvent : Event(
        name = "Add New Deposit Details",
        properties = null,
    )

    /**
     * Every key is always present because every parameter is non-null, and mapOf keeps insertion
     * order, so the map iterates in the order written. depositMaturityDate and maturityDate are
     * both sent, under separate keys, while amount and interestRate stay Doubles. As a data class,
     * two instances with equal arguments are equal; Event's own name and map are not part of that
     * comparison, but they are derived from those same arguments.
     */
    data class AddNewDepositConfirmationEvent(
        val depositMaturityDate: String,
        val minAmount: String,
        val accountType: String,
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val maturityDate: String,
        val interestRate: Double,
        val automaticRenewal: String,
    ) : Event(
        name = "Add New Deposit Confirmation",
        properties =
            mapOf(
                "Deposit Maturity Date" to depositMaturityDate,
                "Min Amount" to minAmount,
                "Account Type" to accountType,
                "Account Branch" to accountBranch,
                "Amount" to amount,
                "Currency" to currency,
                "Maturity Date" to maturityDate,
                "Interest Rate" to interestRate,
                "Automatic Renewal" to automaticRenewal,
            ),
    )

    /**
     * Five keys are fixed, and the optional ones are appended in the order of the put calls below.
     * Example: code = null, autoRenewal = true, renewalType = null, failCode = 5, failReason =
     * null gives seven keys, ending with Automatic Renewal and then Fail Code.
     */
    data class AddNewDepositResultEvent(
        val code: String?,
        val maturityDate: String,
        val autoRenewal: Boolean?,
        val renewalType: String?,
        val amount: Double,
        val currency: String,
        val accountBranch: String,
        val accountOverdraftUsage: Boolean,
        val failReason: String? = null,
        val failCode: Int? = null,
    ) : Event(
        name = "Add New Deposit Result",
        properties =
            // Optional values are added only when present.
            mutableMapOf<String, Any>(
                "Maturity Date" to maturityDate,
                "Amount" to amount,
                "Currency" to currency,
                "Account Branch" to accountBranch,
                "Overdraft Usage" to accountOverdraftUsage.toYesNoForAnalytics(),
            ).apply {
                // The map is typed Map<String, Any> with non-null values, so each optional value
                // must be unwrapped before put; a null simply leaves the key out.
                code?.let { put("Code", it) }
                // toYesNoForAnalytics runs only on a non-null autoRenewal, so an unknown renewal
                // setting is never converted into an answer.
                autoRenewal?.let { put("Automatic Renewal", it.toYesNoForAnalytics()) }
                renewalType?.let { put("Renewal Type", it) }
                // failCode is placed ahead of failReason although failReason is declared first;
                // the two are checked independently, so either may appear alone.
                failCode?.let { put("Fail Code", it) }
                failReason?.let { put("Fail Reason", it) }
            },
    )

    /**
     * Menu-opened steps like this carry no properties, so their segmentation is null rather than
     * an empty map.
     */
    data object AddNewSavingsAccountMenuOpenedEvent : Event(
        name = "Add New Savings Account Menu Opened",
        properties = null,
    )

    data object AddNewSmartPensionMenuOpenedEvent : Event(
        name = "Add New Smart Pension Menu Opened",
        properties = null,
    )

    data object ApplyForCreditCardMenuOpenedEvent : Event(
        name = "Apply For Credit Card Menu Opened",
        properties = null,
    )

    /**
     * The recorded name spells out Apply For Credit Card, while the type name abbreviates it.
     */
    data object ApplyForCCReadMoreEvent : Event(
        name = "Apply For Credit Card Read More",
        properties = null,
    )

    /**
     * The Card Type Description key is shared with the income, personal information and order
     * confirmation steps, so one card type can be followed through the whole application.
     */
    data class ApplyForCreditCardDetailsEvent(
        val cardTypeDescription: String,
    ) : Event(
        name = "Apply For Credit Card Details",
        properties =
            mapOf(
                "Card Type Description" to cardTypeDescription,
            ),
    )

    /**
     * Identical map shape to ApplyForCreditCardDetailsEvent; only the event name tells the two
     * steps apart.
     */
    data class ApplyForCreditCardIncomeInformationEvent(
        val cardTypeDescription: String,
    ) : Event(
        name = "Apply For Credit Card Income Information",
        properties =
            mapOf(
                "Card Type Description" to cardTypeDescription,
            ),
    )

    // Apply for Credit Card
    data object ApplyForMasterCardCCMenuOpenedEvent : Event("Apply For MasterCard Credit Card Menu Opened")

    /**
     * Passing only the name leaves properties at its null default.
     */
    data object ApplyForVisaCCMenuOpenedEvent : Event("Apply For Visa Credit Card Menu Opened")

    /**
     * Built with mapOf, so the single key is fixed and the map is read-only.
     */
    data class ApplyForCreditCardPersonalInformationEvent(
        val cardTypeDescription: String
    ) : Event(
        name = "Apply For Credit Card Personal Information",
        properties = mapOf("Card Type Description" to cardTypeDescription))

    /**
     * Seven keys are always sent, with minPaymentLimit stored under Min Payment Amount. Example:
     * salaryIncomeAmount = 1200.0, salaryIncomeCurrency = null, effectiveInterestRate = "12%"
     * gives nine keys, with Salary Income Amount present and Salary Income Currency absent.
     */
    data class ApplyForCreditCardOrderConfirmationEvent(
        val cardTypeDescription: String,
        val creditLimitAmount: Double,
        val creditLimitCurrency: String,
        val paymentMode: String,
        val debitAccountBranch: String,
        val statementCycle: String,
        val minPaymentLimit: String,
        val salaryIncomeAmount: Double? = null, // optional
        val salaryIncomeCurrency: String? = null, // optional
        val effectiveInterestRate: String? = null // optional
    ) : Event(
        name = "Apply For Credit Card Order Confirmation",
        properties = mutableMapOf<String, Any>(
            "Card Type Description" to cardTypeDescription,
            "Credit Limit Amount" to creditLimitAmount,
            "Credit Limit Currency" to creditLimitCurrency,
            "Payment Mode" to paymentMode,
            "Debit Account Branch" to debitAccountBranch,
            "Statement Cycle" to statementCycle,
            "Min Payment Amount" to minPaymentLimit
        ).apply {
            // The salary amount and currency are checked separately, so an amount can be reported
            // without its currency and the reverse.
            salaryIncomeAmount?.let { put("Salary Income Amount", it) }
            salaryIncomeCurrency?.let { put("Salary Income Currency", it) }
            // effectiveInterestRate is a String, so the rate is sent as text exactly as given.
            effectiveInterestRate?.let { put("Effective Interest Rate", it) }
        }
    )

    //Bill payments
    data object BillPaymentCustomerInformationEvent : Event(name = "Bill Payment Customer Information")

    /**
     * Six keys, all always present. Overdraft Usage here is the raw Boolean, while the
     * confirmation and result events send overdraftUsage.toYesNoForAnalytics(), so the same key
     * carries different value types across these steps.
     */
    data class BillPaymentDetailsEvent(
        val institutionName: String,
        val accountType: String,
        val paymentType: String,
        val amount: Double,
        val overdraftUsage: Boolean,
        val transferDate: String
    ) : Event(name = "Bill Payment Details",
        properties = mutableMapOf<String, Any>(
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Overdraft Usage" to overdraftUsage,
            "Transfer Date" to transferDate
        ))

    /**
     * Same six keys as the details event, with Overdraft Usage converted; the map is mutable in
     * type, but nothing is added after construction.
     */
    data class BillPaymentConfirmationEvent(
        val institutionName: String,
        val accountType: String,
        val paymentType: String,
        val amount: Double,
        val overdraftUsage: Boolean,
        val transferDate: String
    ) : Event(name = "Bill Payment Confirmation",
        properties = mutableMapOf<String, Any>(
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Transfer Date" to transferDate
        ))

    //Beneficiaries
    data object BeneficiaryDetailsEvent : Event(name = "Beneficiary Details", properties = emptyMap())

    /**
     * The recorded name is prefixed with Internal Transfers, which the type name does not show.
     */
    data object BetweenMyAccountsMenuOpenedEvent : Event("Internal Transfers Between My Accounts Menu Opened")

    /******* Bill Payment menu section *********/
    data object BillPaymentMenuOpenedEvent : Event(
        name = BILL_PAYMENT_MENU_OPENED_EVENT
    )

    /**
     * The name comes from the private constant, and there are no properties.
     */
    data object BillPaymentProviderSelectionEvent : Event(
        name = BILL_PAYMENT_PROVIDER_SELECTION_EVENT
    )

    /**
     * Carries the details event's six keys plus the optional failure pair. Example: a failure with
     * failCode = 503 and failReason = null yields seven keys, ending in Fail Code.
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
            // Checked independently of failReason, so a code without a reason, or a reason without
            // a code, is reported as given.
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

    /**
     * The request step has no properties; currencies and amounts appear only on the result event.
     */
    data object CalculateCurrencyRateEvent : Event(
        name = CALCULATE_CURRENCY_RATE_EVENT
    )

    /**
     * Three keys are always present. Example: a success with convertedAmount = 97.5 gives four
     * keys; a failure with convertedAmount = null, failCode = 400 and failReason = "Timeout" gives
     * five keys and no Converted Amount.
     */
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
            // convertedAmount is a Double? and is added before the failure fields, so on a success
            // with no failure data it is the last key.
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
     * Uses the same Subcategory Name and Selected Offer keys as the insurance owner information
     * and payment details events, so an offer can be followed across steps.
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

    /**
     * A single shared instance with a null segmentation.
     */
    data object CreditCardApplicationStatusEvent :
        Event(name = "Credit Card Application Status")
    /**
     * Accepted Clause and Accepted Terms And Conditions are always the constant true and are sent
     * as raw Booleans, not converted; the map is typed Map<String, Any?>. Example:
     * cardLimitInternetUsageRate = 30 with no failure gives four keys.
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
            // cardLimitInternetUsageRate is an Int? and is stored under Card Limit Internet Usage
            // only when set.
            cardLimitInternetUsageRate?.let { put("Card Limit Internet Usage", it) }
            // Although this map accepts null values, the failure fields still go through let, so a
            // missing failure leaves no key rather than a null entry.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    /**
     * Three always-present keys, with both amounts sent as Doubles.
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
    /**
     * actualOnlineLimit is a String, so this limit is sent as text, unlike the numeric limits of
     * CreditCardOnlineLimitConfirmationEvent.
     */
    data class CreditCardAutomaticPaymentConfirmationEvent(
        val actualOnlineLimit: String
    ) : Event(
        name = "Credit Card Automatic Payment Confirmation",
        properties = mapOf("Actual Online Limit" to actualOnlineLimit)
    )
    /**
     * New Payment Limit is always present, and the failure fields are appended after it.
     */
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
     * Starts from an empty map, so a successful result has an empty, non-null segmentation, while
     * a failure has one or two keys.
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
    /**
     * reasonCode is sent under Reason Code on both success and failure, and the failure pair is
     * added after it when set.
     */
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

    /* region Credit cards */
    data class CreditCardPaymentResultEvent(
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val isOtherCard: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Payment Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Is Other Card" to isOtherCard.toYesNoForAnalytics()
        ).apply {
            // isOtherCard is converted above; here plain if checks do the null filtering, and
            // failCode smart-casts to Int inside the branch because it is a constructor parameter.
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * The explicit null matches the default; the recorded name uses singular Statement though the
     * type says Statements.
     */
    data object CreditCardPreviousStatementsEvent : Event("Credit Card Previous Statement", null)

    /**
     * Recorded with plural Credit Cards, unlike the other credit card event names.
     */
    data object CreditCardStatementTransactionsEvent : Event("Credit Cards Statement Transactions", null)

    data object CreditCardReactivateConfirmationEvent : Event("Credit Card Reactivate Confirmation", null)

    /**
     * A success gives an empty map, not null, so the segmentation exists but has no keys.
     */
    data class CreditCardReactivateResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Reactivate Result",
        properties = mutableMapOf<String, Any>().apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    data object CreditCardPaymentEvent : Event("Credit Card Payment", null)

    data object CreditCardPaymentCardSelectionEvent : Event("Credit Card Payment Card Selection", null)

    data object CreditCardCashAdvanceDetailsEvent : Event("Credit Card Cash Advance Details", null)

    /**
     * Four always-present keys; date is a preformatted String sent unchanged.
     */
    data class CreditCardCashAdvanceConfirmationEvent(
        val accountType: String,
        val amount: Double,
        val currency: String,
        val date: String,
    ) : Event(
        name = "Credit Card Cash Advance Confirmation",
        properties = mutableMapOf<String, Any>(
            "Account Type" to accountType,
            "Amount" to amount,
            "Currency" to currency,
            "Date" to date
        )
    )

    /**
     * Three keys are always present plus the optional failure pair; this step reports
     * accountBranch where the confirmation step reported accountType.
     */
    data class CreditCardCashAdvanceResultEvent(
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Cash Advance Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Currency" to currency
        ).apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * newOnlineLimit is an Int, so the modified limit is sent as a whole number.
     */
    data class CreditCardModifyOnlineLimitResultEvent(
        val newOnlineLimit: Int,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Modify Online Limit Result",
        properties = mutableMapOf<String, Any>("New Online Limit" to newOnlineLimit).apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    data object CreditCardReprintConfirmationEvent : Event("Credit Card Reprint Confirmation", null)

    /**
     * Like the other card result events that start from an empty map, a success yields zero keys.
     */
    data class CreditCardReprintResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Credit Card Reprint Result",
        properties = mutableMapOf<String, Any>().apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )
    /* endregion */

    /* region Cross foreign currency */
    data object CrossForeignCurrencyMenuOpenedEvent : Event(
        name = "Cross Foreign Currency Menu Opened",
        properties = null,
    )
    /* endregion CrossForeignCurrency */

    /* region Currency rate */
    data class CurrencyRatesMenuOpenedEvent(
        val preLoginExchangeType: Boolean,
    ) : Event(
        name = "Currency Rate Menu Opened",
        properties = mapOf("Exchange Login Type" to if (preLoginExchangeType) "Pre Login" else "Post Login"),
    )
    /* endregion */

    /* region Customs payment */
    data object CustomsPaymentMenuOpenedEvent : Event(
        name = "Customs Payment Menu Opened",
        properties = null,
    )

    /**
     * Recorded as Customs Payment Details, while the type name omits Payment.
     */
    data object CustomsDetailsEvent : Event(
        name = "Customs Payment Details",
        properties = null,
    )

    /**
     * The amount goes under Actual Amount, the key also used by the customs result, transfer and
     * education payment events.
     */
    data class CustomsPaymentConfirmationEvent(
        val amount: Double,
        val currency: String,
        val overdraftUsage: Boolean,
        val fromAccountType: String,
    ) : Event(
        name = "Customs Payment Confirmation",
        properties = mapOf(
            "Actual Amount" to amount,
            "Currency" to currency,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "From Account Type" to fromAccountType
        )
    )
    /* endregion */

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
            // The result repeats the confirmation event's four keys, so confirmation and result
            // can be compared key by key, with the failure fields after them.
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object CustomsPersonalInformationEvent : Event("Customs Payment Personal Information")


    // --- Debit Card Block Permanently ---

    data object DebitCardBlockPermanentlyEvent : Event("Debit Card Block Permanently")

    data object DebitCardBlockPermanentlyConfirmationEvent :
        Event("Debit Card Block Permanently Confirmation")

    /**
     * Same shape as the credit card permanent block result but typed Map<String, Any> instead of
     * Map<String, Any?>; with let-guarded puts, the resulting keys are identical.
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
     * Empty on success; one or two keys on failure.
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

    /**
     * Same empty-on-success pattern as the other debit card result events.
     */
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

    /**
     * Again only failure data, so a successful reprint records an empty map.
     */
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
     * Passes emptyMap() rather than null, so this event has a non-null segmentation with no keys,
     * unlike events that pass null or nothing.
     */
    data object DeleteBeneficiaryConfirmationEvent :
        Event("Delete Beneficiary Confirmation", emptyMap())

    data object DigitalLoanInfoEvent: Event("Digital Loan Info")

    data object DigitalLoanProductOpenedEvent: Event("Digital Loan Product Opened")

    /**
     * Positional arguments: the first is the name and the map is the properties.
     * loanPeriodInMonths is a String, so the period is sent as text.
     */
    data class DigitalLoanConfirmationEvent(
        val loanType: String,
        val amount: Double,
        val currency: String,
        val loanPeriodInMonths: String,
        val startDate: String,
    ): Event("Digital Loan Confirmation",
        mapOf(
          "Loan Type" to loanType,
          "Amount" to amount,
          "Currency" to currency,
          "Loan Period In Months" to loanPeriodInMonths,
          "Start Date" to startDate,
        ),
    )

    /**
     * firstInstallmentDay is an Int and always sent; the loan type goes under the bare key Type,
     * where the confirmation step used Loan Type.
     */
    data class DigitalLoanResultEvent(
        val type: String,
        val amount: Double,
        val currency: String,
        val firstInstallmentDay: Int,
        val failCode: Int? = null,
        val failReason: String? = null,
    ): Event("Digital Loan Result",
        mutableMapOf<String, Any>(
            "Type" to type,
            "Amount" to amount,
            "Currency" to currency,
            "First Installment Day" to firstInstallmentDay,
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object DigitalLoanExtraInfoEvent: Event("Digital Loan Extra Info")
    /**
     * The offers screen is recorded as plain Divide In Installment, while the empty case has its
     * own No Offers name.
     */
    data object DivideInInstallmentOffersEvent : Event("Divide In Installment")
    data object DivideInInstallmentNoOffersEvent : Event("Divide In Installment No Offers")

    /**
     * Seven keys, always present; interestRate is a Float here, while the amounts are Doubles.
     */
    data class DivideInInstallmentPaymentSettingsEvent(
        val merchantName: String,
        val amount: Double,
        val currency: String,
        val monthlyAmount: Double,
        val totalAmount: Double,
        val lastPaymentDate: String,
        val interestRate: Float,
    ) : Event(
        name = "Divide In Installment Payment Settings",
        properties = mapOf(
            "Merchant Name"     to merchantName,
            "Amount"            to amount,
            "Currency"          to currency,
            "Monthly Amount"    to monthlyAmount,
            "Total Amount"      to totalAmount,
            "Last Payment Date" to lastPaymentDate,
            "Interest Rate"     to interestRate,
        ),
    )

    /**
     * beneficiaryType is always sent under Beneficiary Type, and the failure fields follow when
     * set.
     */
    data class DeleteBeneficiaryResultEvent(
        val beneficiaryType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Delete Beneficiary Result",
        properties = mutableMapOf<String, Any>(
            "Beneficiary Type" to beneficiaryType,
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    /**
     * Uses the public USE_DEVICE_ID constant as its only key, so the key text is the same string
     * outside code gets from Event.USE_DEVICE_ID; the raw Boolean is sent, not converted.
     */
    data class InstallAppEvent(val useDeviceId: Boolean) : Event("Install App", mutableMapOf(USE_DEVICE_ID to useDeviceId))

    /**
     * App Opened and Use Biometrics are always present as raw Booleans, and Pull To Refresh
     * appears only when it is true. Example: appOpened = false, useBiometrics = true,
     * pullToRefresh = true gives three keys; with the default pullToRefresh = false it gives two.
     */
    data class HomePageRefreshEvent(val appOpened: Boolean, val useBiometrics: Boolean, val pullToRefresh: Boolean = false) : Event(
        "Home Page Refresh",
        mutableMapOf(APP_OPENED to appOpened, USE_BIOMETRICS to useBiometrics).apply {
            // A false value is never stored, so a missing Pull To Refresh key is how a refresh
            // without the gesture shows up.
            if (pullToRefresh) put(PULL_TO_REFRESH, pullToRefresh)
        }
    )

    /**
     * transactionAmount is sent under Amount; the amounts and the fee rate are Floats and
     * installmentsNumber is an Int. Example: installmentsNumber = 6 with failReason = "Declined"
     * and no failCode gives six keys, the last being Fail Reason.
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
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object DivideInInstallmentTransactionsEvent : Event("Divide In Installment Transactions")

    data object DocumentViewerOpenedEvent : Event("Document Viewer Opened")

    data object DownloadStatementTransactionsEvent : Event("Download Statement Transactions")

    data object EAlbaniaMenuOpenedEvent : Event("E Albania Menu Opened")

    /**
     * Ten keys, all always present; liabilitiesAmount is a String while amount is a Double, so two
     * amounts arrive with different value types.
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

    /**
     * Same keys as the confirmation event except Account Type and Description, which this details
     * step does not send.
     */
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

    data object EAlbaniaNewOrderPaymentEvent :
        Event("E Albania New Order Payment")

    data object EAlbaniaOrderPaymentDownloadSelectedEvent :
        Event("E Albania Order Payment Download Selected")

    data object EAlbaniaOrderPaymentShareSelectedEvent :
        Event("E Albania Order Payment Share Selected")

    data object EAlbaniaNewOrderPaymentOpenedEvent :
        Event("E Albania New Order Payment Opened")

    /**
     * The recorded name ends in New Order Detail and does not contain Unpaid.
     */
    data object EAlbaniaUnpaidNewOrderEvent :
        Event("E Albania New Order Detail")

    data object EInvoiceTransferMenuOpenedEvent :
        Event("E Invoice Transfer Menu Opened")

    data object EasyTransferAccountAddressInfoEvent :
        Event("Easy Transfer Account Address Info")

    data object EasyTransferAccountOtpValidationEvent :
        Event("Easy Transfer Account Otp Validation")

    /**
     * Only failure data is carried, so a successful validation records an empty map.
     */
    data class EasyTransferAccountOtpValidationResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Easy Transfer Account Otp Validation Result",
        properties = mutableMapOf<String, Any>().apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * Four keys are always present, with useOverdraft stored under Overdraft Usage after
     * conversion.
     */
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
            // Indexed assignment this[key] = value does the same as put here, and failCode
            // smart-casts to Int inside the if.
            if (failCode != null) {
                this["Fail Code"] = failCode
            }
            if (failReason != null) {
                this["Fail Reason"] = failReason
            }
        }
    )

    /**
     * Ten always-present keys; paymentDate and orderDate are separate Strings passed through
     * unchanged.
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

    /**
     * universityName, facultyName and serviceDescription are sent under the shorter keys
     * Institution, Faculty and Service, matching the details and result events.
     */
    data class EducationPaymentConfirmationEvent(
        val universityName : String,
        val facultyName : String,
        val serviceDescription : String,
        val overdraftUsage : Boolean,
        val amount : Double,
        val currency : String,
        val fromAccountType : String,
    ) : Event(
        "Education Payment Confirmation",
        mapOf(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Actual Amount" to amount,
            "Currency" to currency,
            "From Account Type" to fromAccountType,
        ),
    )

    /**
     *
     * ## Properties
     * * Institution*
     * * Faculty*
     * * Service*
     * ##
     */
    data class EducationPaymentDetailsEvent(
        val universityName: String,
        val facultyName: String,
        val serviceDescription: String,
    ) : Event(
        "Education Payment Details",
        mapOf(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
        ),
    )

    data object EducationPaymentFacultySelectionEvent :
        Event("Education Payment Faculty Selection")

    data object EducationPaymentInstitutionSelectionEvent :
        Event("Education Payment Institution Selection")

    data object EducationPaymentMenuOpenedEvent :
        Event("Education Payment Menu Opened")

    /**
     *
     * ## Properties
     * * Institution*
     * * Faculty*
     * * Service*
     * * Overdraft Usage*
     * * Actual Amount*
     * * Currency*
     * * From Account Type*
     * * Fail Code: only when set
     * * Fail Reason: only when set
     * ##
     */
    data class EducationPaymentResultEvent(
        val universityName: String,
        val facultyName: String,
        val serviceDescription: String,
        val overdraftUsage: Boolean,
        val amount: Double,
        val currency: String,
        val fromAccountType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        "Education Payment Result",
        mutableMapOf<String, Any>(
            "Institution" to universityName,
            "Faculty" to facultyName,
            "Service" to serviceDescription,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "Actual Amount" to amount,
            "Currency" to currency,
            "From Account Type" to fromAccountType,
        ).apply {
            // let passes the unwrapped value as it, so the assignment stores an Int rather than an
            // Int?, which the non-null value type of this map requires.
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    data object EducationPaymentServiceSelectionEvent :
        Event("Education Payment Service Selection")


    /**
     * Six always-present keys; the buy, sell and transaction amounts are all Doubles, and this
     * step has no failure fields.
     */
    data class ExchangeConfirmationEvent(
        val exchangeType: String,
        val amountToBuy: Double,
        val amountToSell: Double,
        val transactionAmount: Double,
        val buyingCurrency: String,
        val sellingCurrency: String,
    ) : Event(
        "Exchange Confirmation",
        mapOf(
            "Exchange Type" to exchangeType,
            "Amount To Buy" to amountToBuy,
            "Amount To Sell" to amountToSell,
            "Transaction Amount" to transactionAmount,
            "Buying Currency" to buyingCurrency,
            "Selling Currency" to sellingCurrency,
        ),
    )

    /**
     * Nested sealed group whose subtypes are still Events; the constructor forwards name and
     * attributes unchanged to Event. attributes is typed Map<String, Any>?, so no subtype in this
     * group can put a null value into its map.
     */
    sealed class OpenAccountEvent(
        name: String,
        attributes: Map<String, Any>? = null
    ) : Event(name, attributes) {
        // Name only, so attributes take the null default.
        data object OpenAccountClickEvent : OpenAccountEvent("Open Account Click")

        // Both parameters are private, so callers cannot read them back, but they still take part
        // in the data class's equals, hashCode and copy.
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

    /**
     * Unlike OpenAccountEvent, attributes here allow null values, which the subtypes below rely
     * on.
     */
    sealed class PayAcquirerQREvent(
        name: String,
        attributes: Map<String, Any?>? = null
    ) : Event(name, attributes) {
        data object PayAcquirerQRClickEvent : PayAcquirerQREvent("Pay Acquirer QR Click")

        /**
         * errorMessage is nullable and goes into mapOf directly, so a missing message yields an
         * Error Message key with a null value rather than no key.
         */
        data class PayAcquirerQRScanFailureEvent(
            val errorCode: Int, val errorMessage: String?
        ) : PayAcquirerQREvent(
            name = "Pay Acquirer QR Scan Failure", attributes = mapOf(
                "Error Code" to errorCode, "Error Message" to errorMessage
            )
        )

        /**
         * qrString may be null and then stays as a null-valued QR String key; qrAmount is an Int.
         * Being private, qrString is not readable from outside, but the full string still ends up
         * in the segmentation.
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

    /**
     * A sealed group with a single subtype, forwarding to Event the same way the other groups do.
     */
    sealed class SalaryEvent(
        name: String,
        attributes: Map<String, Any?>? = null
    ) : Event(name, attributes) {
        /**
         * All seven keys are always present, and employerAccount and transactionDate may carry
         * null values. isFullSalaryAmount is a String, so it is sent as given rather than
         * converted.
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
     * Seven keys, always present; the first five parameters are private, so only transactionAmount
     * and transactionCurrency are readable from outside.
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
     * isRequestForPreferentialRate picks the Rate Type text: true gives Request With Preferential
     * Rate, false gives Request With Current Rate. Six keys are always present. Example:
     * exchangeRate = "1.08" with every other optional null gives seven keys.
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
            // toCurrency is checked separately from fromCurrency, so one can be present without
            // the other.
            toCurrency?.let { put("To Currency", it) }
            userBranch?.let { put("User Branch", it) }
            // exchangeRate is a String, so the rate is sent as text.
            exchangeRate?.let { put("Exchange Rate", it) }
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * insuranceAmount and insuranceCurrency go under the plain keys Amount and Currency, and
     * hasContent is converted with toYesNoForAnalytics; all ten keys are always present.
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

    /**
     * Sends only Subcategory Name, the first of the two keys the owner information and payment
     * details events share.
     */
    data class InsuranceOfferSelectionEvent(
        val selectedSubcategory: String
    ) : Event("Insurance Offer Selection", mapOf("Subcategory Name" to selectedSubcategory))

    /**
     * Same two keys as InsurancePaymentDetailsEvent and CarInsuranceVehicleInformationEvent.
     */
    data class InsuranceOwnerInformationEvent(
        val selectedSubcategory: String,
        val selectedOffer: String
    ) : Event(
        "Insurance Owner Information",
        mapOf("Subcategory Name" to selectedSubcategory, "Selected Offer" to selectedOffer)
    )

    data class InsurancePaymentDetailsEvent(
        val selectedSubcategory: String,
        val selectedOffer: String
    ) : Event(
        "Insurance Payment Details",
        mapOf("Subcategory Name" to selectedSubcategory, "Selected Offer" to selectedOffer)
    )

    /**
     * Six always-present keys, with companyName stored under Company.
     */
    data class InsurancePoliceConfirmationEvent(
        val companyName: String,
        val issueDate: String,
        val accountType: String,
        val amount: Double,
        val currency: String,
        val paymentDate: String
    ) : Event(
        "Insurance Police Confirmation",
        mapOf(
            "Company" to companyName,
            "Issue Date" to issueDate,
            "Account Type" to accountType,
            "Amount" to amount,
            "Currency" to currency,
            "Payment Date" to paymentDate
        )
    )

    /**
     * Ten keys are always present; the subcategory is reported three ways, by id, name and code.
     */
    data class InsuranceResultEvent(
        val insuranceType: String,
        val amount: Double,
        val currency: String,
        val company: String,
        val subcategoryId: String,
        val subcategoryName: String,
        val subcategoryCode: String,
        val accountBranch: String,
        val accountCurrency: String,
        val startDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "Insurance Payment Result",
        mutableMapOf<String, Any>(
            "Insurance Type" to insuranceType,
            "Amount" to amount,
            "Currency" to currency,
            "Company" to company,
            "Subcategory Id" to subcategoryId,
            "Subcategory Name" to subcategoryName,
            "Subcategory Code" to subcategoryCode,
            "Account Branch" to accountBranch,
            "Account Currency" to accountCurrency,
            "Start Date" to startDate
        ).apply {
            // Failure details are only reported when present
            if (failCode != null) {
                // Inside the if, failCode is smart-cast to Int because it is a constructor
                // parameter that cannot change.
                put("Fail Code", failCode)
            }
            if (failReason != null) {
                put("Fail Reason", failReason)
            }
        }
    )

    data object InvestmentLoginToDemoEvent : Event("Investment Login To Demo", null)
    data object InvestmentRegisterDemoOpenedEvent : Event("Investment Register Demo Opened", null)

    /**
     * No fixed keys, so a successful registration records an empty map.
     */
    data class InvestmentRegisterDemoResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Investment Register Demo Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    /**
     * Two always-present keys; the result event keeps only Account Branch.
     */
    data class LinkNewAccountConfirmationEvent(
        val cardType: String,
        val accountBranch: String
    ) : Event(
        name = "Link New Account Confirmation",
        properties = mapOf(
            "Card Type" to cardType,
            "Account Branch" to accountBranch
        )
    )
    /**
     * Account Branch is sent on success and failure alike.
     */
    data class LinkNewAccountResultEvent(
        val accountBranch: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Link New Account Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )
    /**
     * The trailing comma leaves properties at its null default.
     */
    data object LoanApplicationDetailEvent : Event(
        name = "Loan Application Detail",
    )
    /**
     * Type is always the literal Mobile Recharge, and isOffer chooses Package Or Credit: true
     * gives Package, false gives Credit. Six keys, always present.
     */
    data class MobileRechargeConfirmationEvent(
        val institutionName: String,
        val accountType: String,
        val isOffer: Boolean,
        val rechargeAmount: Double,
        val rechargeCurrency: String,
    ) : Event(
        name = "Mobile Recharge Confirmation",
        properties = mutableMapOf(
            "Type" to "Mobile Recharge",
            "Institution Name" to institutionName,
            "Account Type" to accountType,
            "Package Or Credit" to if (isOffer) "Package" else "Credit",
            "Amount" to rechargeAmount,
            "Currency" to rechargeCurrency
        )
    )
    /**
     * One entry; nothing is added later, so the map stays at a single key.
     */
    data class MobileRechargeDetailsEvent(
        val institutionName: String
    ) : Event(
        name = "Mobile Recharge Details",
        properties = mutableMapOf(
            "Institution Name" to institutionName
        )
    )
    data object MobileRechargeLastRechargesSelectionEvent : Event(
        name = "Mobile Recharge Last Recharges Selection"
    )
    data object MobileRechargeMenuOpenedEvent : Event(
        name = "Mobile Recharge Menu Opened"
    )
    data object MobileRechargePhoneNumberEvent : Event(
        name = "Mobile Recharge Phone Number"
    )
    data object MobileRechargePhoneNumberFromMyContactsSelectionEvent : Event(
        name = "Mobile Recharge Phone Number From My Contacts Selection"
    )
    /**
     * The recorded name ends in Selection although the type name ends in Select.
     */
    data object MobileRechargePhoneNumberFromPreviouslyUsedSelectEvent : Event(
        name = "Mobile Recharge Phone Number From Previously Used Selection"
    )
    data object MobileRechargeProviderSelectionEvent : Event(
        name = "Mobile Recharge Provider Selection"
    )

    /**
     * Built entirely with put calls in the same order as the confirmation event's keys, so the six
     * shared keys line up, and the failure fields are appended last. Example: isOffer = false,
     * failCode = 2, failReason = null gives seven keys, with Package Or Credit set to Credit.
     */
    data class MobileRechargeResultEvent(
        val institutionName: String,
        val accountType: String,
        val isOffer: Boolean,
        val rechargeAmount: Double,
        val rechargeCurrency: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Mobile Recharge Result",
        properties = mutableMapOf<String, Any>().apply {
            // The same literal Type value the confirmation event sends.
            put("Type", "Mobile Recharge")
            put("Institution Name", institutionName)
            put("Account Type", accountType)
            // Same Package or Credit choice as the confirmation event.
            put("Package Or Credit", if (isOffer) "Package" else "Credit")
            put("Amount", rechargeAmount)
            put("Currency", rechargeCurrency)
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    /**
     * The recorded name includes Transfer, which the type name omits.
     */
    data object MoneyRequestMenuOpenedEvent : Event(
        name = "Money Request Transfer Menu Opened"
    )

    /**
     * Recorded with singular Application, though the type name says Applications.
     */
    data object MyApplicationsProductOpenedEvent : Event(
        name = "My Application Product Opened"
    )

    data object MyRequestsMenuOpenedEvent : Event(
        name = "My Requests Menu Opened"
    )

    /**
     * statementFrequency is sent unconverted here, while NewCurrentAccountResultEvent passes it
     * through toStatementFrequencyForAnalysis, so the two steps can report different text for the
     * same choice.
     */
    data class NewCurrentAccountConfirmationEvent(
        val fromCurrency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
    ) : Event(
        name = "New Current Account Confirmation",
        properties = mapOf(
            "From Currency" to fromCurrency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency,
            "Statement Period Start" to statementPeriodStart,
        ),
    )

    data object NewCurrentAccountInformationEvent : Event(
        name = "New Current Account Information",
    )

    /**
     * All five base keys are always present, put one by one, with the failure fields after them.
     */
    data class NewCurrentAccountResultEvent(
        val accountType: String,
        val currency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "New Current Account Result",
        properties = mutableMapOf<String, Any>().apply {
            put("Account Type", accountType)
            put("Currency", currency)
            put("Statement Option", statementOption.toYesNoForAnalytics())
            // toStatementFrequencyForAnalysis transforms the raw frequency before it is stored.
            put("Statement Frequency", statementFrequency.toStatementFrequencyForAnalysis())
            put("Statement Period Start", statementPeriodStart)
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        },
    )

    /**
     * Three keys, always present; the receiver type only appears on the result event.
     */
    data class NewInstantPaymentConfirmationEvent(
        val amount: Double,
        val currency: String,
        val transferDate: String,
    ) : Event(
        name = "New Instant Payment Confirmation",
        properties = mapOf(
            "Amount" to amount,
            "Currency" to currency,
            "Transfer Date" to transferDate,
        ),
    )

    data object NewInstantPaymentDetailsEvent : Event(
        name = "New Instant Payment Details",
    )

    data object NewInstantPaymentInformationEvent : Event(
        name = "New Instant Payment Information",
    )

    /**
     * Eight always-present keys; statementFrequency is converted here, unlike the current account
     * confirmation, and interestRate is a String sent as given.
     */
    data class NewSavingsAccountConfirmationEvent(
        val fromCurrency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val fromAccountType: String,
        val withdrawalAmount: Double,
        val withdrawalCurrency: String,
        val interestRate: String,
    ) : Event(
        "New Saving Account Confirmation",
        mapOf(
            "From Currency" to fromCurrency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency.toStatementFrequencyForAnalysis(),
            "Statement Period Start" to statementPeriodStart,
            "From Account Type" to fromAccountType,
            "Withdrawal Amount" to withdrawalAmount,
            "Withdrawal Currency" to withdrawalCurrency,
            "Interest Rate" to interestRate
        )
    )

    /**
     * currency is sent under From Currency, the key the confirmation event uses for fromCurrency.
     */
    data class NewSavingsAccountResultEvent(
        val currency: String,
        val statementOption: Boolean,
        val statementFrequency: String,
        val statementPeriodStart: String,
        val fromAccountBranch: String,
        val amount: Double,
        val accountClass: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "New Savings Account Result",
        mutableMapOf<String, Any?>(
            "From Currency" to currency,
            "Statement Option" to statementOption.toYesNoForAnalytics(),
            "Statement Frequency" to statementFrequency.toStatementFrequencyForAnalysis(),
            "Statement Period Start" to statementPeriodStart,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Account Class" to accountClass
        ).apply {
            // run's receiver is the unwrapped value, but the body reads the parameter again; the
            // put only runs when failCode is non-null, so the stored value is the code.
            failCode?.run { put("Fail Code", failCode) }
            failReason?.run { put("Fail Reason", failReason) }
        }
    )

    data object NewSavingsAccountInformationEvent : Event(
        "New Savings Account Information"
    )

    data object NewSavingAccountDetailsEvent : Event(
        "New Savings Account Details"
    )

    /**
     * receiverType is always sent, and amount and currency use the same keys as the confirmation
     * event.
     */
    data class NewInstantPaymentResultEvent(
        val amount: Double,
        val currency: String,
        val receiverType: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        "New Instant Payment Result",
        mutableMapOf<String, Any?>(
            "Amount" to amount,
            "Currency" to currency,
            "Receiver Type" to receiverType
        ).apply {
            failCode?.run { put("Fail Code", failCode) }
            failReason?.run { put("Fail Reason", failReason) }
        }
    )

    data object NewInsuranceCategoriesEvent : Event(
        "New Insurance Categories",
    )

    // New Smart Pension
    data class NewSmartPensionCustomerInformationEvent(val selectedCompanyPlan: String) : Event(
        name = "New Smart Pension Customer Information",
        properties = mapOf("Selected Company Plan" to selectedCompanyPlan)
    )

    /**
     * Shares the single Selected Company Plan key with the customer information event.
     */
    data class NewSmartPensionDetailsEvent(val selectedCompanyPlan: String) : Event(
        name = "New Smart Pension Details",
        properties = mapOf("Selected Company Plan" to selectedCompanyPlan)
    )

    /**
     * Six always-present keys, with the same Selected Company Plan key as the earlier smart
     * pension steps.
     */
    data class NewSmartPensionConfirmationEvent(
        val selectedCompanyPlan: String,
        val paymentType: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String
    ) : Event(
        name = "New Smart Pension Confirmation",
        properties = mapOf(
            "Selected Company Plan" to selectedCompanyPlan,
            "Payment Type" to paymentType,
            "From Account Type" to fromAccountType,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Currency" to currency
        )
    )

    data object NewSmartPensionTermsAndConditions : Event(
        name = "New Smart Pension Terms And Conditions"
    )

    /**
     * Ten keys are always present; the auto-deposit day and frequency are Ints and the email flag
     * is converted. Example: failCode = 7 and failReason = "Rejected" give twelve keys.
     */
    data class NewSmartPensionResultEvent(
        val paymentType: String,
        val amount: Double,
        val currency: String,
        val fromAccountBranch: String,
        val autoDepositPaymentMode: String,
        val autoDepositPaymentDay: Int,
        val autoDepositPaymentPeriod: String,
        val autoDepositPaymentFrequency: Int,
        val autoDepositEndDate: String,
        val autoDepositNotifyPaymentByEmail: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "New Smart Pension Result",
        properties = mutableMapOf(
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Currency" to currency,
            "From Account Branch" to fromAccountBranch,
            "Auto Deposit Payment Mode" to autoDepositPaymentMode,
            "Auto Deposit Payment Day" to autoDepositPaymentDay,
            "Auto Deposit Payment Period" to autoDepositPaymentPeriod,
            "Auto Deposit Payment Frequency" to autoDepositPaymentFrequency,
            "Auto Deposit End Date" to autoDepositEndDate,
            "Auto Deposit Notify By Email" to autoDepositNotifyPaymentByEmail.toYesNoForAnalytics(),
        ).apply {
            // Indexed assignment after let, storing the unwrapped value.
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        }
    )

    data object NewSmartPensionOfferDetailsEvent : Event(
        name = "New Smart Pension Offer Details"
    )

    data object NewSmartPensionContractOpenedEvent : Event(
        name = "New Smart Pension Contract Opened"
    )

    /**
     * Five always-present keys; withdrawalType goes under Cardless Withdrawal Type, the key the QR
     * withdrawal and deposit events also use.
     */
    data class NewSmsWithdrawalDetailsEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val atm: String,
        val validityTime: Int,
    ) : Event(
        name = "New Sms Withdrawal Details",
        properties = mutableMapOf(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Atm" to atm,
            "Validity Time" to validityTime
        )
    )

    /**
     * Same five keys as the details event, plus the optional failure pair.
     */
    data class NewSmsWithdrawalResultEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val atm: String,
        val validityTime: Int,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "New Sms Withdrawal Result",
        properties = mutableMapOf(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Atm" to atm,
            "Validity Time" to validityTime
        ).apply {
            // The let body stores failCode itself rather than it; it runs only when failCode is
            // non-null, so the stored value is the code.
            failCode?.let {
                this["Fail Code"] = failCode
            }
            failReason?.let {
                this["Fail Reason"] = failReason
            }
        }
    )

    /**
     * No properties; the event below adds the Fine Information By key.
     */
    data object NewTrafficFinePaymentInformationOpened :
        Event(
            name = "New Traffic Fine Payment Information Opened",
            properties = null
        )

    /**
     * findFineInformationBy goes under Fine Information By, a key without Find.
     */
    data class NewTrafficFinePaymentInformationEvent(
        val findFineInformationBy: String
    ) : Event(
        name = "New Traffic Fine Payment Information",
        properties = mutableMapOf(
            "Fine Information By" to findFineInformationBy
        )
    )

    /**
     * The overdraft application steps below pass properties = null explicitly, which equals the
     * default.
     */
    data object OverdraftApplicationLandingEvent :
        Event(
            name = "Overdraft Application Landing",
            properties = null
        )

    data object OverdraftApplicationEducationInformationEvent :
        Event(
            name = "Overdraft Application Education Information",
            properties = null
        )

    data object OverdraftApplicationStatusEvent :
        Event(
            name = "Overdraft Application Status",
            properties = null
        )

    data object OverdraftApplicationDetailsEvent :
        Event(
            name = "Overdraft Application Details",
            properties = null
        )

    /**
     * Three always-present keys; overdraftLimit is sent as a Double.
     */
    data class OverdraftApplicationOrderConfirmationEvent(
        val currency: String,
        val overdraftLimit: Double,
        val bktBranch: String
    ) : Event(
        name = "Overdraft Application Order Confirmation",
        properties = mapOf(
            "Currency" to currency,
            "Overdraft Limit" to overdraftLimit,
            "BKT Branch" to bktBranch
        )
    )

    data object OverdraftApplicationPersonalInformationEvent :
        Event(
            name = "Overdraft Application Personal Information",
            properties = null
        )

    /**
     * Two keys are always present. Example: salaryViaBkt = true with no failure gives three keys;
     * with salaryViaBkt = null and failCode = 3 it also gives three, ending in Fail Code.
     */
    data class OverdraftApplicationResultEvent(
        val salaryViaBkt: Boolean? = null,
        val overdraftAmount: Double,
        val overdraftCurrency: String,
        val branchId: String? = null,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Overdraft Application Result",
        properties = mutableMapOf<String, Any>(
            "Overdraft Amount" to overdraftAmount,
            "Overdraft Currency" to overdraftCurrency,
        ).apply {
            // Converted only when a value was given, so no answer is produced when salaryViaBkt is
            // null.
            salaryViaBkt?.let {
                this["Salary Via BKT"] = salaryViaBkt.toYesNoForAnalytics()
            }
            failCode?.let {
                this["Fail Code"] = failCode
            }
            failReason?.let {
                this["Fail Reason"] = failReason
            }
        }
    )

    /**
     * rateId is private but always sent under Rate Id, and the failure fields follow when set.
     */
    data class PreferentialRateRejectResultEvent(
        private val rateId: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event (
        "Preferential Rate Reject Result",
        mutableMapOf<String, Any>(
            "Rate Id" to rateId,
        ).apply {
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    /**
     * Rate Id and Rate Amount are always present, with rateAmount kept as a Double.
     */
    data class PreferentialRateExecuteResultEvent(
        private val rateId: String,
        private val rateAmount: Double,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event (
        "Preferential Rate Execute Result",
        mutableMapOf<String, Any>(
            "Rate Id" to rateId,
            "Rate Amount" to rateAmount,
        ).apply {
            failCode?.let { this["Fail Code"] = it }
            failReason?.let { this["Fail Reason"] = it }
        },
    )

    /**
     * Twelve always-present keys, all from private parameters; preferentialApprovedAmount goes
     * under To Approved Amount and preferentialApprovedRate under Approved Exchange Rate, so key
     * and parameter names differ.
     */
    data class PreferentialExchangeRateDetailsEvent(
        private val exchangeType: String,
        private val fromCurrency: String,
        private val toCurrency: String,
        private val rateAmount: Double,
        private val transactionCurrency: String,
        private val conversionAmount: Double,
        private val conversionCurrency: String,
        private val preferentialApprovedAmount: Double,
        private val preferentialRateCurrency: String,
        private val preferentialApprovedRate: Double,
        private val approvalDate: String,
        private val executionDate: String,
    ) : Event(
        "Preferential Rate Details",
        mapOf(
            "Exchange Type" to exchangeType,
            "From Currency" to fromCurrency,
            "To Currency" to toCurrency,
            "Rate Amount" to rateAmount,
            "Transaction Currency" to transactionCurrency,
            "Conversion Amount" to conversionAmount,
            "Conversion Currency" to conversionCurrency,
            "To Approved Amount" to preferentialApprovedAmount,
            "Preferential Rate Currency" to preferentialRateCurrency,
            "Approved Exchange Rate" to preferentialApprovedRate,
            "Approval Date" to approvalDate,
            "Execution Date" to executionDate
        )
    )

    /**
     * withdrawalType uses the shared Cardless Withdrawal Type key, and scanValidation goes under
     * Scan.
     */
    data class QrDepositDetailsEvent(
        private val withdrawalType: String,
        private val scanValidation: String,
    ) : Event(
        "Qr Deposit Details",
        mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
            "Scan" to scanValidation,
        )
    )

    data object QrDepositMenuOpenedEvent : Event(
        "Qr Deposit Menu Opened",
        null
    )

    /**
     * Eight always-present keys; transactionType is sent under Exchange Type and
     * preferentialExchangeRate as a String.
     */
    data class PreferentialRateConfirmationEvent(
        private val fromCurrency: String,
        private val toCurrency: String,
        private val amountToBuy: Double,
        private val amountToBuyCurrency: String,
        private val transactionType: String,
        private val preferentialExchangeRate: String,
        private val amountToSell: Double,
        private val amountToSellCurrency: String,
    ) : Event(
        "Preferential Rate Confirmation",
        mapOf(
            "From Currency" to fromCurrency,
            "To Currency" to toCurrency,
            "Amount To Buy" to amountToBuy,
            "Amount To Buy Currency" to amountToBuyCurrency,
            "Exchange Type" to transactionType,
            "Preferential Exchange Rate" to preferentialExchangeRate,
            "Amount To Sell" to amountToSell,
            "Amount To Sell Currency" to amountToSellCurrency
        )
    )

    /**
     * The single Boolean is converted, so the stored value is its toYesNoForAnalytics form rather
     * than true or false.
     */
    data class SaveTransactionReportEvent(val savedSuccessfully: Boolean) : Event(
        name = "Save Transaction Report",
        properties = mapOf(
            "Saved Successfully" to savedSuccessfully.toYesNoForAnalytics()
        )
    )

    data object AccountStatementEvent : Event(name = "Account Statement")

    /**
     * branchCode goes under Account Branch and the dates are Strings sent unchanged; these are the
     * same three keys as SendViaEmailAccountStatementEventResult.
     */
    data class GetAccountStatementResultEvent(
        val branchCode: String,
        val startDate: String,
        val endDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Get Account Statement Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to branchCode,
            "Start Date" to startDate,
            "End Date" to endDate
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    /**
     * Same shape as SaveTransactionReportEvent and AccountDetailsSaveReportEvent: one converted
     * Saved Successfully key.
     */
    data class SaveAccountStatementEvent(val savedSuccessfully: Boolean) : Event(
        name = "Save Account Statement",
        properties = mapOf(
            "Saved Successfully" to savedSuccessfully.toYesNoForAnalytics()
        )
    )

    data object SendFundsTransferMenuOpenedEvent : Event(name = "Send Funds Transfer Menu Opened", properties = null)

    data object RiaMoneyTransferMenuOpenedEvent : Event(name = "Ria Money Transfer Menu Opened", properties = null)

    data object SellForeignCurrencyMenuOpenedEvent : Event(name = "Sell Foreign Currency Menu Opened", properties = null)

    data object SellCurrencySelectionEvent : Event(name = "Sell Currency Selection", properties = null)

    data object RequestForPreferentialRateEvent : Event(name = "Request For Preferential Rate", properties = null)

    data object QrWithdrawalMenuOpenedEvent : Event(name = "Qr Withdrawal Menu Opened", properties = null)

    /**
     * buildMap collects the five entries into a read-only map, and toMutableMap then copies it
     * into a new mutable one, so the keys and their order are the same as writing mutableMapOf
     * directly. authenticationType goes under Authentication Amount.
     */
    data class QrWithdrawalDetailsEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val authenticationType: String,
        val scanValidation: String,
    ) : Event(
        name = "Qr Withdrawal Details",
        properties = buildMap {
            put("Cardless Withdrawal Type", withdrawalType)
            put("Amount Type", amountType)
            put("Amount", amount)
            put("Authentication Amount", authenticationType)
            // Scan is sent only on this details step; the result event has no Scan key.
            put("Scan", scanValidation)
        }.toMutableMap(),
    )

    /**
     * Four always-present keys, matching the details event without Scan, then the optional failure
     * pair.
     */
    data class QrWithdrawalResultEvent(
        val withdrawalType: String,
        val amountType: String,
        val amount: Double,
        val authenticationType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Qr Withdrawal Result",
        properties = mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
            "Amount Type" to amountType,
            "Amount" to amount,
            "Authentication Amount" to authenticationType,
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    /**
     * Only the withdrawal type is always sent, under the shared Cardless Withdrawal Type key.
     */
    data class QrDepositResultEvent(
        val withdrawalType: String,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Qr Deposit Result",
        properties = mutableMapOf<String, Any>(
            "Cardless Withdrawal Type" to withdrawalType,
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    /**
     * Recorded with a Traffic Fine prefix that the type name lacks; there are no fixed keys, so a
     * success sends an empty map.
     */
    data class RegisterNewCarResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Traffic Fine Register New Car Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        },
    )

    /**
     * The recorded name ends in Clicked, while the type name says Selected.
     */
    data object ReadMoreSelectedEvent : Event(name = "Insurance Read More Clicked", properties = null)

    data object ReadInvestmentContractEvent : Event(name = "Read Investment Contract", properties = null)

    /**
     * Same three keys as GetAccountStatementResultEvent, so the two statement results can be
     * compared directly.
     */
    data class SendViaEmailAccountStatementEventResult(
        val branchCode: String,
        val startDate: String,
        val endDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Send Via Email Account Statement Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to branchCode,
            "Start Date" to startDate,
            "End Date" to endDate
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object ShareStatementTransactionsEvent : Event(
        name = "Share Statement Transactions"
    )

    data object ShareTransactionReportEvent : Event(
        name = "Share Transaction Report"
    )

    /**
     * Empty map on success, one or two keys on failure.
     */
    data class SendNewMessageResultEvent(
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Send New Message Result",
        properties = mutableMapOf<String, Any>().apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object SmartPensionConfigurationDetailsEvent : Event(
        name = "Smart Pension Configuration Details"
    )

    /**
     * Seven always-present keys: the six of NewSmartPensionConfirmationEvent plus Description.
     */
    data class SmartPensionAddFundsConfirmationEvent(
        val selectedCompanyPlan: String,
        val paymentType: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String,
        val description: String
    ) : Event(
        name = "Smart Pension Add Funds Confirmation",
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

    /**
     * Three keys are always present; accountBranch goes under Account Branch rather than the From
     * Account Branch the confirmation step uses.
     */
    data class SmartPensionAddFundsResultEvent(
        val amount: Double,
        val currency: String,
        val accountBranch: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Smart Pension Add Funds Result",
        properties = mutableMapOf<String, Any>(
            "Amount" to amount,
            "Currency" to currency,
            "Account Branch" to accountBranch
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object SmartPensionAddFundsEvent : Event(
        name = "Smart Pension Add Funds"
    )

    data object SmartPensionAutoDepositEvent : Event(
        name = "Smart Pension Auto Deposit"
    )

    /**
     * Ten keys; paymentPeriod is sent under both Auto Deposit Payment Period and Payment Period,
     * so those two keys always hold the same value.
     */
    data class SmartPensionConfigurationSummaryEvent(
        val selectedCompanyPlan: String,
        val fromAccountType: String,
        val fromAccountBranch: String,
        val amount: Double,
        val currency: String,
        val paymentType: String,
        val paymentPeriod: String,
        val frequencyPeriod: String,
        val paymentDate: String
    ) : Event(
        name = "Smart Pension Configuration Summary",
        properties = mapOf(
            "Selected Company Plan" to selectedCompanyPlan,
            "From Account Type" to fromAccountType,
            "From Account Branch" to fromAccountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Payment Type" to paymentType,
            "Auto Deposit Payment Period" to paymentPeriod,
            "Payment Period" to paymentPeriod,
            "Frequency Period" to frequencyPeriod,
            "Payment Date" to paymentDate
        )
    )

    /**
     * Twelve always-present keys; autoDepositNotifyPaymentByEmail defaults to true, so callers
     * that omit it report the converted true value. Example: a failCode with no failReason gives
     * thirteen keys.
     */
    data class SmartPensionModifyOrCloseResultEvent(
        val paymentType: String,
        val amount: Double,
        val accountBranch: String,
        val currency: String,
        val autoDepositPaymentMode: String,
        val autoDepositPaymentDate: String,
        val autoDepositPaymentDay: Int,
        val autoDepositPaymentPeriod: String,
        val autoDepositPaymentFrequency: Int,
        val autoDepositEndDate: String,
        val status: String,
        val autoDepositNotifyPaymentByEmail: Boolean = true,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Smart Pension Modify Or Close Result",
        properties = mutableMapOf(
            "Payment Type" to paymentType,
            "Amount" to amount,
            "Account Branch" to accountBranch,
            "Currency" to currency,
            "Auto Deposit Payment Mode" to autoDepositPaymentMode,
            "Auto Deposit Payment Date" to autoDepositPaymentDate,
            "Auto Deposit Payment Day" to autoDepositPaymentDay,
            "Auto Deposit Payment Period" to autoDepositPaymentPeriod,
            "Auto Deposit Payment Frequency" to autoDepositPaymentFrequency,
            "Auto Deposit End Date" to autoDepositEndDate,
            "Status" to status,
            "Auto Deposit Notify By Email" to autoDepositNotifyPaymentByEmail.toYesNoForAnalytics(),
        ).apply {
            // Fail details are only reported when present
            if (failCode != null) put("Fail Code", failCode)
            // failReason is checked on its own, so a reason can be sent without a code.
            if (failReason != null) put("Fail Reason", failReason)
        }
    )

    data object SmartPensionOpenedEvent : Event("Smart Pension Opened", null)
    data object SmartPensionProspectOpenedEvent : Event("Smart Pension Prospect Opened", null)

    data object StartInvestingProductOpenedEvent : Event("Start Investing Product Opened", null)

    /**
     * The recorded name is prefixed with Insurance, which the type name lacks.
     */
    data object SubcategorySelectionInformationEvent : Event("Insurance Subcategory Selection Information", null)

    data object SuperLoanApplicationMenuOpenedEvent : Event("Super Loan Application Menu Opened", null)

    /**
     * Ten always-present keys; three Booleans are converted with toYesNoForAnalytics and
     * firstInstallmentDay stays an Int. Example: a failure with failCode = 9 and failReason =
     * "Limit" gives twelve keys.
     */
    data class SuperLoanApplicationResultEvent(
        val salaryCurrency: String,
        val salaryViaBKT: Boolean,
        val salaryViaBank: Boolean,
        val amount: Double,
        val currency: String,
        val loanPurpose: String,
        val interestType: String,
        val firstInstallmentDay: Int,
        val branchId: String,
        val acceptedTermsAndConditions: Boolean,
        val failCode: Int? = null,
        val failReason: String? = null,
    ) : Event(
        name = "Super Loan Application Result",
        properties = mutableMapOf(
            "Salary Currency" to salaryCurrency,
            "Salary Via BKT" to salaryViaBKT.toYesNoForAnalytics(),
            "Salary Via Bank" to salaryViaBank.toYesNoForAnalytics(),
            "Amount" to amount,
            "Currency" to currency,
            "Loan Purpose" to loanPurpose,
            "Interest Type" to interestType,
            "First Installment Day" to firstInstallmentDay,
            "Branch Id" to branchId,
            "Accepted Terms And Conditions" to acceptedTermsAndConditions.toYesNoForAnalytics(),
        ).apply {
            if (failCode != null) put("Fail Code", failCode)
            if (failReason != null) put("Fail Reason", failReason)
        },
    )

    /**
     * The super loan steps below pass properties = null and share the Super Loan Application
     * prefix in their recorded names.
     */
    data object SuperLoanApplicationStatusEvent :
        Event(name = "Super Loan Application Status", properties = null)

    /**
     * loanInformation and salaryInformation are preformatted Strings, sent unchanged.
     */
    data class SuperLoanConfirmationEvent(
        val loanInformation: String,
        val salaryInformation: String,
    ) : Event(
        name = "Super Loan Application Confirmation",
        properties = mapOf(
            "Loan Information" to loanInformation,
            "Salary Information" to salaryInformation
        ),
    )

    data object SuperLoanIncomeInformationEvent :
        Event(name = "Super Loan Application Income Information", properties = null)

    data object SuperLoanInformationEvent :
        Event(name = "Super Loan Application Information", properties = null)

    data object SuperLoanPersonalInformationEvent :
        Event(name = "Super Loan Application Personal Information", properties = null)

    data object SuperLoanReadMoreOpenedEvent :
        Event(name = "Super Loan Application Read More Opened", properties = null)

    /**
     * Four always-present keys from private parameters; the amount stays a Double.
     */
    data class TaxPaymentConfirmationEvent(
        private val accountType: String,
        private val accountBranch: String,
        private val amount: Double,
        private val paymentDate: String
    ) : Event(
        name = "Tax Payment Confirmation",
        properties = mutableMapOf(
            "Account Type" to accountType,
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Payment Date" to paymentDate
        )
    )

    /**
     * A single Amount key holding a Double.
     */
    data class TaxPaymentDetailsEvent(
        private val amount: Double
    ) : Event(
        name = "Tax Payment Details",
        properties = mutableMapOf(
            "Amount" to amount
        )
    )

    data object TaxPaymentInformationEvent :
        Event(name = "Tax Payment Information", properties = null)

    data object TaxPaymentMenuOpenedEvent :
        Event(name = "Tax Payment Menu Opened", properties = null)

    data object ToBKTMenuOpenedEvent : Event("Internal Transfers Between BKT Customers Menu Opened")

    /**
     * Recorded with a Domestic Transfers prefix that the type name does not show.
     */
    data object ToOtherBanksMenuOpenedEvent : Event("Domestic Transfers To Other Banks Menu Opened")

    data object ToInternationalMenuOpenedEvent : Event("International Transfers Menu Opened")

    data object ToPhoneNumberMenuOpenedEvent : Event("To Phone Number Menu Opened")

    /**
     * Recorded as Taxation Payment Menu Opened.
     */
    data object TaxationMenuOpenedEvent : Event(name = "Taxation Payment Menu Opened")

    /**
     * Five always-present keys; the fine and penalty amounts are separate Doubles.
     */
    data class TrafficFineDetailsEvent(
        private val fineDate: String,
        private val fineAmount: Double,
        private val finePenaltyAmount: Double,
        private val fineCurrency: String,
        private val paymentDate: String
    ):
        Event(
            name = "Traffic Fine Details",
            properties = mutableMapOf(
                "Fine Date" to fineDate,
                "Fine Amount" to fineAmount,
                "Fine Penalty Amount" to finePenaltyAmount,
                "Fine Currency" to fineCurrency,
                "Payment Date" to paymentDate
            )
        )

    /**
     * Nine always-present keys; the map lists Fine Penalty Amount before Fine Discount Amount, the
     * reverse of the parameter order, which only affects iteration order.
     */
    data class TrafficFineConfirmationEvent(
        private val fineDate: String,
        private val fromAccountType: String,
        private val fineAmount: Double,
        private val fineDiscountAmount: Double,
        private val finePenaltyAmount: Double,
        private val fineCurrency: String,
        private val paymentDate: String,
        private val totalDebitAmount: Double,
        private val totalCreditedAmount: Double
    ):
        Event(
            name = "Traffic Fine Confirmation",
            properties = mutableMapOf(
                "Fine Date" to fineDate,
                "From Account Type" to fromAccountType,
                "Fine Amount" to fineAmount,
                "Fine Penalty Amount" to finePenaltyAmount,
                "Fine Discount Amount" to fineDiscountAmount,
                "Fine Currency" to fineCurrency,
                "Payment Date" to paymentDate,
                "Total Debit Amount" to totalDebitAmount,
                "Total Credited Amount" to totalCreditedAmount
            )
        )

    /**
     * Two always-present keys, with the failure details after them when set.
     */
    data class TaxPaymentResultEvent(
        private val amount: Double,
        private val paymentDate: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) :
        Event(
            name = "Tax Payment Result",
            properties = mutableMapOf<String, Any>(
                "Amount" to amount,
                "Payment Date" to paymentDate
            ).apply {
                if (failCode != null) {
                    put("Fail Code", failCode)
                }
                if (failReason != null) {
                    put("Fail Reason", failReason)
                }
            }
        )

    /**
     * fineDate is declared var, but its value is copied into the map during construction, so
     * reassigning it later leaves the segmentation unchanged. Ten keys are always present, and
     * penaltyAmount goes under Fine Penalty Amount, as in the details event.
     */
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
        properties = mutableMapOf<String, Any>(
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
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object TrafficFinesListEvent : Event("Traffic Fines List")
    data object TransactionDetailsEvent : Event("Transaction Details")

    /**
     * linkedMapOf keeps insertion order; a null type gives an empty map rather than a null
     * segmentation, and a non-null type gives the single Type key.
     */
    data class TransferBeneficiariesListEvent(val type: String?) : Event(name = "Transfer Beneficiaries List", properties = linkedMapOf<String, Any>().apply {
        type?.let{put("Type", it)}
    })

    data object TransferMenuOpenedEvent : Event("Transfer Menu Opened")
    data object TransferMessagesOpenedEvent : Event("Transfer Messages Opened")

    /**
     * Same pattern as the beneficiaries list: Type only when given, an empty map otherwise.
     */
    data class TransferDetailsEvent(val type: String?) : Event(name = "Transfer Details", properties = linkedMapOf<String, Any>().apply {
        type?.let{put("Type", it)}
    })


    /**
     * Five keys are always present; transferType, type and toAccountType are added only when
     * non-null, in that order. Example: transferType = null, type = "Domestic", toAccountType =
     * "Savings" gives seven keys.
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
        name = "Transfer Confirmation", properties = mutableMapOf<String, Any>(
            "Actual Amount" to amount,
            "Currency" to currency,
            "Commission Amount" to feeAmount,
            "Overdraft Usage" to overdraftUsage.toYesNoForAnalytics(),
            "From Account Type" to fromAccountType
        ).apply {
            // transferType and type are separate keys, Transfer Type and Type, and either may
            // appear without the other.
            transferType?.let { put("Transfer Type", it) }
            type?.let { put("Type", it) }
            toAccountType?.let { put("To Account Type", it) }
        }
    )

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
        // The result adds the same three optional keys as the confirmation event, in the same
        // order, before the failure pair, so both events iterate alike up to the failure fields.
        transferType?.let { put("Transfer Type", it) }
        type?.let { put("Type", it) }
        toAccountType?.let { put("To Account Type", it) }
        failCode?.let { put("Fail Code", it) }
        failReason?.let { put("Fail Reason", it) }
    })
    // endregion

    data object TravelInsuranceMenuOpenedEvent : Event("Travel Insurance Menu Opened")

    // region Treasury payment event
    data object TreasuryMenuOpenedEvent : Event("Treasury Payment Menu Opened")

    data object TreasuryPaymentInstitutionSelectionEvent : Event("Treasury Payment Institution Selection")

    /**
     * institutionId goes under Institution Number, and economicAccountsAmounts is a single String,
     * so all amounts arrive as one text value.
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

    /**
     * Same three keys as the details event.
     */
    data class TreasuryPaymentConfirmationEvent(
        val institutionId: String,
        val economicAccountsAmounts: String,
        val treasuryCode: String
    ) : Event("Treasury Payment Confirmation", mutableMapOf<String, Any>(
        "Institution Number" to institutionId,
        "Economic Account Amounts" to economicAccountsAmounts,
        "Treasury Code" to treasuryCode
    ))

    /**
     * Same three keys again, with the failure pair appended.
     */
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
        failCode?.let { put("Fail Code", it) }
        failReason?.let { put("Fail Reason", it) }
    })
    // endregion

    data object UniqueCodeWithdrawalMenuOpenedEvent : Event("Unique Code Withdrawal Menu Opened")

    /**
     * Same two keys as LinkNewAccountConfirmationEvent.
     */
    data class UnlinkNewAccountConfirmationEvent(val cardType: String, val accountBranch: String) : Event(
        name = "Unlink New Account Confirmation",
        properties = mapOf("Card Type" to cardType, "Account Branch" to accountBranch)
    )

    /**
     * Mirrors LinkNewAccountResultEvent: Account Branch always, failure fields when set.
     */
    data class UnlinkNewAccountResultEvent(val accountBranch: String, val failCode: Int? = null, val failReason: String? = null) : Event(
        name = "Unlink New Account Result",
        properties = mutableMapOf<String, Any>("Account Branch" to accountBranch).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object UpdateBeneficiaryAddressEvent : Event(
        name = "Update Beneficiary Address",
        properties = null
    )

    data object UpdateBeneficiaryInformationEvent : Event(
        name = "Update Beneficiary Information",
        properties = null
    )

    /**
     * Three always-present keys; the add-beneficiary version uses Bank Country and Bank City
     * instead of Country and City.
     */
    data class UpdateBeneficiaryBankDetailsEvent(val country: String, val bankName: String, val city: String) : Event(
        name = "Update Beneficiary Bank Details",
        properties = mapOf("Country" to country, "Bank Name" to bankName, "City" to city)
    )

    /**
     * Account Branch and Account Currency are always present.
     */
    data class UpdateBeneficiaryResultEvent(
        val accountBranch: String,
        val accountCurrency: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Update Beneficiary Result",
        properties = mutableMapOf<String, Any>(
            "Account Branch" to accountBranch,
            "Account Currency" to accountCurrency
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object ActiveInsuranceListEvent : Event("Active Insurance List", null)

    data object AddFamilyMemberEvent : Event("Add Family Member", null)

    data object AddNewBeneficiaryAddressEvent : Event("Add New Beneficiary Address", null)

    /**
     * These keys differ from those of UpdateBeneficiaryBankDetailsEvent by their Bank prefix, so
     * the two steps share only Bank Name.
     */
    data class AddNewBeneficiaryBankDetailsEvent(val bankCountry: String, val bankName: String, val bankCity: String) : Event(
        name = "Add New Beneficiary Bank Details",
        properties = mapOf("Bank Country" to bankCountry, "Bank Name" to bankName, "Bank City" to bankCity)
    )

    data object AddNewBeneficiaryInformationEvent : Event("Add New Beneficiary Information", null)

    /**
     * Two always-present keys, then the failure pair.
     */
    data class AddNewBeneficiaryResultEvent(
        val bktAccountBranch: String,
        val bktAccountCurrency: String,
        val failCode: Int? = null,
        val failReason: String? = null
    ) : Event(
        name = "Add New Beneficiary Result",
        properties = mutableMapOf<String, Any>(
            "BKT Account Branch" to bktAccountBranch,
            "BKT Account Currency" to bktAccountCurrency
        ).apply {
            failCode?.let { put("Fail Code", it) }
            failReason?.let { put("Fail Reason", it) }
        }
    )

    data object HealthInsuranceMenuOpenedEvent : Event("Health Insurance Menu Opened", null)

    data object HomeInsuranceMenuOpenedEvent : Event("Home Insurance Menu Opened", null)

    data object InstantPaymentMenuOpenedEvent : Event("Instant Payment Menu Opened", null)

    data object InstantPaymentProductOpenedEvent : Event("Instant Payment Product Opened", null)

    /**
     * Six always-present keys; fromAccount and startDateTime are Strings passed through unchanged.
     */
    data class InsuranceConfirmationEvent(
        val organizationName: String,
        val insuranceType: String,
        val fromAccount: String,
        val amount: Double,
        val currency: String,
        val startDateTime: String
    ) : Event(
        name = "Insurance Confirmation",
        properties = mapOf(
            "Organization Name" to organizationName,
            "Insurance Type" to insuranceType,
            "From Account" to fromAccount,
            "Amount" to amount,
            "Currency" to currency,
            "Start Date Time" to startDateTime
        )
    )

    /**
     * isDownloaded is stored under Downloaded after conversion.
     */
    data class InsuranceDownloadContentEvent(val isDownloaded: Boolean) : Event(
        name = "Insurance Download Content",
        properties = mapOf("Downloaded" to isDownloaded.toYesNoForAnalytics())
    )

    data object InsuranceMenuOpenedEvent : Event("Insurance Menu Opened", null)

    data object InsuranceMissingInformationEvent : Event("Insurance Missing Information", null)

    data object InsuranceOfferCoverageEvent : Event("Insurance Offer Coverage", null)

    data object InsuranceOfferDescriptionEvent : Event("Insurance Offer Description", null)

    data object InsuranceOfferDetailsEvent : Event("Insurance Offer Details", null)

    data object InsuranceOfferFaqEvent : Event("Insurance Offer FAQ", null)

    data object InsuranceOfferFilterEvent : Event("Insurance Offer Filter", null)

    /**
     * Seven always-present keys; the discounted and undiscounted prices are both sent as Doubles.
     */
    data class PayTvConfirmationEvent(
        val paymentProviderId: String,
        val productName: String,
        val accountType: String,
        val priceWithoutDiscount: Double,
        val currency: String,
        val date: String,
        val priceWithDiscount: Double
    ) : Event(
        name = "Pay TV Confirmation",
        properties = mapOf(
            "Payment Provider Id" to paymentProviderId,
            "Product Name" to productName,
            "Account Type" to accountType,
            "Price Without Discount" to priceWithoutDiscount,
            "Currency" to currency,
            "Date" to date,
            "Price With Discount" to priceWithDiscount
        )
    )

    data object PayTvContractInformationOpenedEvent : Event("Pay TV Contract Information Opened", null)

    data object PayTvMenuOpenedEvent : Event("Pay TV Menu Opened", null)

    data object PayTvProviderSelectionEvent : Event("Pay TV Provider Selection", null)

    /**
     * Sends the provider id under the same key as the confirmation and result events.
     */
    data class PayTvRechargeDetailsEvent(val paymentProviderId: String) : Event(
        name = "Pay TV Recharge Details",
        properties = mapOf("Payment Provider Id" to paymentProviderId)
    )

    /**
     * Eight always-present keys. Failures use Error Code and Error Description here instead of
     * Fail Code and Fail Reason, so code that looks for failure keys must know both pairs.
     */
    data class PayTvResultEvent(
        val paymentProviderId: String,
        val paymentProviderName: String,
        val accountNumber: String,
        val amount: Double,
        val currency: String,
        val source: String,
        val authorizationAtTransaction: Boolean,
        val productOfferId: String,
        val errorCode: Int? = null,
        val errorDescription: String? = null
    ) : Event(
        name = "Pay TV Result",
        properties = mutableMapOf<String, Any>(
            "Payment Provider Id" to paymentProviderId,
            "Payment Provider Name" to paymentProviderName,
            "Account Number" to accountNumber,
            "Amount" to amount,
            "Currency" to currency,
            "Source" to source,
            "Authorization At Transaction" to authorizationAtTransaction.toYesNoForAnalytics(),
            "Product Offer Id" to productOfferId
        ).apply {
            // errorCode is an Int? and is added only when set.
            errorCode?.let { put("Error Code", it) }
            errorDescription?.let { put("Error Description", it) }
        }
    )

    data object PaymentMenuOpenedEvent : Event("Payment Menu Opened", null)

    /**
     * Two always-present keys: Company and Issue Date.
     */
    data class PolicePaymentInformationEvent(val company: String, val issueDate: String) : Event(
        name = "Police Payment Information",
        properties = mapOf("Company" to company, "Issue Date" to issueDate)
    )

    data object PoliceValidationEvent : Event("Police Validation", null)

    /**
     * hasCardImage is converted before it is stored under Has Card Image.
     */
    data class AccountSummaryOpenedEvent(val hasCardImage: Boolean) : Event(
        name = "Account Summary Opened",
        properties = mapOf("Has Card Image" to hasCardImage.toYesNoForAnalytics())
    )

    data object AccountDetailsEvent : Event("Account Details", null)

    data class AccountDetailsSaveReportEvent(val savedSuccessfully: Boolean) : Event(
        name = "Account Details Save Report",
        properties = mapOf("Saved Successfully" to savedSuccessfully.toYesNoForAnalytics())
    )

    data object AccountDetailsShareReportEvent : Event("Account Details Share Report", null)

    data object AccountSettingsEvent : Event("Account Settings", null)

    /** A failed update adds its error code and message; a success sends the branch and icon only. */
    data class AccountSettingsUpdateResultEvent(
        val accountBranch: String,
        val iconId: String?,
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : Event(
        name = "Account Settings Update Result",
        properties = mutableMapOf<String, Any>("Account Branch" to accountBranch).apply {
            // iconId is optional even on success, so a successful update may send Account Branch
            // alone.
            iconId?.let { put("Icon Id", it) }
            errorCode?.let { put("Error Code", it) }
            errorMessage?.let { put("Error Message", it) }
        }
    )

    data object AccountStatisticsEvent : Event("Account Statistics", null)

    data object AddAccountMenuOpenedEvent : Event("Add Account Menu Opened", null)

    data object AddNewCurrentAccountMenuOpenedEvent : Event("Add New Current Account Menu Opened", null)

    data object CreditCardOpenedEvent : Event("Credit Card Opened", null)

    data object CreditCardCurrentStatementEvent : Event("Credit Card Current Statement", null)

    data object CreditCardOnlineLimitEvent : Event("Credit Card Online Limit", null)

    /**
     * limit is a Double and actualLimit an Int, so the two limits arrive with different numeric
     * types.
     */
    data class CreditCardOnlineLimitConfirmationEvent(val limit: Double, val actualLimit: Int) : Event(
        name = "Credit Card Online Limit Confirmation",
        properties = mapOf("Limit" to limit, "Actual Limit" to actualLimit)
    )

    /**
     * Five always-present keys; timestamp is a String sent unchanged.
     */
    data class CreditCardPaymentConfirmationEvent(
        val accountType: String,
        val accountBranch: String,
        val amount: Double,
        val currency: String,
        val timestamp: String
    ) : Event(
        name = "Credit Card Payment Confirmation",
        properties = mapOf(
            "Account Type" to accountType,
            "Account Branch" to accountBranch,
            "Amount" to amount,
            "Currency" to currency,
            "Timestamp" to timestamp
        )
    )
}
