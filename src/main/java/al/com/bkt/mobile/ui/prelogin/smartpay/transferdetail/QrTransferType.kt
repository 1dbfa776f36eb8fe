/*
 * Lists the two directions a QR transfer can take: incoming or sent.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail

enum class QrTransferType {
    INCOMING, SENT
}
