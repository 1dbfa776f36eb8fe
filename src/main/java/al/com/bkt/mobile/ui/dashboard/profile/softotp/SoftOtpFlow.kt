package al.com.bkt.mobile.ui.dashboard.profile.softotp

/** Soft Otp Flow Types*/

enum class SoftOtpFlow {
    /**
     * ordinal() follows declaration order, so reordering entries changes it.
     */
    ACTIVATE,
    DEACTIVATE,
    GENERATE,
    CHANGE_PIN,
    RESET_PIN
}
