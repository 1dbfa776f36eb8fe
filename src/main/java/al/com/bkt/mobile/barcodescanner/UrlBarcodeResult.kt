/*
 * Keeps a title and a URL; only the URL goes to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class UrlBarcodeResult(val title: String, val url: String) : BarcodeResult(url)
