/*
 * Carries a card's display details and its current limit for an automatic payment review.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

import al.com.bkt.mobile.cards.credit.data.model.limit.LimitOption
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomaticPaymentReview(
    val cardName: String,
    val cardNo: String,
    val cardOwner: String,
    val cardIcon: String,
    val actualLimit: LimitOption?
):Parcelable
