/*
 * Keeps latitude and longitude and hands BarcodeResult a "lat,lng" string, e.g. "1.5,2.0".
 */
package al.com.bkt.mobile.barcodescanner

data class GeoLocationBarcodeResult(val lat: Double, val lng: Double) : BarcodeResult("$lat,$lng") {
}
