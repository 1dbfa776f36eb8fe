/*
 * Pairs a display label with a code, parcelable so it can travel in Android bundles.
 */
package al.com.bkt.mobile.ui.account.addaccount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StatementFrequencyItem(
    val label: String,
    val code: String
) : Parcelable
