/*
 * Describes a holder of an optional bitmap, a reload flag that callers set and clear, and an
 * optional integer image type.
 */
package al.com.bkt.mobile.uicomponents.profileimageview

import android.graphics.Bitmap

interface ImageProvider {

    fun getImage(): Bitmap?
    fun setImage(bitmap: Bitmap?)

    fun setNeedReload()
    fun noNeedReload()

    fun isNeedReload(): Boolean

    fun getImageType(): Int?

    fun setImageType(type: Int?)
}
