/*
 * Carries what SelectedCardView.setCardData displays; a null number, image field or row list makes
 * that view hide or skip that part.
 */
package al.com.bkt.mobile.uicomponents.selectedcardview

import al.com.bkt.mobile.uicomponents.CardType
import android.text.SpannableString

data class SelectedCardModel(
    val cardName: String,
    val cardNumber: String?,
    val cardResId: Int?,
    val cardImageUrl: String?,
    val customInfo: List<Pair<SpannableString, SpannableString>>?,
    val cardType: CardType? = null
)
