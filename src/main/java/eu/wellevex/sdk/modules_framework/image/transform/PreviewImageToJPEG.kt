/*
 * Encodes an NV21 camera preview frame as JPEG: the injected converter yields RGBA bytes, which
 * fill an ARGB_8888 bitmap that is then compressed at the quality passed as the pair's first
 * value.
 */
package eu.wellevex.sdk.modules_framework.image.transform

import android.graphics.Bitmap
import eu.wellevex.sdk.domain.model.camera.PreviewImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.module.videoid.IYuvToRGBA
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

internal class PreviewImageToJPEG(private val yuvToRGBA: IYuvToRGBA) :
    Mapper<Pair<Int, PreviewImage>, ByteArray>() {

    override fun inverseMap(model: ByteArray): Pair<Int, PreviewImage> {
        TODO("Not yet implemented")
    }

    // model.first is the JPEG quality
    override fun map(model: Pair<Int, PreviewImage>): ByteArray {
        val previewImage = model.second
        val rgbaArray = yuvToRGBA.nV21ToRGBA(previewImage)
        val rgbaImageBitmap =
            Bitmap.createBitmap(previewImage.width, previewImage.height, Bitmap.Config.ARGB_8888)
        // Four bytes per pixel, e.g. 640x480 needs 1,228,800 bytes.
        ByteBuffer.allocate(previewImage.width * previewImage.height * 4).let {
            it.put(rgbaArray)
            // Rewind resets the position to zero; without it copyPixelsFromBuffer would start at
            // the end and find no pixels left.
            it.rewind()
            rgbaImageBitmap.copyPixelsFromBuffer(it)
        }

        return ByteArrayOutputStream().let {
            rgbaImageBitmap.compress(Bitmap.CompressFormat.JPEG, model.first, it)
            it
        }.toByteArray()
    }
}
