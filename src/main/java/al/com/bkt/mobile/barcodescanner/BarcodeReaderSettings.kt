/*
 * Carries scanner options as a @Parcelize Parcelable, so they can travel in a Bundle; only title
 * and description are required, and gallery scanning is off by default.
 */
package al.com.bkt.mobile.barcodescanner

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BarcodeReaderSettings(
    val title: String,
    val description: String,
    val barcodeFormat: List<BarcodeFormat> = emptyList(),
    val uri: Uri? = null,
    val toolbarTitle: String? = null,
    val allowScanFromGallery: Boolean = false,
    val scanFromGalleryMimeTypes: List<BarcodeScannerMimeType> = listOf(BarcodeScannerMimeType.IMAGE)
) : Parcelable
