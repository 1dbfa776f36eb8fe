package al.com.bkt.mobile.uicomponents.filter

import android.os.Parcelable

import androidx.annotation.DrawableRes

import kotlinx.parcelize.Parcelize

/**
 * One option of a filter: the value sent with the request, the text shown, an optional icon (0
 * for none) and whether it is chosen. The flag is changed in place as the user taps.
 */
@Parcelize
data class SelectionOption(
    val id: String,
    val text: String,
    @DrawableRes val icon: Int = 0,
    var isSelected: Boolean = false
) : Parcelable
