/*
 * Routes beneficiary or profile image URLs to ProfileImageView's setAccountImage and decides
 * whether the token is passed along.
 */
package al.com.bkt.mobile.util.extensions

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.graphics.drawable.Drawable

fun ProfileImageView.setBeneficiaryImagePath(
    data: BeneficiaryImagePath,
    token: String?,
    user: ProfileImageView.User?,
    placeHolder: Drawable? = null
) {
    // Only User-type images receive the token; Normal images get a null token, while the
    // placeholder and user pass through unchanged.
    when (data.type) {
        BeneficiaryIconUtil.ImageType.User -> {
            setAccountImage(data.url, placeHolder, token, user)
        }
        BeneficiaryIconUtil.ImageType.Normal -> {
            setAccountImage(data.url, placeHolder, null, user)
        }
    }
}

fun ProfileImageView.setProfileImage(streamProfileUrl: String?, token: String?) {
    setAccountImage(streamProfileUrl, null, token)
}
