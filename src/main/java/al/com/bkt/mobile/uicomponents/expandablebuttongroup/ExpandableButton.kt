/*
 * One button in the group: an optional view id, its label and its drawable icon.
 */
package al.com.bkt.mobile.uicomponents.expandablebuttongroup

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

data class ExpandableButton(
    @IdRes val id: Int?,
    val text: String,
    @DrawableRes val icon: Int
)
