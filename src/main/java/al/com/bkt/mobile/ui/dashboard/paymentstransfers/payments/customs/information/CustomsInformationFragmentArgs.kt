/*
 * Converts the optional viewData argument of the customs information screen between a
 * CustomsInformationFragmentArgs value and a Bundle or SavedStateHandle. Each direction checks at
 * runtime whether CustomsAmountViewData implements Parcelable or Serializable, trying Parcelable
 * first, and uses the matching storage call. Reading a missing key gives null, which matches the
 * constructor default.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.information

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

data class CustomsInformationFragmentArgs(
    val viewData: CustomsAmountViewData? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // If the type is neither Parcelable nor Serializable, neither branch runs and the returned
        // Bundle is empty rather than failing.
        if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.putParcelable("viewData", this.viewData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.putSerializable("viewData", this.viewData as Serializable?)
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.set("viewData", this.viewData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
            result.set("viewData", this.viewData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CustomsInformationFragmentArgs {
            // The class loader is set so the stored Parcelable can be unmarshalled into the app's
            // CustomsAmountViewData class.
            bundle.classLoader = CustomsInformationFragmentArgs::class.java.classLoader
            val __viewData : CustomsAmountViewData?
            if (bundle.containsKey("viewData")) {
                if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
                    // The nullable cast lets a stored null pass through; a value of another type
                    // under this key throws ClassCastException.
                    __viewData = bundle.get("viewData") as CustomsAmountViewData?
                } else {
                    // This throw is reached only when the key is present and the type implements
                    // neither interface.
                    throw UnsupportedOperationException(CustomsAmountViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewData = null
            }
            return CustomsInformationFragmentArgs(__viewData)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CustomsInformationFragmentArgs {
            val __viewData : CustomsAmountViewData?
            if (savedStateHandle.contains("viewData")) {
                if (Parcelable::class.java.isAssignableFrom(CustomsAmountViewData::class.java) ||
                    Serializable::class.java.isAssignableFrom(CustomsAmountViewData::class.java)) {
                    // Unlike fromBundle, no class loader is set here; the value is read through
                    // the typed get.
                    __viewData = savedStateHandle.get<CustomsAmountViewData?>("viewData")
                } else {
                    throw UnsupportedOperationException(CustomsAmountViewData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __viewData = null
            }
            return CustomsInformationFragmentArgs(__viewData)
        }
    }
}
