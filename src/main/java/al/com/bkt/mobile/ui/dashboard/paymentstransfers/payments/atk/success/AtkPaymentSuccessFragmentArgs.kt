/*
 * Carries the one required successArgs value into the ATK success screen and converts it to and
 * from a Bundle or SavedStateHandle under the key "successArgs". Both readers fail on a missing
 * key, a null value, or a type that is neither Parcelable nor Serializable. Both writers store it
 * as Parcelable first and fall back to Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class AtkPaymentSuccessFragmentArgs(
    val successArgs: SuccessArgs,
) : NavArgs {

    companion object {
        /**
         * JvmStatic makes this a static Java method, the form the navArgs delegate looks up by
         * reflection when it builds the arguments from the fragment's Bundle.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AtkPaymentSuccessFragmentArgs {
            // Setting the class loader lets the Bundle unparcel the app's own SuccessArgs class
            // instead of failing on an unknown type.
            bundle.setClassLoader(AtkPaymentSuccessFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("successArgs")) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // The check depends only on the declared class, so it gives the same result on every
            // call, and it runs before the value is read.
            if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
            ) {
                throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but mapped to null passes the containsKey check above and is
            // rejected here instead.
            val successArgs = bundle.get("successArgs") as SuccessArgs?
                ?: throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
            return AtkPaymentSuccessFragmentArgs(successArgs)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AtkPaymentSuccessFragmentArgs {
            if (!savedStateHandle.contains("successArgs")) {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) &&
                !Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)
            ) {
                throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // Unlike the Bundle path, no class loader is set before reading.
            val successArgs = savedStateHandle.get<SuccessArgs>("successArgs")
            if (successArgs == null) {
                throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
            }
            return AtkPaymentSuccessFragmentArgs(successArgs)
        }
    }

    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            // ::successArgs.name evaluates to "successArgs", the same key both readers require.
            result.putParcelable(::successArgs.name, this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable(::successArgs.name, this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Parcelable is tested first, so a SuccessArgs that implements both interfaces is stored
        // as Parcelable here, as it is in toBundle.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result[::successArgs.name] = this.successArgs as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result[::successArgs.name] = this.successArgs as Serializable
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
