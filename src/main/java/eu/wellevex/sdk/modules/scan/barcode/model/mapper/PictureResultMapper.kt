/*
 * Converts a ZXing decode result into a DecodeResult. The bounding box of the result points is
 * widened by a margin factor and clamped to the picture. The ZXing format is then mapped to the
 * matching BarcodeType, and any other format is rejected.
 */
package eu.wellevex.sdk.modules.scan.barcode.model.mapper

import com.google.zxing.BarcodeFormat
import com.google.zxing.Result

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.scan.BarcodeType
import eu.wellevex.sdk.domain.model.scan.DecodeResult

class PictureResultMapper(private val margin : Float) :
    Mapper<Pair<Result, PictureImage>, DecodeResult>() {
    override fun inverseMap(model: DecodeResult): Pair<Result, PictureImage> {
        TODO("not implemented")
    }

    override fun map(model: Pair<Result, PictureImage>): DecodeResult {
        var minX = Int.MAX_VALUE
        var minY = Int.MAX_VALUE
        var maxY = Int.MIN_VALUE
        var maxX = Int.MIN_VALUE
        // The start values are the opposite extremes, so the first point sets all four bounds.
        // Each coordinate is truncated to Int when it is stored.
        model.first.resultPoints.forEach {
            if (it.x < minX)
                minX = it.x.toInt()
            if (it.y > maxY)
                maxY = it.y.toInt()
            if (it.x > maxX)
                maxX = it.x.toInt()
            if (it.y < minY)
                minY = it.y.toInt()
        }
        // Each bound moves by margin times its own value, not times the box size. With margin 0.1,
        // a minX of 200 and a maxX of 400 become 180 and 440, so a box farther from the origin
        // grows more.
        minX -= (minX * margin).toInt()
        maxY += (maxY * margin).toInt()
        maxX += (maxX * margin).toInt()
        minY -= (minY * margin).toInt()

        // Clamping keeps the box inside 0 to width and 0 to height of the picture, so the width
        // and height computed below never reach past its edges.
        if (minX < 0)
            minX = 0
        if (minY < 0)
            minY = 0
        if (maxY > model.second.height)
            maxY = model.second.height
        if (maxX > model.second.width)
            maxX = model.second.width

        // The y passed is minY, the top edge of the box. Width and height come from
        // the clamped bounds.
        val rectangle = Rectangle(minX, minY, maxX - minX, maxY - minY)
        // Only these sixteen formats are mapped. Any other ZXing format throws
        // IllegalArgumentException, which the decoder turns into an error for the whole batch.
        val type = when (model.first.barcodeFormat) {
            BarcodeFormat.AZTEC -> BarcodeType.AZTEC
            BarcodeFormat.CODABAR -> BarcodeType.CODABAR
            BarcodeFormat.CODE_39 -> BarcodeType.CODE_39
            BarcodeFormat.CODE_93 -> BarcodeType.CODE_93
            BarcodeFormat.CODE_128 -> BarcodeType.CODE_128
            BarcodeFormat.DATA_MATRIX -> BarcodeType.DATA_MATRIX
            BarcodeFormat.EAN_8 -> BarcodeType.EAN_8
            BarcodeFormat.EAN_13 -> BarcodeType.EAN_13
            BarcodeFormat.ITF -> BarcodeType.ITF
            BarcodeFormat.MAXICODE -> BarcodeType.MAXICODE
            BarcodeFormat.PDF_417 -> BarcodeType.PDF_417
            BarcodeFormat.QR_CODE -> BarcodeType.QR_CODE
            BarcodeFormat.RSS_14 -> BarcodeType.RSS_14
            BarcodeFormat.RSS_EXPANDED -> BarcodeType.RSS_EXPANDED
            BarcodeFormat.UPC_A -> BarcodeType.UPC_A
            BarcodeFormat.UPC_E -> BarcodeType.UPC_E
            else -> throw IllegalArgumentException("BarcodeFormat: ${model.first.barcodeFormat} not found in ZXING types")
        }
        val decode = model.first.text
        return DecodeResult(type, rectangle, decode)
    }
}
