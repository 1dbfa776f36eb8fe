/*
 * Returns true when description or transactionOtherPartyName contains searchString, ignoring case.
 * Null fields never match, and an empty searchString matches any item with a non-null field.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal suspend fun TransactionNameMatcher(
    item: TransactionResponseItem,
    searchString: String
): Boolean {
    if (item.description?.contains(searchString, ignoreCase = true) == true) return true
    return item.transactionOtherPartyName?.contains(searchString, ignoreCase = true) == true
}
