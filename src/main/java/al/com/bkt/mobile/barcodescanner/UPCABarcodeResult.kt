/*
 * Holds a UPC-A value string and passes it unchanged to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class UPCABarcodeResult(val value: String) : BarcodeResult(value)
