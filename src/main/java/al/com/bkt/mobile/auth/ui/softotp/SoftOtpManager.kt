/*
 * Wraps a soft-token TokenManager that holds named tokens protected by a PIN. The constructor sets
 * the Android platform configuration and then creates the manager, allowing 3 wrong PIN attempts
 * and 8-digit OTPs. Generation and removal first call isActivated, which needs the token both
 * activated and not locked. Generation failures return an empty string instead of throwing. A
 * LockedException during OTP generation calls the listener registered with
 * setMaximumWrongPinListener.
 */
package al.com.bkt.mobile.auth.ui.softotp

import android.content.Context
import com.renbefen.softkey.android.AndroidPalManagerConfiguration
import com.renbefen.softkey.core.BasicTokenManagerConfiguration
import com.renbefen.softkey.core.PalManagerFactory
import com.renbefen.softkey.core.TokenManager
import com.renbefen.softkey.core.TokenManagerFactory
import com.renbefen.softkey.exceptions.LockedException

class SoftOtpManager(ctx: Context) {
    /**
     * Every call goes through ?., so a null manager makes the methods no-ops that return false or
     * an empty string.
     */
    var tokenManager: TokenManager? = null
    private var maximumWrongPinListener: (() -> Unit)? = null

    companion object {
        const val WRONG_PIN_ATTEMPT = 3
        const val OTP_LENGTH = 8
        const val OCRA_SUITE = "OCRA-1:HOTP-SHA256-6:QH12-S256"
        const val timeStep: Long = 60000
    }

    init {
        PalManagerFactory.setPalManagerConfiguration(
            AndroidPalManagerConfiguration(
                ctx
            )
        )
        this.tokenManager = TokenManagerFactory.newTokenManager(
            BasicTokenManagerConfiguration(
                WRONG_PIN_ATTEMPT,
                OTP_LENGTH,
                8
            )
        )
    }

    fun activate(tokenName: String, serialNo: String, activationCodes: Array<String>, pin: String) {
        // Exceptions are not caught here and reach the caller, unlike changePin.
        tokenManager?.activate(tokenName, serialNo, activationCodes, pin)
    }

    fun changePin(tokenName: String, oldPin: String, newPin: String): Boolean {
        // Returns false on any exception, and also returns true when tokenManager is null because
        // nothing is thrown.
        try {
            tokenManager?.changePin(tokenName, oldPin, newPin)
        } catch (ex: Exception) {
            ex.printStackTrace()
            return false
        }

        return true
    }

    fun deactivate(tokenName: String) {
        // A locked token counts as not activated, so it is left in place.
        if(isActivated(tokenName)) tokenManager?.remove(tokenName)
    }

    fun generateOcraResponse(ocraSessionInfo: String, challengeQuestion: String, tokenName: String, pin: String): String {
        return if (isActivated(tokenName)) {
            try {
                // The fixed OCRA_SUITE, null and 0 are passed together with the caller's challenge
                // and session info, and any exception gives an empty string.
                tokenManager?.generateOcraResponse(tokenName, pin, OCRA_SUITE, challengeQuestion, null, 0, ocraSessionInfo) ?: ""
            } catch (e: Exception) {
                ""
            }
        } else {
            ""
        }
    }

    fun generateSoftOtp(tokenName: String, pin: String): String {
        return if (isActivated(tokenName)) {
            try {
                tokenManager?.generateOtp(tokenName, pin) ?: ""
            } catch (e: Exception) {
                // Only a LockedException notifies the listener, and every exception ends with an
                // empty string.
                if (e is LockedException) {
                    maximumWrongPinListener?.invoke()
                } else {
                    e.printStackTrace()
                }
                ""
            }
        } else {
            ""
        }
    }

    fun isActivated(tokenName: String): Boolean {
        // Elvis binds tighter than &&, so this reads as (activated ?: false) && !(locked ?:
        // false), which is true only for an activated, unlocked token.
        return tokenManager?.isActivated(tokenName) ?: false && !(tokenManager?.isLocked(tokenName) ?: false)
    }

    fun setMaximumWrongPinListener(listener: (() -> Unit)?) {
        // Passing null removes the listener, so lockouts then only return an empty string.
        maximumWrongPinListener = listener
    }
}
