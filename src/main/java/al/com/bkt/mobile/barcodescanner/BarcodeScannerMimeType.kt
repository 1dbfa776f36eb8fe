package al.com.bkt.mobile.barcodescanner

import android.os.Parcelable
import kotlin.jvm.JvmInline
import kotlinx.parcelize.Parcelize

/**
 * Limits scanner MIME types to the image and PDF constants below, because the constructor is
 * private. Being Parcelable, it can travel in bundles.
 */
@Parcelize
@JvmInline
value class BarcodeScannerMimeType private constructor(val mimeType: String) : Parcelable {
    companion object {
        val IMAGE = BarcodeScannerMimeType("image/*")
        val PDF = BarcodeScannerMimeType("application/pdf")
    }
}
