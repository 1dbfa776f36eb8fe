/*
 * Maps each approval detail item to an integer view-type code by checking its runtime class
 * against fourteen ApprovalDetailItem subtypes in turn. The first matching branch wins, so an item
 * whose class extends more than one listed type gets the code of the earliest branch. Each listed
 * type has its own code from 1 to 14, with no repeats. An item whose class is neither listed nor a
 * subtype of a listed class falls through to 0.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter

import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalAmount
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCreditCard
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalCurrencyInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDepositProduct
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDetailItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalDivider
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFineInformation
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalFrom
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalHorizontalGenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInformationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalInternationalBeneficiary
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalLiabilities
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalMaker
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.ApprovalTo

class ItemViewTypeDecider {
    fun getRelatedItemType(item: ApprovalDetailItem): Int {
        return when {
            item is ApprovalMaker -> 1
            item is ApprovalTo -> 2
            // Branch order does not follow the numbers. ApprovalAmount returns 4 and is checked
            // before ApprovalFrom, which returns 3. Reordering only matters for a class that
            // passes two of these checks.
            item is ApprovalAmount -> 4
            item is ApprovalFrom -> 3
            item is ApprovalCreditCard -> 5
            item is ApprovalDepositInfo -> 6
            item is ApprovalDivider -> 7
            item is ApprovalHorizontalGenericItem -> 8
            item is ApprovalInformationItem -> 9
            item is ApprovalDepositProduct -> 10
            item is ApprovalFineInformation -> 11
            item is ApprovalCurrencyInfo -> 12
            item is ApprovalInternationalBeneficiary -> 13
            // ApprovalLiabilities gives 14, the highest code. A new item type needs its own branch
            // above the else, or it gets 0.
            item is ApprovalLiabilities -> 14
            else -> 0
        }
    }
}
