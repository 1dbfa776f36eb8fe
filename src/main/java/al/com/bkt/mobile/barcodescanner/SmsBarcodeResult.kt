/*
 * Keeps a message and a phone number; only the phone number goes to BarcodeResult.
 */
package al.com.bkt.mobile.barcodescanner

data class SmsBarcodeResult(
    val message: String,
    val phoneNumber: String
) : BarcodeResult(phoneNumber) {

}
