/*
 * Pairs two nullable strings, code and value, made Parcelable through @Parcelize.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoanFieldData(
    val code: String?,
    val value: String?
) : Parcelable
