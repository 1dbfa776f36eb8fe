/*
 * Parcelable name-and-code pair for a source of income option.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.newdeposit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SourceOfIncomeItem(
    val name: String,
    val code: String,
) : Parcelable
