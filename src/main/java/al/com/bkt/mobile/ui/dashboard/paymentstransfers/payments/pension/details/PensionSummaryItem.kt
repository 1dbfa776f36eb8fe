/*
 * Holds one summary row's title, formatted amount text and drawable resource id, and is Parcelable
 * so it can be put in a Bundle.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details

import android.os.Parcelable
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class PensionSummaryItem(
        val title: String,
        val amount: String,
        @DrawableRes val icon: Int
) :  Parcelable
