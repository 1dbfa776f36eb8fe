/*
 * Wraps the avatar choices in a single list that cannot be null.
 */
package al.com.bkt.mobile.data.model.profile

data class ProfileAvatarImagesResponse(
    val avatarOptions: List<AvatarOption>
)
