/*
 * Lists the two payment flows: paying the selected card or another card.
 */
package al.com.bkt.mobile.cards.credit.data.model.payment

enum class CardPaymentFlow {
    SELECTED_CARD, OTHER_CARD
}
