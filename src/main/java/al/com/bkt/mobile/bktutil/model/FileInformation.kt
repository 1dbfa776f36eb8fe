/*
 * Describes a file to save from base64 content; saveLocation defaults to the public Downloads
 * directory name.
 */
package al.com.bkt.mobile.bktutil.model

import android.os.Environment

data class FileInformation(
    val fileName: String,
    val contentType: String,
    val base64Data: String,
    val saveLocation: String = Environment.DIRECTORY_DOWNLOADS
)
