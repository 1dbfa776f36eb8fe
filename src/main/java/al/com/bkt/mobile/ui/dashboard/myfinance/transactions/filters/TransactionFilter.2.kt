package al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertTimestampToDate
import al.com.bkt.mobile.bktutil.extensions.orEmptyString
import al.com.bkt.mobile.data.model.dashboard.SortDirectionRequest
import al.com.bkt.mobile.data.model.dashboard.SortItemRequest
import al.com.bkt.mobile.data.model.dashboard.SortKindRequest
import al.com.bkt.mobile.data.model.dashboard.TransactionsRequest

/**
 * A null receiver yields a request with every filter field null or empty, so only the account,
 * card and customer numbers narrow the query.
 */
fun TransactionFilter?.mapToTransactionsRequest(
    strings: StringProvider,
    accountNumber: String? = null,
    cardNumber: String? = null,
    customerNumber: String?=null,
): TransactionsRequest {
    // Selected names are joined with ", " by joinToString's default separator; if nothing is
    // selected the result is an empty string, not null.
    val filteredCategories = this?.categories?.filter { it.isSelected }
        ?.joinToString { it.name }
    val filteredCurrencies = this?.currencies?.filter { it.isSelected }
        ?.joinToString { it.name }
    val minAmount = this?.minAmount.orEmptyString()
    val maxAmount = this?.maxAmount.orEmptyString()
    // get(0) throws when sort types exist but none is selected; it only yields null when the
    // filter or its sortTypes list is null.
    val sortType =  this?.sortTypes?.filter { it.isSelected }?.get(0)?.mapToTransactionSortItemRequest()
    val filteredStatus = this?.statuses?.filter { it.isSelected }
        ?.joinToString { it.name }
    // Transaction type codes expected by the backend
    val filteredType = this?.types?.filter { it.isSelected }
        ?.joinToString { when (it.name) {
            // Type names are matched against localized strings, so a name that matches none of the
            // three maps to an empty code inside the joined list.
            strings.filterTypeIncoming -> "C"
            strings.filterTypeOutgoing -> "D"
            strings.filterTypeCard -> "RT"
            else -> ""
        } }
    // Timestamps are formatted as text here, so the request carries dates in
    // TRANSACTION_FILTER_FORMAT rather than as numbers.
    val startDate = this?.startDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)
    val endDate = this?.endDate?.convertTimestampToDate(DateFormats.TRANSACTION_FILTER_FORMAT)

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
    // The third argument is always true for filter-derived sort items.
    return SortItemRequest(k, d, true)
}
