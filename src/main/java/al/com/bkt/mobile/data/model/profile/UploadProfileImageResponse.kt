/*
 * Holds the upload result; its uploaded flag is nullable, so null needs handling.
 */
package al.com.bkt.mobile.data.model.profile

data class UploadProfileImageResponse(
    val uploaded: Boolean?
)
