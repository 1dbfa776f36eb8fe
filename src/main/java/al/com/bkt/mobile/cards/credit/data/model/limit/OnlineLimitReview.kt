/*
 * Carries card name, number, owner, icon and limit figures as a Parcelable value; only cardIcon
 * and totalLimit may be null.
 */
package al.com.bkt.mobile.cards.credit.data.model.limit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnlineLimitReview(
    val cardName: String,
    val cardNo: String,
    val cardOwner: String,
    val cardIcon: String?,
    val limit: Double,
    val totalLimit: String?,
    val actualLimit: Int
) : Parcelable
