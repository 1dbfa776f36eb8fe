/*
 * Carries the required array of AtkPaymentDetail bills between navigation destinations and
 * converts it to and from a Bundle or a SavedStateHandle under the single key "atkTaxDetailList".
 * Both readers reject a missing key or a null value with IllegalArgumentException. Both also cast
 * each element back to AtkPaymentDetail, so every stored element must be of that type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class AtkPaymentBillsFragmentArgs(
    val atkTaxDetailList: Array<AtkPaymentDetail>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("atkTaxDetailList", this.atkTaxDetailList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("atkTaxDetailList", this.atkTaxDetailList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AtkPaymentBillsFragmentArgs {
            // The class loader is set before reading so that the Parcelable elements can be
            // rebuilt as AtkPaymentDetail instances.
            bundle.classLoader = AtkPaymentBillsFragmentArgs::class.java.classLoader
            val __atkTaxDetailList : Array<AtkPaymentDetail>?
            if (bundle.containsKey("atkTaxDetailList")) {
                val paresableTaxList = bundle.getParcelableArray("atkTaxDetailList")
                if (paresableTaxList != null) {
                    // The Bundle hands back an Array<Parcelable>, so each element is cast and a
                    // new typed array is built. An element of any other Parcelable type makes the
                    // cast throw ClassCastException.
                    __atkTaxDetailList = paresableTaxList.map { it as AtkPaymentDetail }.toTypedArray()
                } else {
                    __atkTaxDetailList = paresableTaxList
                }
            } else {
                // A missing key and a present but null value fail separately: the first throws
                // here, the second throws after the branch below.
                throw IllegalArgumentException("Required argument \"atkTaxDetailList\" is missing and does not have an android:defaultValue")
            }
            if (__atkTaxDetailList == null) {
                throw IllegalArgumentException("Argument \"atkTaxDetailList\" is marked as non-null but was passed a null value.")
            }
            return AtkPaymentBillsFragmentArgs(__atkTaxDetailList)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AtkPaymentBillsFragmentArgs {
            val __atkTaxDetailList : Array<AtkPaymentDetail>?
            if (savedStateHandle.contains("atkTaxDetailList")) {
                // Reads the same key that toSavedStateHandle writes, and casts the elements one by
                // one as fromBundle does.
                val paresableTaxList = savedStateHandle.get<Array<Parcelable>>("atkTaxDetailList")
                if (paresableTaxList != null) {
                    __atkTaxDetailList = paresableTaxList.map { it as AtkPaymentDetail }.toTypedArray()
                } else {
                    __atkTaxDetailList = paresableTaxList
                }
            } else {
                throw IllegalArgumentException("Required argument \"atkTaxDetailList\" is missing and does not have an android:defaultValue")
            }
            if (__atkTaxDetailList == null) {
                throw IllegalArgumentException("Argument \"atkTaxDetailList\" is marked as non-null but was passed a null value")
            }
            return AtkPaymentBillsFragmentArgs(__atkTaxDetailList)
        }
    }
}
