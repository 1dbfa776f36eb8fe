/*
 * Parcelable bank entry whose default values allow construction with no arguments.
 */
package al.com.bkt.mobile.data.model.dashboard

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Bank (
        var icon: String = "",
        var name: String = "",
        var iconRes: Int = 0
) : Parcelable
