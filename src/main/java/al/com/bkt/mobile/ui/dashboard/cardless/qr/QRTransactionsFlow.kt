/*
 * Lists the two QR cardless transaction kinds: withdrawal and deposit.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

enum class QRTransactionsFlow {
    WITHDRAWAL,
    DEPOSIT
}
