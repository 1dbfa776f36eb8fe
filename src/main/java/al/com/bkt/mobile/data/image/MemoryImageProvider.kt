package al.com.bkt.mobile.data.image

import al.com.bkt.mobile.uicomponents.profileimageview.ImageProvider
import android.graphics.Bitmap

/**
 * Holds a profile picture in memory for the session, with its type and whether it must be loaded
 * again; nothing is written to storage.
 */
class MemoryImageProvider : ImageProvider {
    private var image: Bitmap? = null
    private var imageType: Int? = null
    /**
     * Starts false, so a new provider asks for no reload until setNeedReload is called.
     */
    private var needReload = false

    override fun getImage(): Bitmap? = image

    /**
     * Leaves needReload and imageType as they are; only noNeedReload clears the flag.
     */
    override fun setImage(bitmap: Bitmap?) {
        image = bitmap
    }

    override fun setNeedReload() {
        needReload = true
    }

    override fun noNeedReload() {
        needReload = false
    }

    override fun isNeedReload(): Boolean = needReload

    override fun getImageType(): Int? = imageType

    override fun setImageType(type: Int?) {
        imageType = type
    }
}
