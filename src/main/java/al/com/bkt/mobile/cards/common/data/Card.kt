/*
 * Sealed parcelable base for cards, holding number, holder name, expiry date, image URL and
 * description as strings.
 */
package al.com.bkt.mobile.cards.common.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class Card(
    val _number: String,
    val _holderName: String,
    val _expireDate: String,
    val _imageUrl: String,
    val _description: String
) : Parcelable
