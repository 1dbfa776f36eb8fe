/*
 * Supplies user-facing text for the app by resolving string resources through the Application
 * context it holds. Most members are getters that call getLocalizedTextById, which forwards a
 * resource id and a list of named placeholder replacements to the localizedText extension. A few
 * members first format a value (money through toMoneyFormat, remaining seconds, today's date,
 * counts) and then insert it into a template under a fixed key. One shared instance is kept in the
 * companion: getInstance creates it lazily under a lock, and the stringProvider property lets
 * callers read or replace it directly. It extends LocalInfoProvider and overrides localCurrency
 * with the localized EUR text.
 */
package al.com.bkt.localization

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Singleton class that will provide localized strings to the application
 */
class StringProvider(context: Application) :
    LocalInfoProvider() {

    /**
     * Every lookup in this class goes through this Application context, so the provider is tied to
     * the application rather than to any single screen.
     */
    private val appContext: Application = context

    /**
     * Provides localization currency name
     */
    val localizationCurrencyName: String
        get() = currencyEURName

    /**
     * Get localized string with optional format arguments
     */
    fun getLocalizedTextById(
        @StringRes resId: Int,
        replacementList: List<Pair<String, String>> = listOf()
    ) = appContext.localizedText(
        resId = resId,
        replacementList = replacementList
    )

    /**
     * Resolves text by a string key instead of a resource id; the nullable key is handed to
     * localizedText unchanged, so what a null key yields is decided there.
     */
    fun getLocalizedText(key: String?): String =
        appContext.localizedText(resKey = key)

    /**
     * Get non-localized string with optional format arguments
     */
    fun getNonLocalizedText(@StringRes resId: Int, vararg args: Any): String =
        appContext.getString(resId, *args)

    /**
     * Passes appContext so the remaining-seconds formatter can read its unit labels from
     * resources.
     */
    fun formatRemainingTimeSeconds(seconds: Long): String =
        seconds.formatRemainingSeconds(appContext)

    /**
     * Builds a resource name by joining prefix and identifier, then looks it up as a string
     * resource of this package. For example, prefix "status_" and identifier "ACTIVE" search for a
     * resource named "status_ACTIVE". Android's getIdentifier returns 0 when no such resource
     * exists. When the lookup produces an empty string, the raw identifier ("ACTIVE") is returned
     * instead, so callers always get displayable text.
     */
    fun getTextByIdentifier(identifier: String, prefix: String = ""): String {
        val apiName = "$prefix$identifier"
        val resourceId = appContext.resources.getIdentifier(apiName, "string", appContext.packageName)
        val result = getLocalizedTextById(resourceId)
        return if (result.isNotEmpty()) result else identifier
    }

    /**
     * Local currency, overrides the value in [LocalInfoProvider]
     */
    override val localCurrency: String
        get() = currencyEUR


    /*******************************
     * MONEY FORMAT
     *******************************/

    fun getFormattedMoney(amount: Double, currency: String): String =
        amount.toMoneyFormat(
            appContext,
            currency
        )

    /**
     * Makes the same toMoneyFormat call as getFormattedMoney, so both return identical text for
     * the same amount and currency.
     */
    fun moneyFormat(amount: Double, currency: String): String =
        amount.toMoneyFormat(
            appContext,
            currency
        )



    /*******************************
     * ACCOUNTS - UPDATE-LOCALIZATION
     *******************************/

    fun getAvailableBalance(amount: Double, currency: String): String =
        appContext.localizedText(
            resId = R.string.available_balance_format,
            replacementList = listOf("balance" to amount.toMoneyFormat(appContext, currency))
        )

    /**
     * Formats the amount with its currency first, then inserts the result under the "amount" key
     * of text_available; getAvailableBalance does the same but uses the "balance" key and a
     * different template.
     */
    fun getAvailableAmount(amount: Double, currency: String): String =
        appContext.localizedText(
            resId = R.string.text_available,
            replacementList = listOf("amount" to amount.toMoneyFormat(appContext, currency))
        )

    /**
     * Like the other properties in this class, this getter runs on every access and is never
     * cached, so each read performs a fresh resource lookup.
     */
    val searchOffers: String
        get() = getLocalizedTextById(R.string.search_offers)

    val mostFrequent: String
        get() = getLocalizedTextById(R.string.most_frequent)

    val previouslyUsed: String
        get() = getLocalizedTextById(R.string.previously_used)

    val accountStatementPeriodError: String
        get() = getLocalizedTextById(R.string.account_statement_period_error)

    /**
     * Callers can map tab positions to entries by index: index 0 is the login label and index 1 is
     * the register label.
     */
    val smartInvestTabItems: List<String>
        get() = listOf(
            getLocalizedTextById(R.string.login),
            getLocalizedTextById(R.string.register)
        )

    val endDateBeforeStartDateError: String
        get() = getLocalizedTextById(R.string.end_date_before_start_date_error)

    /*******************************
     * BROKERAGE - UPDATE-LOCALIZATION
     *******************************/

    val totalEquity: String
        get() = getLocalizedTextById(R.string.total_equity)

    /*******************************
     * CARDS - UPDATE-LOCALIZATION
     *******************************/

    val activate: String
        get() = getLocalizedTextById(R.string.activate)

    /**
     * Reads the pending_approval_all resource, so its text changes whenever that resource changes.
     */
    val allTransactions: String
        get() = getLocalizedTextById(R.string.pending_approval_all)

    val cancelledAuthorizations: String
        get() = getLocalizedTextById(R.string.my_cancelled_authorizations)

    /**
     * Index 0 is the specific-amount option and index 1 is the other-amount option.
     */
    val amountTypes: List<String>
        get() = listOf(
            getLocalizedTextById(R.string.specific_amount),
            getLocalizedTextById(R.string.other_amount)
        )

    /**
     * Fixed order: minimum, remaining, any. Code that picks an option by position depends on this
     * order.
     */
    val creditCardAmountType: List<String>
        get() = listOf(
            getLocalizedTextById(R.string.minimum),
            getLocalizedTextById(R.string.remaining),
            getLocalizedTextById(R.string.any)
        )

    /**
     * The selected-card entry is always first. The other-card entry is added only when
     * payOtherCard is true, so the list has one entry for false and two for true.
     */
    fun getCreditCardPaymentMode(payOtherCard: Boolean): List<String> =
        mutableListOf(getLocalizedTextById(R.string.selected_card)).apply {
            if (payOtherCard) {
                add(getLocalizedTextById(R.string.other_card))
            }
        }

    val paymentModeManual: String
        get() = getLocalizedTextById(R.string.payment_mode_manual)

    val paymentModeAutomatic: String
        get() = getLocalizedTextById(R.string.payment_mode_automatic)

    /*******************************
     * COMMON - UPDATE-LOCALIZATION
     *******************************/

    val cardNumber: String
        get() = getLocalizedTextById(R.string.card_number)

    val amount: String
        get() = getLocalizedTextById(R.string.amount)

    /**
     * Next field, localized text.
     */
    val next: String
        get() = getLocalizedTextById(R.string.next)

    /**
     * Queue ticket status localized text.
     */
    fun getQueueTicketStatus(status: String): String =
        when {
            // Status matching ignores case, so "called" and "Called" both select the called text.
            // Any other value, including an empty string, falls through to the unknown text.
            status.equals("IN_QUEUE", ignoreCase = true) -> getLocalizedTextById(R.string.ticket_queue_status_in_queue)
            status.equals("CALLED", ignoreCase = true) -> getLocalizedTextById(R.string.ticket_queue_status_called)
            status.equals("CONSUMED", ignoreCase = true) -> getLocalizedTextById(R.string.ticket_queue_status_consumed)
            else -> getLocalizedTextById(R.string.ticket_queue_status_unknown)
        }


    /*******************************
     * CONTRACTS - UPDATE-LOCALIZATION
     *******************************/

    val depositType: String
        get() = getLocalizedTextById(R.string.depozit_type)

    val maturityPeriod: String
        get() = getLocalizedTextById(R.string.maturity_period)

    /**
     * Unlike most members, this uses Android's positional getString formatting rather than named
     * replacements. The Double is passed through unrounded (for example 2.5), so the resource must
     * declare a format specifier that accepts it.
     */
    fun getDepositInterestRate(interestRate: Double) =
        appContext.getString(R.string.add_new_deposit_interest_rate, interestRate)

    /**
     * Both values arrive as ready-made strings and are inserted as given under the "amount" and
     * "totalAmount" keys; no money formatting happens here.
     */
    fun getOverdraftSpentInfo(amount: String, totalAmount: String) =
        appContext.localizedText(
            resId = R.string.overdraft_spent_info,
            replacementList = listOf("amount" to amount, "totalAmount" to totalAmount)
        )

    val rolloverManual: String
        get() = getLocalizedTextById(R.string.rollover_manual)

    val rolloverAutomatic: String
        get() = getLocalizedTextById(R.string.rollover_automatic)

    /*******************************
     * BILL PAYMENTS - UPDATE-LOCALIZATION
     *******************************/

    val mobileRechargeNumber: String
        get() = getLocalizedTextById(R.string.mobile_recharge_number)

    val mobileRechargeFromTitle: String
        get() = getLocalizedTextById(R.string.text_from)

    /**
     * Reads the same resource as the amount property, so both always show the same label.
     */
    val mobileRechargeAmountTitle: String
        get() = getLocalizedTextById(R.string.amount)

    /*******************************
     * COMMON UTILITY - UPDATE-LOCALIZATION
     *******************************/

    fun getPendingTransactionsTitle(transactionsCount: Int) =
        appContext.localizedText(
            resId = R.string.title_pending_transactions,
            replacementList = listOf("transactionCount" to transactionsCount.toString())
        )

    /**
     * Goes straight to localizedText with no replacements, which is the same path
     * getLocalizedTextById takes with its default empty list.
     */
    val BKTSupportPhoneNumber: String
        get() = appContext.localizedText(
            resId = R.string.contact_us_phone_number
        )

    /**
     * Fills three placeholders in treasury_branch_details. The "code" label is itself localized
     * before it is inserted, so the template only has to position it.
     */
    fun getTreasuryDescriptionAndCode(branchDescription: String, treasuryCode: String) =
        appContext.localizedText(
            resId = R.string.treasury_branch_details,
            replacementList = listOf(
                "branchDescription" to branchDescription,
                "code" to appContext.localizedText(resId = R.string.code),
                "branchCode" to treasuryCode
            )
        )

    /**
     * Maps true to the yes text and false to the no text.
     */
    fun getBooleanAsLocalizedString(value: Boolean) =
        if (value) getLocalizedTextById(R.string.yes)
        else getLocalizedTextById(R.string.no)

    /**
     * Follows exactly the same branches as getBooleanAsLocalizedString, so both functions return
     * the same text for the same value.
     */
    fun getBooleanAsString(value: Boolean) =
        if (value) getLocalizedTextById(R.string.yes)
        else getLocalizedTextById(R.string.no)

    /**
     * The count is inserted as a plain decimal string under "selectedCount"; for example, 3
     * becomes "3".
     */
    fun getSelectedContacts(selectedContactCount: Int) =
        appContext.localizedText(
            resId = R.string.contacts_selected,
            replacementList = listOf("selectedCount" to selectedContactCount.toString())
        )

    /**
     * Only a count of exactly 1 picks the singular resource. Zero, negative values and anything
     * above 1 use the plural one. For example, 1 yields count_order_to_pay with "1", and 4 yields
     * count_orders_to_pay with "4".
     */
    fun getUnpaidOrderCount(count: Int): String {
        val resourceId =
            if (count == 1) R.string.count_order_to_pay else R.string.count_orders_to_pay

        return appContext.localizedText(
            resourceId,
            replacementList = listOf("count" to count.toString())
        )
    }

    /**
     * Unlike getUnpaidOrderCount, this always uses the same resource for every count, inserting
     * the number under "count".
     */
    fun getMoneyRequestListCount(count: Int) = appContext.localizedText(
        R.string.int_money_requests_count,
        replacementList = listOf("count" to count.toString())
    )

    /*******************************
     * INVESTMENT - UPDATE-LOCALIZATION
     *******************************/

    val investmentEnableServiceTitle: String
        get() = getLocalizedTextById(R.string.title_investment_enable_service)

    val investmentEnableTitle: String
        get() = getLocalizedTextById(R.string.title_investment_enable)

    val investmentsTermsAndConditions: String
        get() = getLocalizedTextById(R.string.investment_activate_terms_link)

    /**
     * This getter and the next follow the same single-lookup pattern in one-line form.
     */
    val earnedInterest: String get() = getLocalizedTextById(R.string.earned_interest)

    val investmentOpenPositions: String get() = getLocalizedTextById(R.string.open_positions)

    /*******************************
     * COMMON STRINGS - UPDATE-LOCALIZATION
     *******************************/

    val filterTypeIncoming: String
        get() = getLocalizedTextById(R.string.filter_type_incoming)

    val filterTypeOutgoing: String
        get() = getLocalizedTextById(R.string.filter_type_outgoing)

    val filterTypeCard: String
        get() = getLocalizedTextById(R.string.filter_type_card)

    val filterCategoryFees: String
        get() = getLocalizedTextById(R.string.filter_category_fees)

    val filterCategoryTaxes: String
        get() = getLocalizedTextById(R.string.filter_category_taxes)

    val filterCategoryOther: String
        get() = getLocalizedTextById(R.string.filter_category_other)

    val filterCategorySavings: String
        get() = getLocalizedTextById(R.string.filter_category_savings)

    val filterCategoryRestaurants: String
        get() = getLocalizedTextById(R.string.filter_category_restaurants)

    val filterCategoryTransport: String
        get() = getLocalizedTextById(R.string.filter_category_transport)

    val filterCategoryShopping: String
        get() = getLocalizedTextById(R.string.filter_category_shopping)

    val filterCategoryHealth: String
        get() = getLocalizedTextById(R.string.filter_category_health)

    val filterCategoryEntertainment: String
        get() = getLocalizedTextById(R.string.filter_category_entertainment)

    val filterCategoryUtilities: String
        get() = getLocalizedTextById(R.string.filter_category_utilities)

    val filterCategoryTransfers: String
        get() = getLocalizedTextById(R.string.filter_category_transfers)

    val filterCategoryFoods: String
        get() = getLocalizedTextById(R.string.filter_category_foods)

    /**
     * Reads the filter_status_success resource, whose name differs from the property name.
     */
    val filterStatusSuccessful: String
        get() = getLocalizedTextById(R.string.filter_status_success)

    val filterStatusCancelled: String
        get() = getLocalizedTextById(R.string.filter_status_cancelled)

    val filterStatusRefused: String
        get() = getLocalizedTextById(R.string.filter_status_refused)

    /*******************************
     * DIGITBOX - UPDATE-LOCALIZATION
     *******************************/

    val trafficFineDiscountText: String
        get() = appContext.localizedText(resId = R.string.discount_text_format)

    /*******************************
     * LOANS - UPDATE-LOCALIZATION
     *******************************/

    val notEnoughFundText: String
        get() = getLocalizedTextById(R.string.add_new_deposit_not_enough_fund)


    /*******************************
     * OVERVIEW - UPDATE-LOCALIZATION
     *******************************/

    val overviewAccountsTitle: String
        get() = getLocalizedTextById(R.string.accounts)

    val overviewCreditCardsTitle: String
        get() = getLocalizedTextById(R.string.credit_cards)

    val overviewLoansTitle: String
        get() = getLocalizedTextById(R.string.loans)

    val overviewDepositsTitle: String
        get() = getLocalizedTextById(R.string.deposits)

    val overviewPensionTitle: String
        get() = getLocalizedTextById(R.string.smart_pension)

    val overviewTreasuryTitle: String
        get() = getLocalizedTextById(R.string.treasures)

    val overviewInvestmentsTitle: String
        get() = getLocalizedTextById(R.string.investments)

    val overviewEMoney: String
        get() = getLocalizedTextById(R.string.e_money)

    val actionAddAccount: String
        get() = getLocalizedTextById(R.string.add_new_account)

    val actionAddCard: String
        get() = getLocalizedTextById(R.string.add_new_card)

    val actionAddDeposit: String
        get() = getLocalizedTextById(R.string.add_new_deposit)

    /**
     * The add-loan action label reads the digital_loan_description resource.
     */
    val actionAddLoan: String
        get() = getLocalizedTextById(R.string.digital_loan_description)

    val actionAddPension: String
        get() = getLocalizedTextById(R.string.add_smart_pension)

    /*******************************
     * TRANSFER FEE - UPDATE-LOCALIZATION
     *******************************/

    val transferFeeMe: String
        get() = getLocalizedTextById(R.string.me)

    val transferFeeShared: String
        get() = getLocalizedTextById(R.string.shared)

    val transferFeeBeneficiary: String
        get() = getLocalizedTextById(R.string.beneficiary)


    /*******************************
     * DEPOSIT - UPDATE-LOCALIZATION
     *******************************/

    val maturityDate: String
        get() = getLocalizedTextById(R.string.maturity_date)


    /*******************************
     * BENEFICIARIES - UPDATE-LOCALIZATION
     *******************************/

    val search: String
        get() = getLocalizedTextById(R.string.search)

    /*******************************
     * INVOICE - UPDATE-LOCALIZATION
     *******************************/

    val invoiceNumber: String
        get() = getLocalizedTextById(R.string.unpaid_bill_invoice_number)

    /*******************************
     * GENERAL - UPDATE-LOCALIZATION
     *******************************/

    val genericError: String
        get() = getLocalizedTextById(R.string.generic_error)

    /**
     * Text for a failure caused by an expired SSL certificate.
     */
    val sslExpiredError: String
        get() = getLocalizedTextById(R.string.error_ssl_certificate_expired)

    /*******************************
     * FAMILY/GROUP - UPDATE-LOCALIZATION
     *******************************/

    val contacts: String
        get() = getLocalizedTextById(R.string.bkt_contacts)

    /*******************************
     * MONEY REQUESTS - UPDATE-LOCALIZATION
     *******************************/

    val moneyRequestInvitationHeader: String
        get() = getLocalizedTextById(R.string.money_request_invitation_header)


    /*******************************
     * GLOBAL STRINGS - UPDATE-LOCALIZATION
     *******************************/

    val no: String
        get() = getLocalizedTextById(R.string.no)

    val yes: String
        get() = getLocalizedTextById(R.string.yes)

    val confirm: String
        get() = getLocalizedTextById(R.string.confirm)

    val pleaseSelect: String
        get() = getLocalizedTextById(R.string.please_select)

    val allBeneficiaries: String
        get() = getLocalizedTextById(R.string.all_beneficiaries)

    val contractNumber: String
        get() = getLocalizedTextById(R.string.contract_number)

    val issueDate: String
        get() = getLocalizedTextById(R.string.issue_date)

    val ascending: String
        get() = getLocalizedTextById(R.string.filter_sort_ascending)

    val descending: String
        get() = getLocalizedTextById(R.string.filter_sort_descending)

    val startDate: String
        get() = getLocalizedTextById(R.string.start_date)

    val depositStartDate: String
        get() = getLocalizedTextById(R.string.deposit_start_date)

    val pleaseAcceptAgreementText: String
        get() = getLocalizedTextById(R.string.text_accept_agreement)

    val customerName: String
        get() = getLocalizedTextById(R.string.customer_name)

    val rechargeType: String
        get() = getLocalizedTextById(R.string.mobile_recharge_type)

    val rechargeBy: String
        get() = getLocalizedTextById(R.string.recharge_by)

    val foundProviders: String
        get() = getLocalizedTextById(R.string.title_found_providers)

    val mobileProviders: String
        get() = getLocalizedTextById(R.string.mobile_providers)

    val otherProviders: String
        get() = getLocalizedTextById(R.string.other_providers)

    /**
     * Produces the "today" label with the current day and month inserted into today_date_format.
     */
    val todayWithDate: String
        /**
         * Suppresses the lint check raised by building a SimpleDateFormat with this constructor.
         */
        @SuppressLint("SimpleDateFormat")
        get() {
            // The pattern "dd MMMM" gives a two-digit day followed by the full month name, for
            // example "05" and then March's name. Month names come from
            // getMonthsForDefaultLocale(). A fresh formatter is built on each access, so no
            // SimpleDateFormat instance is shared between threads.
            val sdf = SimpleDateFormat(
                "dd MMMM",
                getMonthsForDefaultLocale()
            )
            // new Date() reads the clock at the moment of access, so the date is never stale.
            val currentDate = sdf.format(Date())

            return appContext.localizedText(
                R.string.today_date_format,
                replacementList = listOf("date" to currentDate)
            )
        }

    val numberNotVerified: String
        get() = getLocalizedTextById(R.string.phone_number_not_verified)

    val rolloverType: String
        get() = getLocalizedTextById(R.string.rollover_type)

    val transactionsNotBooked: String
        get() = getLocalizedTextById(R.string.transactions_not_booked)

    val noAccountForCurrency: String
        get() = getLocalizedTextById(R.string.no_account_for_currency)

    val status: String
        get() = getLocalizedTextById(R.string.status)

    val rollover: String
        get() = getLocalizedTextById(R.string.rollover)

    val rolloverStatusActive: String
        get() = getLocalizedTextById(R.string.rollover_status_active)

    val rolloverStatusLiquidated: String
        get() = getLocalizedTextById(R.string.rollover_status_liquidated)

    val customerID: String
        get() = getLocalizedTextById(R.string.customer_id)

    val branch: String
        get() = getLocalizedTextById(R.string.branch)

    val currencyALL: String
        get() = getLocalizedTextById(R.string.currency_all)

    /**
     * Also serves as the value of localCurrency below, so the local currency text is whatever this
     * resource holds.
     */
    val currencyEUR: String
        get() = getLocalizedTextById(R.string.currency_eur)

    val currencyUSD: String
        get() = getLocalizedTextById(R.string.currency_usd)

    val currencyALLName: String
        get() = getLocalizedTextById(R.string.currency_all_name)

    /**
     * Also backs localizationCurrencyName, which returns this text directly.
     */
    val currencyEURName: String
        get() = getLocalizedTextById(R.string.currency_eur_name)


    /**
     * The tabs are, in order, rates against the local currency, other rates, and the calculator.
     * The first label embeds localCurrency, which here resolves to the localized EUR text.
     */
    val currencyRatesTabItems: List<String>
        get() = listOf(
            appContext.localizedText(
                resId = R.string.rates_to_currency,
                replacementList = listOf("localCurrency" to localCurrency)
            ),
            getLocalizedTextById(R.string.other_rates),
            getLocalizedTextById(R.string.calculate)
        )

    /**
     * Holds the single process-wide provider.
     */
    companion object {
        // Starts as null, stays null until getInstance or the stringProvider setter assigns it,
        // and can be reset to null through stringProvider.
        private var instance: StringProvider? = null

        // Gives direct access to the shared instance. The setter assigns without taking the lock,
        // and setting null makes the next getInstance call build a new provider.
        var stringProvider: StringProvider?
            get() = instance
            set(stringProvider) {
                instance = stringProvider
            }

        // Returns the existing instance when present. Otherwise it checks again inside
        // synchronized(this), so threads that raced past the first check create only one provider.
        // The context argument is used only on that first creation and is ignored afterwards.
        fun getInstance(context: Application): StringProvider {
            return instance ?: synchronized(this) {
                instance ?: StringProvider(context).also {
                    instance = it
                }
            }
        }
    }
}
