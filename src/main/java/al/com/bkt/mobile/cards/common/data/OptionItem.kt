package al.com.bkt.mobile.cards.common.data

import al.com.bkt.mobile.data.authentication.Scope
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/**
 * One action button on a card's details screen: the right it stands for, its text and icon, and
 * the view id the screen reacts to when it is pressed.
 */
data class OptionItem(
    val scope: Scope,
    val title: String,
    @DrawableRes val imageResId: Int,
    @IdRes val navigationViewId: Int
) {
    /** The icon as the option button's binding reads it. */
    @get:DrawableRes
    val icon: Int get() = imageResId
}
