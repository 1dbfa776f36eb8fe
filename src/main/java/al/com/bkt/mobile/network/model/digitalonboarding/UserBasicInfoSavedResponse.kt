/*
 * Wraps a single non-null Boolean, saved, so the flag can never be absent.
 */
package al.com.bkt.mobile.network.model.digitalonboarding

data class UserBasicInfoSavedResponse(
    val saved: Boolean,
)
