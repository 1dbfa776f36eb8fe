/*
 * Holds a document's file name and content as a Parcelable value that can travel in Android
 * bundles.
 */
package al.com.bkt.mobile.data.document.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Document(
    val fileName: String,
    val content: String
) : Parcelable
