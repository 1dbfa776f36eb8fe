/*
 * Decodes barcodes from a camera picture for a set of requested barcode types, each optionally
 * limited to a rectangle. For every entry, the picture is converted to a ZXing bitmap, cropped
 * when a rectangle is given, decoded with the reader for that type, mapped to a DecodeResult and
 * shifted back to full-picture coordinates. All of this runs inside a Single, and the first
 * failure ends the whole batch as an error.
 */
package eu.wellevex.sdk.modules.scan.barcode

import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.scan.BarcodeType
import eu.wellevex.sdk.domain.model.scan.DecodeResult
import eu.wellevex.sdk.modules.scan.barcode.model.mapper.PictureResultMapper
import eu.wellevex.sdk.modules.scan.barcode.model.mapper.ReaderMapper

import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class BarcodeDecoderImp(

    private val hints: Map<DecodeHintType, Any>,

    private val readerMapper: ReaderMapper,
    private val pictureResult: PictureResultMapper,
    private val pictureImageMapper: Mapper<PictureImage, BinaryBitmap>
) :
    IBarcodeDecoder {
    /**
     * The work starts only when the Single is subscribed, and each new subscription decodes the
     * picture again from the start.
     */
    override fun decode(
        features: Map<BarcodeType, Rectangle?>,
        image: PictureImage
    ): Single<List<DecodeResult>>

        = Single.create { emitter -> emitDecodeResults(features,this,image, emitter) }



    companion object{
        private fun emitDecodeResults(
            features: Map<BarcodeType, Rectangle?>,
            decoder: BarcodeDecoderImp,
            image: PictureImage,
            emitter: SingleEmitter<List<DecodeResult>>
        ) {
            try {
                val results = mutableListOf<DecodeResult>()
                // Results keep the map's iteration order, one per entry. If any entry throws, no
                // list is emitted at all, so earlier successful decodes are dropped.
                features.forEach {
                    var cropFragment : BinaryBitmap? = null

                    if(it.value != null) {
                        val crop = it.value!!
                         cropFragment =  decoder.pictureImageMapper
                            .map(image)
                            .crop(crop.x, crop.y,crop.width,crop.height)
                    }
                    // Without a rectangle, the whole picture is decoded, so the returned area is
                    // already in picture coordinates and needs no shift.
                    val pictureFragment = (cropFragment ?: decoder.pictureImageMapper.map(image))



                    // The exception is logged and passed to the subscriber in the catch below.
                    val decodeResult = decoder.readerMapper
                        .map(it.key)
                        .decode(pictureFragment, decoder.hints) ?: throw IllegalArgumentException(
                        "Reader: ${it.key.type} not found in ZXING readers"
                    )

                    // The mapper gets the fragment's result together with the full image, so its
                    // clamping uses the picture's width and height. With a crop at (100, 50) and
                    // an area found at (20, 30), the stored area starts at (120, 80), and its
                    // width and height stay unchanged.
                    var result = decoder.pictureResult.map(decodeResult to image)

                    // Translate the barcode area from the cropped fragment back to the full picture
                    it.value?.also { rectangle ->
                        result = DecodeResult(
                            result.barcodeType, Rectangle(
                                (rectangle.x + result.barcodeArea.x),
                                (rectangle.y + result.barcodeArea.y),
                                result.barcodeArea.width,
                                result.barcodeArea.height
                            ), result.decode
                        )
                    }
                    results.add(result)
                }


                emitter.onSuccess(results)
            } catch (e: Exception) {
                // Errors are printed and then delivered to the subscriber as an error.
                println(e.message)
                // tryOnError does not pass the error to the global RxJava handler when the
                // subscriber has already disposed.
                emitter.tryOnError(e)
            }
        }
    }
}
