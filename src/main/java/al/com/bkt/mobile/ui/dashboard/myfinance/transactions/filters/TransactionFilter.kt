/*
 * Builds the transaction filter's state and turns it into a backend TransactionsRequest. Two
 * factory functions seed a filter with localized choices and default selections: the ALL currency,
 * every category, and the newest-first date sort are selected, while no type or status is. The
 * extension on a nullable filter reads only the selected items, joins their names, maps type
 * labels to backend codes and formats timestamps. Selections are matched by their localized text,
 * so the StringProvider given to the mapper must produce the same strings that were used to build
 * the filter.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest
import al.com.bkt.mobile.uicomponents.R
import java.util.ArrayList

/**
 * Holds the mutable filter state that a screen edits in place; the lists are ArrayLists with var
 * fields, and because data class copy() is shallow, a copied filter shares the same list instances
 * and item objects with the original. Each list item carries its own selection flag, and the
 * mapper reads only the items whose flag is set. A null startDate or endDate skips date conversion
 * and leaves the matching request bound null.
 */
data class TransactionFilter(
        var dateSelectionIndex: Int? = null,
        var startDate: Long? = null,
        var endDate: Long? = null,
        var minAmount: Double? = null,
        var maxAmount: Double? = null,
        var currencies: ArrayList<CurrencyItem> = ArrayList(),
        var types: ArrayList<TypeItem> = ArrayList(),
        var statuses: ArrayList<StatusItem> = ArrayList(),
        var categories: ArrayList<CategoryItem> = ArrayList(),
        var sortTypes: ArrayList<SortItem> = ArrayList()
) {

    companion object {

        /**
         * These are the same type codes that mapToTransactionsRequest writes as inline literals
         * rather than reading from these constants, so the codes have to be changed in both places
         * together.
         */
        const val TYPE_INCOMING = "C"
        const val TYPE_OUTGOING = "D"
        const val TYPE_CARD = "RT"

        /**
         * Builds new lists on every call, so each caller can change selections without affecting
         * any other filter. Exactly one sort item starts selected, DATE DESCENDING at index 0, and
         * the mapper sends the first selected sort item it finds. The date, amount and
         * dateSelectionIndex fields start as null.
         */
        fun createInitialFilter(strings: StringProvider): TransactionFilter {
            // currencies
            val currencies: ArrayList<CurrencyItem> = arrayListOf(
                    CurrencyItem(R.drawable.ic_flag_albania_32dp, strings.currencyALL, true),
                    CurrencyItem(R.drawable.ic_flag_europe_32dp, strings.currencyEUR, false),
                    CurrencyItem(R.drawable.ic_flag_usa_32dp, strings.currencyUSD, false)
            )

            // types
            val types = arrayListOf(
                    TypeItem(R.drawable.ic_incoming_indigo_32dp, strings.filterTypeIncoming, false),
                    TypeItem(R.drawable.ic_outgoing_indigo_32dp, strings.filterTypeOutgoing, false),
                    TypeItem(R.drawable.ic_card_indigo_32dp, strings.filterTypeCard, false)
            )

            // statuses
            val statuses = arrayListOf(
                    StatusItem(R.drawable.ic_checkmark_white_16dp, R.drawable.bg_success_green_gradient, strings.filterStatusSuccessful, false),
                    StatusItem(R.drawable.ic_cancelled_white_16dp, R.drawable.bg_cancel_grey_gradient, strings.filterStatusCancelled, false),
                    StatusItem(R.drawable.ic_refused_white_16dp, R.drawable.bg_refused_red_gradient, strings.filterStatusRefused, false)
            )

            // categories. Initially all selected.
            val categories = arrayListOf(
                    CategoryItem(strings.filterCategoryRestaurants, R.drawable.ic_restaurants_32dp, true),
                    CategoryItem(strings.filterCategoryEntertainment, R.drawable.ic_entertainment_32dp, true),
                    CategoryItem(strings.filterCategoryFees, R.drawable.ic_interests_32dp, true),
                    CategoryItem(strings.filterCategoryFoods, R.drawable.ic_foods_32dp, true),
                    CategoryItem(strings.filterCategoryHealth, R.drawable.ic_health_32dp, true),
                    CategoryItem(strings.filterCategoryUtilities, R.drawable.ic_household_32dp, true),
                    CategoryItem(strings.filterCategoryOther, R.drawable.ic_other_32dp, true),
                    CategoryItem(strings.filterCategorySavings, R.drawable.ic_savings_32dp, true),
                    CategoryItem(strings.filterCategoryShopping, R.drawable.ic_shopping_32dp, true),
                    CategoryItem(strings.filterCategoryTaxes, R.drawable.ic_tax_32dp, true),
                    CategoryItem(strings.filterCategoryTransfers, R.drawable.ic_transfers_32dp, true),
                    CategoryItem(strings.filterCategoryTransport, R.drawable.ic_transport_32dp, true)
            )

            // sort
            val sortTypes = arrayListOf(
                    SortItem(SortKind.DATE, SortDirection.DESCENDING, true),
                    SortItem(SortKind.DATE, SortDirection.ASCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.DESCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.ASCENDING, false)
            )

            // return filter
            return TransactionFilter(currencies = currencies, types = types, statuses = statuses, categories = categories, sortTypes = sortTypes)
        }

        /**
         * Matches createInitialFilter except that the types list has no card entry, so a filter
         * built here can only produce the type codes C and D.
         */
        fun createInitialCreditCardFilter(strings: StringProvider): TransactionFilter {
            // currencies
            val currencies: ArrayList<CurrencyItem> = arrayListOf(
                    CurrencyItem(R.drawable.ic_flag_albania_32dp, strings.currencyALL, true),
                    CurrencyItem(R.drawable.ic_flag_europe_32dp, strings.currencyEUR, false),
                    CurrencyItem(R.drawable.ic_flag_usa_32dp, strings.currencyUSD, false)
            )

            // types
            val types = arrayListOf(
                    TypeItem(R.drawable.ic_incoming_indigo_32dp, strings.filterTypeIncoming, false),
                    TypeItem(R.drawable.ic_outgoing_indigo_32dp, strings.filterTypeOutgoing, false)
            )

            // statuses
            val statuses = arrayListOf(
                    StatusItem(R.drawable.ic_checkmark_white_16dp, R.drawable.bg_success_green_gradient, strings.filterStatusSuccessful, false),
                    StatusItem(R.drawable.ic_cancelled_white_16dp, R.drawable.bg_cancel_grey_gradient, strings.filterStatusCancelled, false),
                    StatusItem(R.drawable.ic_refused_white_16dp, R.drawable.bg_refused_red_gradient, strings.filterStatusRefused, false)
            )

            // categories. Initially all selected.
            val categories = arrayListOf(
                    CategoryItem(strings.filterCategoryRestaurants, R.drawable.ic_restaurants_32dp, true),
                    CategoryItem(strings.filterCategoryEntertainment, R.drawable.ic_entertainment_32dp, true),
                    CategoryItem(strings.filterCategoryFees, R.drawable.ic_interests_32dp, true),
                    CategoryItem(strings.filterCategoryFoods, R.drawable.ic_foods_32dp, true),
                    CategoryItem(strings.filterCategoryHealth, R.drawable.ic_health_32dp, true),
                    CategoryItem(strings.filterCategoryUtilities, R.drawable.ic_household_32dp, true),
                    CategoryItem(strings.filterCategoryOther, R.drawable.ic_other_32dp, true),
                    CategoryItem(strings.filterCategorySavings, R.drawable.ic_savings_32dp, true),
                    CategoryItem(strings.filterCategoryShopping, R.drawable.ic_shopping_32dp, true),
                    CategoryItem(strings.filterCategoryTaxes, R.drawable.ic_tax_32dp, true),
                    CategoryItem(strings.filterCategoryTransfers, R.drawable.ic_transfers_32dp, true),
                    CategoryItem(strings.filterCategoryTransport, R.drawable.ic_transport_32dp, true)
            )

            // sort
            val sortTypes = arrayListOf(
                    SortItem(SortKind.DATE, SortDirection.DESCENDING, true),
                    SortItem(SortKind.DATE, SortDirection.ASCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.DESCENDING, false),
                    SortItem(SortKind.AMOUNT, SortDirection.ASCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.DESCENDING, false),
                    SortItem(SortKind.NAME, SortDirection.ASCENDING, false)
            )

            // return filter
            return TransactionFilter(currencies = currencies, types = types, statuses = statuses, categories = categories, sortTypes = sortTypes)
        }

    }
}

/**
 * With a null receiver, every safe call stops early and each filter-derived field is null (the
 * amounts go through orEmptyString on null), while accountNumber, cardNumber and customerNumber
 * are always passed through unchanged.
 */
fun TransactionFilter?.mapToTransactionsRequest(
    strings: StringProvider,
    accountNumber: String? = null,
    cardNumber: String? = null,
    customerNumber: String?=null,
): TransactionsRequest {
    // joinToString uses its default ", " separator, so selecting Foods and Health gives "Foods,
    // Health" in the current language. An existing filter with nothing selected gives an empty
    // string rather than null.
    val filteredCategories = this?.categories?.filter { it.isSelected }
        ?.joinToString { it.name }
    // Currencies are sent as their localized display names in the same comma-separated form, for
    // example "ALL, EUR" when the first two are selected.
    val filteredCurrencies = this?.currencies?.filter { it.isSelected }
        ?.joinToString { it.name }
    val minAmount = this?.minAmount.orEmptyString()
    val maxAmount = this?.maxAmount.orEmptyString()
    // firstOrNull() yields null when no sort type is selected, or when the filter or its
    // sortTypes list is null.
    val sortType =  this?.sortTypes?.filter { it.isSelected }?.firstOrNull()?.mapToTransactionSortItemRequest()
    // Statuses are sent as their localized display names, not as codes, in the same
    // comma-separated form used for categories.
    val filteredStatus = this?.statuses?.filter { it.isSelected }
        ?.joinToString { it.name }
    // Transaction type codes expected by the backend
    val filteredType = this?.types?.filter { it.isSelected }
        ?.joinToString { when (it.name) {
            // Each label is compared with the current localized strings, so selecting Incoming and
            // Card gives "C, RT". A label that matches none of them adds an empty entry, so
            // selecting Incoming plus an unmatched item gives "C, ".
            strings.filterTypeIncoming -> "C"
            strings.filterTypeOutgoing -> "D"
            strings.filterTypeCard -> "RT"
            else -> ""
        } }
    // Both timestamps use the same TRANSACTION_FILTER_FORMAT. No check is made here that startDate
    // comes before endDate.
    val startDate = this?.startDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)
    val endDate = this?.endDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)

    // Fields are passed by name, so the request's parameter order does not matter. The sorting
    // type is null when no sort item is selected.
    return TransactionsRequest(
        category = filteredCategories,
        currency = filteredCurrencies,
        fromDate = startDate,
        minimumAmount = minAmount,
        maximumAmount = maxAmount,
        sortingType = sortType,
        status = filteredStatus,
        toDate = endDate,
        transactionType = filteredType,
        customerNumber = customerNumber,
        accountNumber = accountNumber,
        cardNumber = cardNumber
    )
}

/**
 * Each when has no else branch, so as an expression it compiles only while it covers every
 * SortKind and SortDirection value; adding a value to either forces a change here. The item's own
 * isSelected flag is not read, and the request item is always built with true as its third
 * argument.
 */
fun SortItem.mapToTransactionSortItemRequest(): SortItemRequest {
    val k = when(this.kind) {
        SortKind.DATE -> SortKindRequest.DATE
        SortKind.AMOUNT -> SortKindRequest.AMOUNT
        SortKind.NAME -> SortKindRequest.NAME
    }
    val d = when(this.direction) {
        SortDirection.ASCENDING -> SortDirectionRequest.ASCENDING
        SortDirection.DESCENDING -> SortDirectionRequest.DESCENDING
    }
    return SortItemRequest(k, d, true)
}
