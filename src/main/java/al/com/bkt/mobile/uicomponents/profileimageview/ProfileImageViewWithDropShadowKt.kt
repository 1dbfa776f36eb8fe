/*
 * Data-binding adapter that passes the imageUrl attribute, null included, to the view's setter.
 */
@file:JvmName("ProfileImageViewWithDropShadowKt")

package al.com.bkt.mobile.uicomponents.profileimageview

import androidx.databinding.BindingAdapter

@BindingAdapter("imageUrl")
fun ProfileImageViewWithDropShadow.setImageUrl(imageUrl: String?) {
    this.imageUrl = imageUrl
}
