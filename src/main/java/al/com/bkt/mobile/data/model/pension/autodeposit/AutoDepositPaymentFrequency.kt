/*
 * Pairs a deposit frequency name with its integer code; @Parcelize makes it parcelable.
 */
package al.com.bkt.mobile.data.model.pension.autodeposit

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutoDepositPaymentFrequency(
    val name: String,
    val code: Int
) : Parcelable
