/*
 * Returns true on a case-insensitive substring match in description first, then in the other-party
 * name. For example, "rent" matches the description "Monthly RENT", while an item with both fields
 * null is rejected.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

internal suspend fun TransactionSearchPredicate(
    transactionItem: TransactionResponseItem,
    searchString: String
): Boolean {
    if (transactionItem.description?.contains(searchString, ignoreCase = true) == true) return true
    return transactionItem.transactionOtherPartyName?.contains(searchString, ignoreCase = true) == true
}
