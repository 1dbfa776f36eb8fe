/*
 * Parcelable option of code, name and description, plus a payment date held as an unparsed string.
 */
package al.com.bkt.mobile.cards.credit.data.model.application

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectedCardStatement(
    val code: String,
    val name: String,
    val description: String,
    val paymentDate: String
) : Parcelable
