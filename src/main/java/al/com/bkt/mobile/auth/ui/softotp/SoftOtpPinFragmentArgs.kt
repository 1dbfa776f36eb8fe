/*
 * Holds the two arguments of the soft OTP PIN screen and moves them to and from a Bundle or a
 * SavedStateHandle under the keys "rememberMe" and "tempPass". The to-methods write both keys, and
 * the fromBundle and fromSavedStateHandle factories read them back with the same keys, so a round
 * trip gives an equal object. Only rememberMe is required; tempPass falls back to an empty string
 * when absent.
 */
package al.com.bkt.mobile.auth.ui.softotp

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SoftOtpPinFragmentArgs(
    val rememberMe: Boolean,
    val tempPass: String? = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("rememberMe", this.rememberMe)
        result.putString("tempPass", this.tempPass)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rememberMe", this.rememberMe)
        result.set("tempPass", this.tempPass)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SoftOtpPinFragmentArgs {
            bundle.classLoader = SoftOtpPinFragmentArgs::class.java.classLoader
            val __rememberMe : Boolean
            // rememberMe has no default value, so a missing key throws IllegalArgumentException
            // instead of quietly becoming false.
            if (bundle.containsKey("rememberMe")) {
                __rememberMe = bundle.getBoolean("rememberMe")
            } else {
                throw IllegalArgumentException("Required argument \"rememberMe\" is missing and does not have an android:defaultValue")
            }
            val __tempPass : String?
            if (bundle.containsKey("tempPass")) {
                // A key that is present but holds null yields null here. Only a key that is
                // entirely absent produces "".
                __tempPass = bundle.getString("tempPass")
            } else {
                __tempPass = ""
            }
            return SoftOtpPinFragmentArgs(__rememberMe, __tempPass)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SoftOtpPinFragmentArgs {
            val __rememberMe : Boolean?
            if (savedStateHandle.contains("rememberMe")) {
                __rememberMe = savedStateHandle["rememberMe"]
                // The key may exist with a null value, which cannot become a non-null Boolean, so
                // it is rejected like a missing key.
                if (__rememberMe == null) {
                    throw IllegalArgumentException("Argument \"rememberMe\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"rememberMe\" is missing and does not have an android:defaultValue")
            }
            val __tempPass : String?
            if (savedStateHandle.contains("tempPass")) {
                // Same rule as fromBundle: a stored null stays null, and an absent key gives "".
                __tempPass = savedStateHandle["tempPass"]
            } else {
                __tempPass = ""
            }
            return SoftOtpPinFragmentArgs(__rememberMe, __tempPass)
        }
    }
}
