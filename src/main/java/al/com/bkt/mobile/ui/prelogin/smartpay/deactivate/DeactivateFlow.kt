package al.com.bkt.mobile.ui.prelogin.smartpay.deactivate

/**
 * What a deactivation cancels: a QR receiving account, or one payment request (ticket).
 */
enum class DeactivateFlow {
    /**
     * Sent as the "flow" extra of QrDeactivateActivity.
     */
    QR_ACCOUNT,
    TICKET
}
