/*
 * A Parcelable pairing of a numeric amount with a currency string, so it can be passed between
 * Android components.
 */
package al.com.bkt.mobile.data.account.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(
    val amount: Double,
    val currency: String
) : Parcelable
