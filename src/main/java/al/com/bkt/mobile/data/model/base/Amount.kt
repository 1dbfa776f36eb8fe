/*
 * Pairs a Double value with a currency string; `@Parcelize` generates the Parcelable
 * implementation for it.
 */
package al.com.bkt.mobile.data.model.base

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Amount(val value: Double, val currency: String): Parcelable
