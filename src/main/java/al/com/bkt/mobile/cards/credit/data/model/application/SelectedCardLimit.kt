/*
 * Parcelable pair of a chosen limit amount and its currency text.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardLimit(
    val amount: Double,
    val currency: String
) : Parcelable
