/*
 * Enumerates three flow values: `ACTIVATE`, `PIN_VERIFICATION` and `OTP_GENERATE`.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr.softotp

enum class QRSoftOtpFlow {
    ACTIVATE,
    PIN_VERIFICATION,
    OTP_GENERATE
}
