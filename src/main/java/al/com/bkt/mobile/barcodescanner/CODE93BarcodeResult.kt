/*
 * Holds a Code 93 value. The camera scanner creates it for FORMAT_CODE_93.
 */
package al.com.bkt.mobile.barcodescanner

data class CODE93BarcodeResult(val value: String) : BarcodeResult(value)
