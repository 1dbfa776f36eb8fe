/*
 * Passes one required DepositListDetail to a navigation destination and reads it back from a
 * Bundle or a SavedStateHandle under the key "depositDetail". The two writers store the value as
 * Parcelable when the class implements Parcelable, and as Serializable otherwise. The two readers
 * turn a missing key or a null value into IllegalArgumentException. Readers and writers must use
 * the same key string for the round trip to work.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.data.model.deposit.DepositListDetail
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * The single non-null property is the whole argument set, so equality and copying come from the
 * data class.
 */
data class DepositTransactionFragmentArgs(
        val depositDetail: DepositListDetail
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is on the declared class, not the instance, so every call takes the same
        // branch, and Parcelable wins if the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
            result.putParcelable("depositDetail", this.depositDetail as Parcelable)
        } else {
            // This is reached only when the class is not Parcelable, and it fails with
            // UnsupportedOperationException before anything is stored.
            if (!Serializable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
                throw UnsupportedOperationException(DepositListDetail::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("depositDetail", this.depositDetail as Serializable)
        }

        return result
    }

    /**
     * This follows the same branching as toBundle, so a handle built here can be read back by
     * fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
            result.set("depositDetail", this.depositDetail as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
                throw UnsupportedOperationException(DepositListDetail::class.java
                        .name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.set("depositDetail", this.depositDetail as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DepositTransactionFragmentArgs {
            // Setting the class loader lets the Bundle unmarshal the app's own DepositListDetail
            // class when it reads parcelled contents.
            bundle.setClassLoader(DepositTransactionFragmentArgs::class.java.classLoader)
            val depositDetail: DepositListDetail?
            if (bundle.containsKey("depositDetail")) {
                // The type check runs only after the key is found, so a missing key falls through
                // to the missing-argument error instead.
                if (!Parcelable::class.java.isAssignableFrom(DepositListDetail::class.java) && !Serializable::class.java
                                .isAssignableFrom(DepositListDetail::class.java)) {
                    throw UnsupportedOperationException(DepositListDetail::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns whatever toBundle stored, Parcelable or Serializable, and the
                // cast accepts either form; a stored value of any other type throws
                // ClassCastException.
                depositDetail = bundle.get("depositDetail") as DepositListDetail?
                if (depositDetail == null) {
                    throw IllegalArgumentException("Argument \"depositDetail\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A key that is absent gets its own message, separate from a key that is present
                // but holds null.
                throw IllegalArgumentException("Required argument \"depositDetail\" is missing and does not have an android:defaultValue")
            }

            return DepositTransactionFragmentArgs(depositDetail)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DepositTransactionFragmentArgs {
            val depositDetail: DepositListDetail?
            if (savedStateHandle.contains("depositDetail")) {
                if (!Parcelable::class.java.isAssignableFrom(DepositListDetail::class.java) && !Serializable::class.java
                                .isAssignableFrom(DepositListDetail::class.java)) {
                    throw UnsupportedOperationException(DepositListDetail::class.java
                            .name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                depositDetail = savedStateHandle.get<DepositListDetail>("depositDetail")
                if (depositDetail == null) {
                    throw IllegalArgumentException("Argument \"depositDetail\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"depositDetail\" is missing and does not have an android:defaultValue")
            }

            return DepositTransactionFragmentArgs(depositDetail)
        }
    }
}
