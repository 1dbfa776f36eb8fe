/*
 * Pairs a picker item with whether its row is shown as selected.
 */
package al.com.bkt.mobile.uicomponents

import android.os.Parcelable

data class BottomSheetPickerItem<T : Parcelable>(
    var isSelected: Boolean,
    val childItem: T,
)
