/*
 * Defines a closed, parcelable set of action buttons, each pairing a localized title string
 * resource with an icon drawable. Each fixed subclass supplies its own title and icon, while
 * CustomButton lets callers pass any pair.
 */
package al.com.bkt.mobile.framework.success

import al.com.bkt.mobile.uicomponents.R
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every subclass starts with these default tint and background color resources, which stay mutable
 * after creation.
 */
sealed class ActionButton(
    val titleRes: Int,
    val iconRes: Int,
    var iconTint: Int = R.color.blue_grey_light,
    var bgColor: Int = R.color.dusty_white
) : Parcelable {

    @Parcelize
    class Details: ActionButton(al.com.bkt.localization.R.string.details, R.drawable.ic_info_32)

    @Parcelize
    class Settings: ActionButton(al.com.bkt.localization.R.string.settings, R.drawable.ic_settings_22)

    @Parcelize
    class SetAsPeriodic: ActionButton(al.com.bkt.localization.R.string.set_as_periodic, R.drawable.ic_set_periodic_32dp)

    @Parcelize
    class Save: ActionButton(al.com.bkt.localization.R.string.save, R.drawable.ic_save_32dp)

    @Parcelize
    class Share: ActionButton(al.com.bkt.localization.R.string.share, R.drawable.ic_share_32dp)

    @Parcelize
    class RegisterAuthorization: ActionButton(al.com.bkt.localization.R.string.register_authorization, R.drawable.ic_add)

    /**Use this class to add an additional [ActionButton]*/
    @Parcelize
    class CustomButton(val title: Int, val icon: Int): ActionButton(title, icon)

}
