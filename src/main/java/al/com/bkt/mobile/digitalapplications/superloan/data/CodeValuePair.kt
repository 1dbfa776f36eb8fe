/*
 * Parcelable code-to-name pair, used here for currency options in AvailableCurrencies.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CodeValuePair(
    val code: String,
    val name: String,
) : Parcelable
