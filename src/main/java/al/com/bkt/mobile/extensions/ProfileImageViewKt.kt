/*
 * Passes a beneficiary image URL, an optional token, the user and a placeholder on to
 * setAccountImage, with the placeholder moved ahead of the token.
 */
package al.com.bkt.mobile.extensions

import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.graphics.drawable.Drawable

fun ProfileImageView.setBeneficiaryImagePath(
    url: String,
    token: String?,
    user: ProfileImageView.User?,
    placeHolder: Drawable? = null
) =
    setAccountImage(url, placeHolder, token, user)
