/*
 * Holds the qr, id, title, corpName and up to three description texts with integer style values,
 * parcelled through @Parcelize; only description2, description3 and their styles may be null.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.add.success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AddPosSuccessArgs(
    val qr: String,
    val id: String,
    val title: String,
    val corpName: String,
    val titleStyle: Int,
    val description: String,
    val descriptionStyle: Int,
    val description2: String?,
    val description2Style: Int?,
    val description3: String?,
    val description3Style: Int?,
) : Parcelable
