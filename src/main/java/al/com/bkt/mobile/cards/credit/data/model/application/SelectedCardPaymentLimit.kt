/*
 * Parcelable record of a chosen payment limit option with its code, name and description.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardPaymentLimit(
    val code: String,
    val name: String,
    val description: String
) : Parcelable
