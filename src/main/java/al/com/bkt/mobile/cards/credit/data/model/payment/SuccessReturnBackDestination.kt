/*
 * Pairs each return option with its button label string resource and a destination index.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

import al.com.bkt.localization.R

enum class SuccessReturnBackDestination(val tertiaryButtonNameID: Int, val destinationIndex: Int) {
    MyFinance(R.string.return_my_finance, 0),
    PaymentsAndTransfers(R.string.return_to_payments_transfers, 1)
}
