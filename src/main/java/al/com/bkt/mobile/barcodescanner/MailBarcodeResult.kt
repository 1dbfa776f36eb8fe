/*
 * Keeps address, subject, body and type, but hands BarcodeResult only the subject.
 */
package al.com.bkt.mobile.barcodescanner

data class MailBarcodeResult(
    val address: String,
    val subject: String,
    val body: String,
    val type: Int
) : BarcodeResult(subject) {
}
