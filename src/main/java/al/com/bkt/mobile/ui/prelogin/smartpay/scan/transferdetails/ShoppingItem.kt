/*
 * Holds an item's name, quantity, amounts, unit and currency, all as strings. Parcelize generates
 * the Parcelable code so a Bundle can carry it.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShoppingItem(
    val name: String,
    val quantity: String,
    val amount: String,
    val vatAmount: String,
    val unit: String,
    val currency: String
) : Parcelable
