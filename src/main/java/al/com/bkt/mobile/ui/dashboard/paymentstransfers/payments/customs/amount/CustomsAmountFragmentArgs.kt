/*
 * Carries the customs amount screen's one required CustomsAmountViewData argument between
 * navigation's Bundle and SavedStateHandle forms. toBundle and toSavedStateHandle write it under
 * the key "viewData", and fromBundle and fromSavedStateHandle read that same key back, so the
 * string must stay identical in all four places. Reading throws IllegalArgumentException when the
 * key is absent or holds null. Each method throws UnsupportedOperationException if the type is
 * neither Parcelable nor Serializable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * As a data class, two instances compare equal when their viewData values are equal.
 */
data class CustomsAmountFragmentArgs(
        val viewData: CustomsAmountViewData
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check looks at the declared class, not at the runtime value. CustomsAmountViewData
        // is Parcelable through @Parcelize, so the putParcelable branch is the one taken.
        if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.putParcelable("viewData", this.viewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.putSerializable("viewData", this.viewData as Serializable)
        } else {
            throw UnsupportedOperationException(CustomsAmountViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    /**
     * Stores the same key and value as toBundle, so fromSavedStateHandle can read what this
     * writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.set("viewData", this.viewData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.set("viewData", this.viewData as Serializable)
        } else {
            throw UnsupportedOperationException(CustomsAmountViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomsAmountFragmentArgs {
            // The Bundle needs a class loader that can find CustomsAmountViewData's Parcelable
            // creator before the value is unparcelled.
            bundle.classLoader = CustomsAmountFragmentArgs::class.java.classLoader
            // The key check keeps two failures apart: a missing key gives the error below, and a
            // key present with a null value gives the null error further down.
            if (bundle.containsKey("viewData")) {
                if (!Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                                CustomsAmountViewData::class.java
                        )
                ) {
                    throw UnsupportedOperationException(CustomsAmountViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The cast is to a nullable type, so a stored null passes the cast and reaches
                    // the explicit check. A value of a different type fails here with
                    // ClassCastException.
                    val viewData = bundle["viewData"] as CustomsAmountViewData?
                    if (viewData == null) {
                        throw IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value.")
                    } else {
                        return CustomsAmountFragmentArgs(viewData)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CustomsAmountFragmentArgs {
            // Uses the same key and the same missing and null rules as fromBundle.
            if (savedStateHandle.contains("viewData")) {
                if (!Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java) && !Serializable::class.java.isAssignableFrom(
                                CustomsAmountViewData::class.java
                        )
                ) {
                    throw UnsupportedOperationException(CustomsAmountViewData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    val viewData = savedStateHandle["viewData"] as CustomsAmountViewData?
                    if (viewData == null) {
                        throw IllegalArgumentException("Argument \"viewData\" is marked as non-null but was passed a null value")
                    } else {
                        return CustomsAmountFragmentArgs(viewData)
                    }
                }
            } else {
                throw IllegalArgumentException("Required argument \"viewData\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
