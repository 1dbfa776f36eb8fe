package eu.wellevex.sdk.modules_framework.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import eu.wellevex.sdk.domain.Generated
import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.module.image.IExtractPictureImageArea
import java.io.ByteArrayOutputStream

internal class ExtractPictureImageAreaImp : IExtractPictureImageArea {

    @Generated
    override fun extract(picture: PictureImage, area: Rectangle): PictureImage {
        return if (matchArea(picture, area)) {
            picture
        } else {
            val outputStream = ByteArrayOutputStream()
            val bitmap = BitmapFactory.decodeByteArray(picture.data, 0, picture.data.size)
            Bitmap.createBitmap(bitmap, area.x, area.y, area.width, area.height)
                .compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            PictureImage(
                outputStream.toByteArray(),
                area.width,
                area.height,
                picture.rotation
            )
        }
    }

    fun matchArea(picture: PictureImage, area: Rectangle): Boolean {
        val newWidth = area.width - area.x
        val newHeight = area.height - area.y
        when {
            area.x > picture.width || area.x < 0 -> throw IllegalArgumentException("x out of image")
            area.y > picture.height || area.y < 0 -> throw IllegalArgumentException("y out of image")
            (area.x + area.width) > picture.width -> throw IllegalArgumentException("x out of image")
            (area.y + area.height) > picture.height -> throw IllegalArgumentException("y out of image")
        }
        return newWidth == picture.width &&
                newHeight == picture.height
    }
}
