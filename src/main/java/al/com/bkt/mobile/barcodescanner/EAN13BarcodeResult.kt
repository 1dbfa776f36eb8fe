/*
 * Holds an EAN-13 value. The camera scanner creates it for FORMAT_EAN_13.
 */
package al.com.bkt.mobile.barcodescanner

data class EAN13BarcodeResult(val value: String) : BarcodeResult(value)
