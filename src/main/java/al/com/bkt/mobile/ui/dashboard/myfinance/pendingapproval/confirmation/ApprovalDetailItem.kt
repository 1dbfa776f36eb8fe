/*
 * Base of every approval detail row: each subclass hands one of the integer constants below to
 * viewType, which is the only state the base holds and what a list can switch on to pick a layout.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

/**
 * Being sealed, a when over its subclasses can be checked as exhaustive.
 */
sealed class ApprovalDetailItem(
        @Suppress("PropertyName")
        val viewType: Int) {
    companion object {
        const val ITEM_GENERIC = 0

        /**
         * This is different from adapter items because this items have different content
         */

        //Items @see ApprovalPerson
        const val ITEM_MAKER = 1
        /**
         * ITEM_MAKER is used by both ApprovalMaker and ApprovalPerson, so viewType alone cannot
         * tell those two apart.
         */
        const val ITEM_TO = 2

        /**
         * Apart from that shared code, values are distinct and run from 0 to 14, so a new kind
         * would take 15 onward.
         */
        const val ITEM_FROM = 3
        const val ITEM_AMOUNT = 4
        const val ITEM_CARD = 5
        const val ITEM_DEPOSIT_INFO = 6
        const val ITEM_DIVIDER = 7
        const val ITEM_GENERIC_HORIZONTAL = 8
        const val ITEM_INFORMATION_VIEW = 9
        const val ITEM_DEPOSIT_PRODUCT = 10
        const val ITEM_FINE_INFO = 11
        const val ITEM_CURRENCY_INFO = 12
        const val ITEM_INTERNATIONAL_BENEFICIARY = 13
        const val ITEM_LIABILITIES = 14
    }
}
