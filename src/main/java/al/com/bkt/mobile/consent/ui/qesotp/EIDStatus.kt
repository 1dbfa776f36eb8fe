package al.com.bkt.mobile.consent.ui.qesotp

/**
 * Where the customer's video identification for a QES event stands, as the waiting screen shows
 * it: verified and waiting for the signature, still pending, or rejected too many times.
 */
enum class EIDStatus {
    /**
     * Declaration order sets ordinal() and compareTo, so new constants belong at the end.
     */
    EID_VERIFICATION,
    EID_PENDING,
    EID_REJECTION_EXCEEDED
}
