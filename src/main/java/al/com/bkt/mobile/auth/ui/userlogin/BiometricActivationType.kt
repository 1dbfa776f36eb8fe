/*
 * Collapses two fingerprint activation flags into one of four categories.
 */
package al.com.bkt.mobile.auth.ui.userlogin

enum class BiometricActivationType {
    RETAIL, BUSINESS, BOTH, NONE;

    companion object {
        fun getTypeByState(
            retailActivation: Boolean,
            businessActivation: Boolean
        ) = when {
            retailActivation && businessActivation -> BOTH
            retailActivation.not() && businessActivation.not() -> NONE
            // Reached only when exactly one flag is true, so a false retail flag here means
            // business alone.
            retailActivation -> RETAIL
            else -> BUSINESS
        }
    }
}
