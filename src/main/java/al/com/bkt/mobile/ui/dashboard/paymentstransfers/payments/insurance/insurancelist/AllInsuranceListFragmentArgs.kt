/*
 * Carries the single integer insurancesType argument for the list screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "insurancesType". Reading falls back to 1 when
 * the key is absent, matching the constructor default, so a screen opened without arguments shows
 * active insurances.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AllInsuranceListFragmentArgs(val insurancesType: Int = 1) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putInt("insurancesType", this.insurancesType)
        return __outBundle
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val __outSavedStateHandle = SavedStateHandle()
        __outSavedStateHandle.set("insurancesType", this.insurancesType)
        return __outSavedStateHandle
    }

    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): AllInsuranceListFragmentArgs {
            __bundle.setClassLoader(AllInsuranceListFragmentArgs::class.java.classLoader)
            val __insurancesType : Int
            // getInt would return 0 for a missing key, so the containsKey check is what keeps the
            // default at 1.
            if (__bundle.containsKey("insurancesType")) {
                __insurancesType = __bundle.getInt("insurancesType")
            } else {
                __insurancesType = 1
            }
            return AllInsuranceListFragmentArgs(__insurancesType)
        }

        @JvmStatic
        fun fromSavedStateHandle(__savedStateHandle: SavedStateHandle): AllInsuranceListFragmentArgs
                {
            // The variable is nullable because a handle lookup can yield null; a key that is
            // present with a null value is rejected rather than defaulted, since the argument is a
            // non-null Int.
            val __insurancesType : Int?
            if (__savedStateHandle.contains("insurancesType")) {
                __insurancesType = __savedStateHandle["insurancesType"]
                if (__insurancesType == null) {
                    throw IllegalArgumentException("Argument \"insurancesType\" of type integer does not support null values")
                }
            } else {
                __insurancesType = 1
            }
            return AllInsuranceListFragmentArgs(__insurancesType)
        }
    }
}
