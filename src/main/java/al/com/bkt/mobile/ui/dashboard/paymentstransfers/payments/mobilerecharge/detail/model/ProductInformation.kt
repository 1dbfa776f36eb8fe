/*
 * Parcelable value carrying a product code, an offer flag and offer name, and an amount in a
 * currency.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductInformation(
    val code: String,
    val isOffer: Boolean,
    val offerName: String,
    val amount: Double,
    val currency: String,
) : Parcelable
