/*
 * Data-binding adapters that set ProfileImageView.user, either from a whole User or from three
 * separate attributes.
 */
@file:JvmName("ProfileImageViewKt")

package al.com.bkt.mobile.uicomponents.profileimageview

import androidx.databinding.BindingAdapter

@BindingAdapter("user")
fun ProfileImageView.setUser(user: ProfileImageView.User?) {
    user?.let {
        this.user = user
    }
}

/**
 * A missing attribute becomes "" or 0, so a missing URL shows initials and a missing gender
 * becomes UNDEFINED.
 */
@BindingAdapter(value = ["imageUrl", "name", "gender"], requireAll = false)
fun ProfileImageView.setUser(imageUrl: String?, name: String?, gender: Int?) {
    this.user = ProfileImageView.User(
        imageUrl = imageUrl ?: "",
        name = name ?: "",
        gender = ProfileImageView.Gender.fromInt(gender ?: 0)
    )
}
