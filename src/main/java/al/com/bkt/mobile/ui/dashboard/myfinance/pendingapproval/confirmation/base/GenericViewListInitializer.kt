/*
 * Turns a flat map of approval fields into an ordered list of detail rows for a pending-approval
 * confirmation screen, with one row per recognised key. prepareViewList works on a mutable copy so
 * that consumed keys can be dropped without touching the caller's map. The row order comes from
 * the sequence of checks, not from the map's order. Source account, destination, institution and
 * branch rows come first, then liabilities, amount, description and process date, and keys it does
 * not check for are ignored.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.base

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.model.profile.business.EconomicAccount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalLiabilities
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

/**
 * Holds nothing but stringProvider, so one instance can build lists for any number of field maps.
 */
class GenericViewListInitializer(private val stringProvider: StringProvider) : ViewListInitializer {
    override fun prepareViewList(fields: Map<String, Any>): List<ApprovalDetailItem> {
        // Copy of the input: the removals below only affect this copy, and the caller's map stays
        // as it was.
        val cleanMap = fields.toMutableMap()
        val viewList = mutableListOf<ApprovalDetailItem>()

        cleanMap.remove("maker")

        if(cleanMap.containsKey("fromAccount")){
            // fromAccount must be a String or absent; a missing or null value gives an empty name.
            val fromName = cleanMap["fromAccount"] as String? ?: ""
            // The balance is read from its text, so a numeric String shows as well as a Double; a
            // missing or non-numeric balance leaves the detail empty.
            val fromDetail = if(fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() != null) stringProvider.getAvailableAmount(
                fields["fromAccountAvailableBalance"]?.toString()?.toDoubleOrNull() ?: 0.0, fields["fromAccountAvailableBalanceCurrency"] as String? ?: ""
            ) else ""
            // The icon argument is always empty, so the row carries only the account name and the
            // balance line. For example, balance "1500" with currency "EUR" becomes
            // getAvailableAmount(1500.0, "EUR").
            viewList.add(
                ApprovalFrom(
                    "",
                    fromName,
                    fromDetail
                )
            )

            // Dropping all three source keys marks them as consumed, so later checks on cleanMap
            // no longer see them.
            cleanMap.remove("fromAccount")
            cleanMap.remove("fromAccountAvailableBalance")
            cleanMap.remove("fromAccountAvailableBalanceCurrency")
        }
        if(cleanMap.containsKey("toAccount")){
            viewList.add(
                ApprovalTo(
                    icon = "",
                    text = cleanMap["toAccount"] as String? ?: ""
                )
            )
            cleanMap.remove("toAccount")
        }
        // institutionName, institutionId and treasuryBranchDescription each become a titled row,
        // with the title looked up by key and the pending_approval_ prefix; unlike the source,
        // destination and amount keys, these stay in cleanMap.
        if(cleanMap.containsKey("institutionName")) {
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getTextByIdentifier("institutionName", "pending_approval_"),
                    value = cleanMap["institutionName"] as String? ?: ""
                )
            )
        }

        if(cleanMap.containsKey("institutionId")) {
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getTextByIdentifier("institutionId", "pending_approval_"),
                    value = cleanMap["institutionId"] as String? ?: ""
                )
            )
        }

        if(cleanMap.containsKey("treasuryBranchDescription")){
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getTextByIdentifier("treasuryBranchDescription", "pending_approval_"),
                    value = cleanMap["treasuryBranchDescription"] as String? ?: ""
                )
            )
        }

        if(cleanMap.containsKey("economicAccounts")){
            // Any failed cast lands in the catch, whether on the list itself or on an entry's
            // code, description or amount. Because the row is added only after every entry
            // converts, one bad entry drops the whole liabilities row.
            try {
                // Each economic account arrives as a map with code, description and amount
                val economicAccounts = cleanMap["economicAccounts"] as ArrayList<Map<String, Any>>
                // currency is read here, before the amount block removes it, so the liabilities
                // and amount rows share one currency. Moving the amount block above this one would
                // leave liabilities with an empty currency.
                val currency = cleanMap["currency"] as String? ?: ""
                val economicAccountWrapperList = mutableListOf<EconomicAccount>()
                economicAccounts.forEach {
                    economicAccountWrapperList.add(
                        EconomicAccount(
                            it["code"] as String,
                            it["description"] as String,
                            it["amount"] as Double
                        )
                    )
                }
                viewList.add(
                    ApprovalLiabilities(
                        stringProvider.getLocalizedTextById(al.com.bkt.localization.R.string.number_of_liabilities_to_paid),
                        economicAccountWrapperList,
                        currency
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        if(cleanMap.containsKey("amount")){
            try {
                // amount must be a Double or absent. An Integer or String fails the cast, the
                // catch skips the amount row, and amount and currency stay in cleanMap.
                val amount = cleanMap["amount"] as Double?
                val currency = cleanMap["currency"] as String?
                viewList.add(
                    ApprovalAmount(
                        amount = amount ?: 0.0,
                        currency = currency ?: ""
                    )
                )
                // Removed only after the row is added, so a failed cast above leaves both keys in
                // place.
                cleanMap.remove("amount")
                cleanMap.remove("currency")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        if(cleanMap.containsKey("description")) {
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getTextByIdentifier("description", "pending_approval_"),
                    value = cleanMap["description"] as String? ?: ""
                )
            )
        }
        if(cleanMap.containsKey("processDate")) {
            viewList.add(
                ApprovalGenericItem(
                    title = stringProvider.getTextByIdentifier("processDate", "pending_approval_"),
                    value = cleanMap["processDate"] as String? ?: ""
                )
            )
        }
        // Holds only rows whose keys were present; an empty map or one with no recognised keys
        // gives an empty list.
        return viewList
    }
}
