/*
 * Holds the two required navigation arguments of the biller registration success screen and
 * converts them to and from a Bundle or a SavedStateHandle. Each value is stored under a key equal
 * to its property name. It is written as Parcelable if its class implements Parcelable, otherwise
 * as Serializable, and otherwise UnsupportedOperationException is thrown. The readers need both
 * keys present with non-null values and throw IllegalArgumentException if not. Writers and readers
 * must use identical key strings, so renaming a key on only one side breaks the round trip.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.data.model.payment.bill.RegisterAuthorizationRequest
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class RegisterBillerSuccessFragmentArgs(
    val registerAuthorizationRequest: RegisterAuthorizationRequest,
    val successArgs: SuccessArgs
) : NavArgs {
    /**
     * The casts below can be flagged as never succeeding at compile time. The isAssignableFrom
     * checks decide at runtime which cast is actually taken.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a class implementing both interfaces is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
            result.putParcelable(
                "registerAuthorizationRequest",
                this.registerAuthorizationRequest as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
            result.putSerializable(
                "registerAuthorizationRequest",
                this.registerAuthorizationRequest as Serializable
            )
        } else {
            // Reached only when the type implements neither interface. Because the check is on the
            // class, it fails for every instance, not only for particular values.
            throw UnsupportedOperationException(
                RegisterAuthorizationRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Handled independently of the first argument with the same Parcelable-then-Serializable
        // order.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Mirrors toBundle, with the same keys and the same branch order, but stores the values in a
     * SavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
            result.set("registerAuthorizationRequest", this.registerAuthorizationRequest as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
            result.set("registerAuthorizationRequest", this.registerAuthorizationRequest as Serializable)
        } else {
            throw UnsupportedOperationException(
                RegisterAuthorizationRequest::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(
                SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Factories that rebuild the arguments and check that both required values are present.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RegisterBillerSuccessFragmentArgs {
            // Sets the class loader so the Bundle can restore the app's own Parcelable classes
            // when the values are read.
            bundle.setClassLoader(RegisterBillerSuccessFragmentArgs::class.java.classLoader)
            val __registerAuthorizationRequest : RegisterAuthorizationRequest?
            if (bundle.containsKey("registerAuthorizationRequest")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
                    // The value is cast to a nullable type so that a stored null reaches the
                    // explicit check below. A value of some other type would fail here with
                    // ClassCastException.
                    __registerAuthorizationRequest = bundle.get("registerAuthorizationRequest") as RegisterAuthorizationRequest?
                } else {
                    throw UnsupportedOperationException(RegisterAuthorizationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The key exists but holds null, which is rejected because the property is
                // non-null.
                if (__registerAuthorizationRequest == null) {
                    throw IllegalArgumentException("Argument \"registerAuthorizationRequest\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing key is an error because neither argument has a default.
                throw IllegalArgumentException("Required argument \"registerAuthorizationRequest\" is missing and does not have an android:defaultValue")
            }
            // For example, a Bundle holding only registerAuthorizationRequest passes the first
            // block and then throws at the missing successArgs check.
            val __successArgs : SuccessArgs?
            if (bundle.containsKey("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    __successArgs = bundle.get("successArgs") as SuccessArgs?
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            // Both locals are proven non-null by the checks above, so they can be passed to the
            // non-null constructor parameters.
            return RegisterBillerSuccessFragmentArgs(__registerAuthorizationRequest,
                    __successArgs)
        }

        /**
         * SavedStateHandle counterpart of fromBundle, with the same key, presence and null rules
         * and no class loader step.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                RegisterBillerSuccessFragmentArgs {
            val __registerAuthorizationRequest : RegisterAuthorizationRequest?
            if (savedStateHandle.contains("registerAuthorizationRequest")) {
                if (Parcelable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(RegisterAuthorizationRequest::class.java)) {
                    // Reads the value with a nullable type so that a stored null is caught by the
                    // check that follows.
                    __registerAuthorizationRequest =
                            savedStateHandle.get<RegisterAuthorizationRequest?>("registerAuthorizationRequest")
                } else {
                    throw UnsupportedOperationException(RegisterAuthorizationRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__registerAuthorizationRequest == null) {
                    throw IllegalArgumentException("Argument \"registerAuthorizationRequest\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"registerAuthorizationRequest\" is missing and does not have an android:defaultValue")
            }
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                    Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    // The successArgs value is read the same way as the first argument.
                    __successArgs = savedStateHandle.get<SuccessArgs?>("successArgs")
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__successArgs == null) {
                    throw IllegalArgumentException("Argument \"successArgs\" is marked as non-null but was passed a null value")
                }
            } else {
                // A missing successArgs key is rejected here even when the first argument was read
                // successfully.
                throw IllegalArgumentException("Required argument \"successArgs\" is missing and does not have an android:defaultValue")
            }
            return RegisterBillerSuccessFragmentArgs(__registerAuthorizationRequest,
                    __successArgs)
        }
    }
}
