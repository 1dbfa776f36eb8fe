/*
 * One template's code, oid, order, status and Albanian and English descriptions; strings default
 * to empty.
 */
package al.com.bkt.mobile.data.model.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so NotificationResponse can parcel its templates list.
 */
@Parcelize
data class Template(
    var code: String = "",
    var descriptionAlbanian: String = "",
    var descriptionEnglish: String = "",
    var oid: String = "",
    var order: Int = 0,
    var status: Boolean = false
) : Parcelable
