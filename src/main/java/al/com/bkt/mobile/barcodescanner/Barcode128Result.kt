/*
 * BarcodeResult subtype whose value is also passed up as displayValue.
 */
package al.com.bkt.mobile.barcodescanner

data class Barcode128Result(
    val value: String
) : BarcodeResult(value)
