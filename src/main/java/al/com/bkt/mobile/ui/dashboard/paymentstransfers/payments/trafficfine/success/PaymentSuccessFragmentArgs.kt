/*
 * Holds the success screen's navigation arguments and converts them to and from a Bundle and a
 * SavedStateHandle under fixed string keys. successArgs is required and must not be null.
 * plateNumber and chassisNumber are nullable and fall back to the literal text "null" when their
 * key is absent. isFromRegister falls back to false. For both writing and reading, the storage
 * form of SuccessArgs is chosen by checking its class at runtime. If it is neither Parcelable nor
 * Serializable, an UnsupportedOperationException is thrown, so every conversion depends on that
 * type keeping one of those interfaces.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.trafficfine.success

import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * The defaults here match the fallbacks in fromBundle and fromSavedStateHandle, so a missing key
 * reads back as the same value the constructor would give.
 */
data class PaymentSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val plateNumber: String? = "null",
    val chassisNumber: String? = "null",
    val isFromRegister: Boolean = false
) : NavArgs {
    /**
     * Parcelable is checked first, so a SuccessArgs that implements both interfaces is always
     * stored as Parcelable.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // putString stores null as is, so the key exists with a null value. For example,
        // plateNumber = null is written with the key present, and fromBundle then returns null
        // rather than "null".
        result.putString("plateNumber", this.plateNumber)
        result.putString("chassisNumber", this.chassisNumber)
        result.putBoolean("isFromRegister", this.isFromRegister)
        return result
    }

    /**
     * This mirrors toBundle key for key, so fromSavedStateHandle can rebuild the same object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("plateNumber", this.plateNumber)
        result.set("chassisNumber", this.chassisNumber)
        result.set("isFromRegister", this.isFromRegister)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentSuccessFragmentArgs {
            // The class loader is set before any read so that a Parcelable successArgs can be
            // unmarshalled with the app's classes.
            bundle.classLoader = PaymentSuccessFragmentArgs::class.java.classLoader
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected, just as a missing key is.
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                // successArgs is the only argument without a fallback, so a Bundle lacking it
                // cannot be turned into arguments.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }

            // A present key returns whatever was stored, including null. Only an absent key
            // produces "null".
            val __plateNumber : String?
            if (bundle.containsKey("plateNumber")) {
                __plateNumber = bundle.getString("plateNumber")
            } else {
                __plateNumber = "null"
            }

            val __chassisNumber : String?
            if (bundle.containsKey("chassisNumber")) {
                __chassisNumber = bundle.getString("chassisNumber")
            } else {
                __chassisNumber = "null"
            }

            val __isFromRegister : Boolean
            // getBoolean already returns a non-null Boolean, so no null check is needed here,
            // unlike the SavedStateHandle reader.
            if (bundle.containsKey("isFromRegister")) {
                __isFromRegister = bundle.getBoolean("isFromRegister")
            } else {
                __isFromRegister = false
            }

            return PaymentSuccessFragmentArgs(__successArgs, __plateNumber, __chassisNumber,
                    __isFromRegister)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PaymentSuccessFragmentArgs {
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The typed get returns null both for a stored null and for a value of another
                    // type mismatch left unchecked, and the check below turns null into an
                    // exception.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }

            val __plateNumber : String?
            if (savedStateHandle.contains("plateNumber")) {
                __plateNumber = savedStateHandle["plateNumber"]
            } else {
                __plateNumber = "null"
            }

            val __chassisNumber : String?
            if (savedStateHandle.contains("chassisNumber")) {
                __chassisNumber = savedStateHandle["chassisNumber"]
            } else {
                __chassisNumber = "null"
            }

            // This is nullable because a SavedStateHandle can hold null for a key. A stored null
            // raises an exception instead of falling back to false.
            val __isFromRegister : Boolean?
            if (savedStateHandle.contains("isFromRegister")) {
                __isFromRegister = savedStateHandle["isFromRegister"]
                if (__isFromRegister == null) {
                    throw IllegalArgumentException("Argument \"isFromRegister\" of type boolean does not support null values")
                }
            } else {
                __isFromRegister = false
            }

            return PaymentSuccessFragmentArgs(__successArgs, __plateNumber, __chassisNumber,
                    __isFromRegister)
        }
    }
}
