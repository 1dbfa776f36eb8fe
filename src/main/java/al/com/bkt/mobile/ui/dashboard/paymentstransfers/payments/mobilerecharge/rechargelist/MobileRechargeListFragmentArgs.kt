/*
 * Carries the recharge list argument for the recharge list screen, writing it to a Bundle or
 * SavedStateHandle under the key "rechargeList" and reading it back from the same key. Each
 * from-method casts every element to RechargeDateItem and rebuilds the args. It throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.rechargelist

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.RechargeDateItem
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MobileRechargeListFragmentArgs(
    val rechargeList: Array<RechargeDateItem>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Storing the array as parcelables requires RechargeDateItem to be Parcelable, and
        // fromBundle reads this same key back.
        result.putParcelableArray("rechargeList", this.rechargeList)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("rechargeList", this.rechargeList)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MobileRechargeListFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the app's own Parcelable items
            // before the array is read.
            bundle.classLoader = MobileRechargeListFragmentArgs::class.java.classLoader
            if (bundle.containsKey("rechargeList")) {
                // Each element is cast to RechargeDateItem, so an array holding another Parcelable
                // type throws ClassCastException.
                val rechargeList = bundle.getParcelableArray("rechargeList")?.map { it as RechargeDateItem }?.toTypedArray()
                requireNotNull(rechargeList) { "Argument \"rechargeList\" is marked as non-null but was passed a null value." }
                return MobileRechargeListFragmentArgs(rechargeList)
            } else {
                throw IllegalArgumentException("Required argument \"rechargeList\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MobileRechargeListFragmentArgs {
            if (savedStateHandle.contains("rechargeList")) {
                // A null array stored under the key passes the contains check but fails
                // requireNotNull below.
                val rechargeList = savedStateHandle.get<Array<Parcelable>>("rechargeList")?.map { it as RechargeDateItem }?.toTypedArray()
                requireNotNull(rechargeList) { "Argument \"rechargeList\" is marked as non-null but was passed a null value" }
                return MobileRechargeListFragmentArgs(rechargeList)
            } else {
                throw IllegalArgumentException("Required argument \"rechargeList\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
