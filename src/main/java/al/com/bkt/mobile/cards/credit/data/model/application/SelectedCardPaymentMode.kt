/*
 * Parcelable pair of a selected payment mode's code and name.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardPaymentMode(val code: String, val name: String) : Parcelable
