/*
 * Contract for turning a picture and per-type search rectangles into a list of decoded barcodes,
 * delivered once through a Single.
 */
package eu.wellevex.sdk.modules.scan.barcode

import eu.wellevex.sdk.domain.model.Rectangle
import eu.wellevex.sdk.domain.model.camera.PictureImage
import eu.wellevex.sdk.domain.model.scan.BarcodeType
import eu.wellevex.sdk.domain.model.scan.DecodeResult

import io.reactivex.Single

interface IBarcodeDecoder{
    fun decode(features : Map<BarcodeType,Rectangle?>, image: PictureImage) : Single<List<DecodeResult>>
}
