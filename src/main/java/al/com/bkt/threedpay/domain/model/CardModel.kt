/*
 * Holds the card number, expiry month and year, and CVV as strings, parcelable between components.
 */
package al.com.bkt.threedpay.domain.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CardModel(
    val cardNo: String,
    val month: String,
    val year: String,
    val cvv: String
) : Parcelable
