/*
 * Sets a drop-shadow profile view either to a remote image or to a gradient placeholder icon, then
 * always applies a shadow. The shadow dimensions are read once up front and each branch fixes the
 * shadow color. addDropShadow runs last, so it uses the color that branch chose.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.loadStreamImageWithCornerRadiusWithHeader
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImagePath
import al.com.bkt.mobile.ui.dashboard.profile.ProfileImageUtil
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageViewWithDropShadow

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.bitmap.CenterCrop

/**
 * Set profile image from path
 *
 * */
fun ProfileImageViewWithDropShadow.setProfilePhoto(
    profileImagePath: ProfileImagePath?,
    token: String?
) {
    val dropShadowElevation: Float = resources.getDimension(R.dimen.space_xlarge)
    val dropShadowBlur: Float = resources.getDimension(R.dimen._12sdp)
    val dropShadowBorderRadius: Float = resources.getDimension(R.dimen.space_large)
    // Every branch below reassigns this, so the zero start value never reaches addDropShadow.
    var dropShadowColor = 0

    // A null path, or a null or blank URL, falls to the placeholder branch.
    if (profileImagePath != null && !profileImagePath.url.isNullOrBlank()) {
        when (profileImagePath.type) {
            ProfileImageUtil.ImageType.UserImageUrl -> {
                // User image URLs are loaded with the token and the smaller corner radius; other
                // types load without a token and with the xlarge radius.
                loadStreamImageWithCornerRadiusWithHeader(
                    profileImagePath.url,
                    token,
                    resources.getDimension(R.dimen.space_small).toInt(),
                    CenterCrop()
                )
                background = null
                setPadding(0, 0, 0, 0)
                dropShadowColor = ContextCompat.getColor(context, R.color.soft_black)
            }
            else -> {
                background = null
                setPadding(0, 0, 0, 0)
                loadStreamImageWithCornerRadiusWithHeader(
                    profileImagePath.url,
                    null,
                    resources.getDimension(R.dimen.space_xlarge).toInt(),
                    CenterCrop()
                )
                dropShadowColor = ContextCompat.getColor(context, R.color.soft_black)
            }
        }
    } else {
        // The placeholder gets a gradient background and _28sdp padding on all sides, and its
        // shadow is tinted tomato_transparent_25 instead of soft_black.
        setBackgroundResource(R.drawable.bg_profile_image_view_gradient)
        val padding = resources.getDimension(R.dimen._28sdp).toInt()
        setPadding(padding, padding, padding, padding)
        setImageResource(R.drawable.ic_user_white_16dp)
        dropShadowColor = ContextCompat.getColor(context, R.color.tomato_transparent_25)
    }
    addDropShadow(
        dropShadowElevation,
        dropShadowBorderRadius,
        dropShadowColor,
        dropShadowBlur,
        false,
        true
    )
}
