/*
 * Parcelable package offer holding a fixed code, name, description, price and currency, plus a
 * mutable discount flag, discounted price and price string.
 */
package al.com.bkt.mobile.data.model.mobile

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Offer(
    val packageCode: String,
    val packageName: String,
    val packageDescription: String,
    val packagePrice: Double,
    var hasDiscount: Boolean,
    var packagePriceWithDiscount: Double,
    val packageCurrency: String,
    var packagePriceStr: String,
) : Parcelable
