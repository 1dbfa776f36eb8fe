/*
 * Holds a plain value string and passes it unchanged to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class GenericBarcodeResult(val value: String) : BarcodeResult(value)
