/*
 * Holds an EAN-8 value string and passes it unchanged to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class EAN8BarcodeResult(val value: String) : BarcodeResult(value)
