/*
 * Gson reads each invitation's JSON keys into fields of the same names. Every field is nullable,
 * so a missing key comes through as null.
 */
package al.com.bkt.mobile.data.model.overview

import com.google.gson.annotations.SerializedName

/**
 * Two image URLs sit beside three image path sizes. None of them is required, so readers must
 * allow for null.
 */
data class Invitations(
    @SerializedName("id")
    val id: String?,
    @SerializedName("contactId")
    val contactId: String?,
    @SerializedName("contactMobile")
    val contactMobile: String?,
    @SerializedName("contactImageUrl")
    val contactImageUrl: String?,
    @SerializedName("userImageUrl")
    val userImageUrl: String?,
    @SerializedName("smallImagePath")
    val smallImagePath: String?,
    @SerializedName("mediumImagePath")
    val mediumImagePath: String?,
    @SerializedName("bigImagePath")
    val bigImagePath: String?,
    @SerializedName("nameSurname")
    val nameSurname: String?
) {
}
