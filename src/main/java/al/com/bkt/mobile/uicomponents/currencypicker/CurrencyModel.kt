/*
 * Holds one currency's code, display name and image path, parcelable between components.
 */
package al.com.bkt.mobile.uicomponents.currencypicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrencyModel(
    val code: String,
    val name: String,
    val imagePath: String
) : Parcelable
