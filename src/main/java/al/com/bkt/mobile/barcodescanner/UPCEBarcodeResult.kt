/*
 * Holds a UPC-E value string and passes it unchanged to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class UPCEBarcodeResult(val value: String) : BarcodeResult(value)
