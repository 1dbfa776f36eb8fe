/*
 * Carries a document's content and display options as one immutable Parcelable value, with
 * defaults for everything except url and data.
 */
package al.com.bkt.mobile.common.documentviewer.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlin.text.Charsets

/**
 * Parcelize generates the Parcelable code from the constructor properties, so any new property is
 * written and restored automatically.
 */
@Parcelize
data class DocumentViewerData(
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
    val forceRead: Boolean = false
): Parcelable
