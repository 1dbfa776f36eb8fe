/*
 * Immutable set of content and display options for a terms-and-conditions screen, made Parcelable
 * so it can be put in an Intent or Bundle.
 */
package al.com.bkt.mobile.data.model.profile.termsconditions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TermsConditionsData(
    val url: String?,
    val data: String?,
    val agreementNeeded: Boolean = false,
    val lastRevisitDateVisible: Boolean = true,
    val lastRevisitDateText: String = "",

    val base64data: String? = null,
    val charset: String = Charsets.UTF_8.name(),

    val fileName: String = "",
    val actionShare: Boolean = false,
    val actionSave: Boolean = false,
    val btnTitle: String? = null,
    val mimeType: String? = null,
    val decodeData: Boolean = true,
    val title: String? = null,
    val forceRead: Boolean = false,
) : Parcelable
