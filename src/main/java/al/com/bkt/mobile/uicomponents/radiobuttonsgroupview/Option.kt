package al.com.bkt.mobile.uicomponents.radiobuttonsgroupview

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One choice of a [RadioButtonsGroupView]: the code the app works with and the text shown.
 */
@Parcelize
data class Option(
    val code: String,
    val text: String
) : Parcelable
