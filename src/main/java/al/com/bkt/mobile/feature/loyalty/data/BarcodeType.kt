package al.com.bkt.mobile.feature.loyalty.data

import com.google.zxing.BarcodeFormat

/**
 * Barcode symbologies a loyalty card can carry. encoding is the name the server stores for the
 * card; format is the one used to draw the barcode, null for an encoding the app does not know.
 */
enum class BarcodeType(val encoding: String, val format: BarcodeFormat?) {
    CODE_128("CODE_128", BarcodeFormat.CODE_128),
    CODE_2OF5INTERLEAVED("ITF", BarcodeFormat.ITF),
    CODE_39("CODE_39", BarcodeFormat.CODE_39),
    CODE_93("CODE_93", BarcodeFormat.CODE_93),
    EAN_8("EAN_8", BarcodeFormat.EAN_8),
    EAN_13("EAN_13", BarcodeFormat.EAN_13),
    UPC_A("UPC_A", BarcodeFormat.UPC_A),
    UPC_E("UPC_E", BarcodeFormat.UPC_E),
    UNKNOWN("", null);

    companion object {
        /**
         * An encoding that matches none of the known ones gives UNKNOWN.
         */
        fun getBarcodeTypeByCode(code: String): BarcodeType =
            values().firstOrNull { it.encoding.equals(code, ignoreCase = true) && it != UNKNOWN } ?: UNKNOWN
    }
}
