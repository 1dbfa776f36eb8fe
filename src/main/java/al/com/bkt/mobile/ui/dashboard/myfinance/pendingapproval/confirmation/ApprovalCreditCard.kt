/*
 * Describes a card for the approval detail list under ITEM_CARD (5), with name, number and icon
 * strings plus optional label/value rows held as SpannableString pairs so each side can keep its
 * own styling.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import android.text.SpannableString

class ApprovalCreditCard(
        val cardName: String,
        val cardNumber: String,
        val cardIcon: String,
        val customInfo: List<Pair<SpannableString, SpannableString>>?
) : ApprovalDetailItem(ITEM_CARD) {

    companion object {
        /**
         * Factory that forwards its four arguments unchanged to the constructor; a null customInfo
         * stays null.
         */
        fun mapToApprovalCreditCard(
                cardName: String,
                cardNumber: String,
                cardIcon: String,
                customInfo: List<Pair<SpannableString, SpannableString>>?
        ) = ApprovalCreditCard(cardName, cardNumber, cardIcon, customInfo)
    }

}
