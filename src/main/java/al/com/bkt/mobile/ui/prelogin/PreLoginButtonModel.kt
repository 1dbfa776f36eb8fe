/*
 * A Parcelable pre-login button made of a label string resource, an icon drawable and its type.
 */
package al.com.bkt.mobile.ui.prelogin

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class PreLoginButtonModel(
        @StringRes val textId: Int,
        @DrawableRes val iconResId: Int,
        val type: PreLoginButtonType
): Parcelable
