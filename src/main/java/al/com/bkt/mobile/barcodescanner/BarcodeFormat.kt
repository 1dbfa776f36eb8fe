package al.com.bkt.mobile.barcodescanner

import com.google.mlkit.vision.barcode.common.Barcode

/**
 * The barcode kinds a screen asks the scanner for, each with the ML Kit format the scanners are
 * set up with.
 */
enum class BarcodeFormat(val format: Int) {
    /**
     * A settings list that holds QR_CODE gets the square frame, even when line formats are listed
     * too.
     */
    QR_CODE(Barcode.FORMAT_QR_CODE),
    CODE_128(Barcode.FORMAT_CODE_128),
    CODE_39(Barcode.FORMAT_CODE_39),
    CODE_93(Barcode.FORMAT_CODE_93),
    EAN_13(Barcode.FORMAT_EAN_13),
    EAN_8(Barcode.FORMAT_EAN_8),
    ITF(Barcode.FORMAT_ITF),
    UPC_A(Barcode.FORMAT_UPC_A),
    UPC_E(Barcode.FORMAT_UPC_E)
}
