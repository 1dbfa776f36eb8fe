/*
 * Packs and unpacks the three navigation arguments of the transfer-to-mobile success screen: a
 * required SuccessArgs, a TransferFlow defaulting to TO_PHONE_NUMBER and an isTransferMobile flag
 * defaulting to true. toBundle and toSavedStateHandle write them under the keys "successArgs",
 * "transferFlow" and "isTransferMobile", and fromBundle and fromSavedStateHandle read those same
 * keys back, so the key strings must stay identical on both sides. Each object-typed value is
 * stored as Parcelable or Serializable, picked by a runtime class check. Reading throws when
 * successArgs is absent or null, while an absent optional key falls back to its default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * The defaults declared here are repeated inside fromBundle and fromSavedStateHandle, so a changed
 * default has to be changed in all three places.
 */
data class TransferToMobileSuccessFragmentArgs(
    val successArgs: SuccessArgs,
    val transferFlow: TransferFlow = TransferFlow.TO_PHONE_NUMBER,
	val isTransferMobile: Boolean = true
) : NavArgs {
    /**
     * The casts below only run after an isAssignableFrom check has proved the class implements
     * that interface, which is why the cast warning is suppressed.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tried before Serializable, so a class implementing both is stored as
        // Parcelable; if TransferFlow implements neither, no "transferFlow" entry is written and
        // reading it back yields TO_PHONE_NUMBER.
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.putSerializable("transferFlow", this.transferFlow as Serializable)
        }
        // Unlike transferFlow, successArgs has no silent path: a type that is neither Parcelable
        // nor Serializable throws UnsupportedOperationException, matching the reading side where
        // this key is required.
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putParcelable("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.putSerializable("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putBoolean("isTransferMobile", this.isTransferMobile)
        return result
    }

    /**
     * Mirrors toBundle key for key and with the same type checks, but writes into a new
     * SavedStateHandle so fromSavedStateHandle can read it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
            result.set("transferFlow", this.transferFlow as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
            result.set("successArgs", this.successArgs as Serializable)
        } else {
            throw UnsupportedOperationException(SuccessArgs::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("isTransferMobile", this.isTransferMobile)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): TransferToMobileSuccessFragmentArgs {
            // Setting the class loader before any read lets the Bundle find the app's own
            // Parcelable classes when unparcelling successArgs.
            bundle.classLoader = TransferToMobileSuccessFragmentArgs::class.java.classLoader
            // Starting from the default means a missing key yields TO_PHONE_NUMBER; only a key
            // that is present but holds null is rejected.
            var __transferFlow : TransferFlow? = TransferFlow.TO_PHONE_NUMBER
            if (bundle.containsKey("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    // bundle.get returns whatever was stored, so the cast throws
                    // ClassCastException if the key holds a value of another type.
                    __transferFlow = bundle.get("transferFlow") as TransferFlow?
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value.")
                }
            }
            // successArgs has no default, so a missing key throws IllegalArgumentException just as
            // a present null does.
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
            // getBoolean is only called when the key exists, because for a missing key it would
            // give false instead of the default true.
            val __isTransferMobile = if (bundle.containsKey("isTransferMobile")) {
                bundle.getBoolean("isTransferMobile")
            } else {
				true
			}
            // The non-null assertion holds because __transferFlow starts non-null and a null read
            // has already thrown.
            return TransferToMobileSuccessFragmentArgs(__successArgs, __transferFlow!!, __isTransferMobile)
        }

        /**
         * Applies the same defaults and null rules as fromBundle, reading from a SavedStateHandle
         * with no class loader step.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferToMobileSuccessFragmentArgs {
            var __transferFlow : TransferFlow? = TransferFlow.TO_PHONE_NUMBER
            if (savedStateHandle.contains("transferFlow")) {
                if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java) ||
                        Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
                    __transferFlow = savedStateHandle.get<TransferFlow?>("transferFlow")
                } else {
                    throw UnsupportedOperationException(TransferFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__transferFlow == null) {
                    throw IllegalArgumentException("Argument \"transferFlow\" is marked as non-null but was passed a null value")
                }
            }
            val __successArgs : SuccessArgs?
            if (savedStateHandle.contains("successArgs")) {
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java) ||
                        Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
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
            val __isTransferMobile = if (savedStateHandle.contains("isTransferMobile")) {
                // Unlike the Bundle path, a stored null for isTransferMobile is rejected here
                // instead of being read as false.
                savedStateHandle.get<Boolean>("isTransferMobile") ?:
						throw IllegalArgumentException("Argument \"isTransferMobile\" of type boolean does not support null values")
            } else {
				true
			}
            return TransferToMobileSuccessFragmentArgs(__successArgs, __transferFlow!!, __isTransferMobile)
        }
    }
}
