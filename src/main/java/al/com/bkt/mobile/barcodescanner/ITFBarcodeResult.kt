/*
 * Holds an ITF value string and passes it unchanged to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class ITFBarcodeResult(val value: String) : BarcodeResult(value)
