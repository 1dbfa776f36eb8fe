/*
 * Holds a Code 39 value. The camera scanner creates it for FORMAT_CODE_39.
 */
package al.com.bkt.mobile.barcodescanner

data class CODE39BarcodeResult(val value: String) : BarcodeResult(value)
