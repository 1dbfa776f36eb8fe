/*
 * Chooses the ZXing Reader for a BarcodeType, so each requested type is decoded by its own
 * format-specific reader rather than by a multi-format one.
 */
package eu.wellevex.sdk.modules.scan.barcode.model.mapper

import com.google.zxing.Reader
import com.google.zxing.aztec.AztecReader
import com.google.zxing.datamatrix.DataMatrixReader
import com.google.zxing.maxicode.MaxiCodeReader
import com.google.zxing.oned.CodaBarReader
import com.google.zxing.oned.Code128Reader
import com.google.zxing.oned.Code39Reader
import com.google.zxing.oned.Code93Reader
import com.google.zxing.oned.EAN13Reader
import com.google.zxing.oned.EAN8Reader
import com.google.zxing.oned.ITFReader
import com.google.zxing.oned.UPCAReader
import com.google.zxing.oned.UPCEReader
import com.google.zxing.oned.rss.RSS14Reader
import com.google.zxing.oned.rss.expanded.RSSExpandedReader
import com.google.zxing.pdf417.PDF417Reader
import com.google.zxing.qrcode.QRCodeReader

import eu.wellevex.sdk.domain.model.mapper.Mapper
import eu.wellevex.sdk.domain.model.scan.BarcodeType

class ReaderMapper : Mapper<BarcodeType, Reader>() {
    override fun inverseMap(model: Reader): BarcodeType {
        TODO("not implemented")
    }

    /**
     * A new reader is created on every call, so no reader instance is shared between decodes.
     */
    override fun map(model: BarcodeType): Reader =
        when (model) {
            BarcodeType.AZTEC -> AztecReader()
            BarcodeType.CODABAR -> CodaBarReader()
            BarcodeType.CODE_39 -> Code39Reader()
            BarcodeType.CODE_93 -> Code93Reader()
            BarcodeType.CODE_128 -> Code128Reader()
            BarcodeType.DATA_MATRIX -> DataMatrixReader()
            BarcodeType.EAN_8 -> EAN8Reader()
            BarcodeType.EAN_13 -> EAN13Reader()
            BarcodeType.ITF -> ITFReader()
            BarcodeType.MAXICODE -> MaxiCodeReader()
            BarcodeType.PDF_417 -> PDF417Reader()
            BarcodeType.QR_CODE -> QRCodeReader()
            BarcodeType.RSS_14 -> RSS14Reader()
            BarcodeType.RSS_EXPANDED -> RSSExpandedReader()
            BarcodeType.UPC_A -> UPCAReader()
            BarcodeType.UPC_E -> UPCEReader()
        }
}
