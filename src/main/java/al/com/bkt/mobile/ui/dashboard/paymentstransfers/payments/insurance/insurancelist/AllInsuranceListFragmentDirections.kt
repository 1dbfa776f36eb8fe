/*
 * Builds the navigation action from the insurance list to the insurance detail screen, carrying
 * the selected Insurance under the key "insurance". The outer class cannot be instantiated and the
 * action class is private, so callers get the action only through the companion factory, typed as
 * NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.Insurance
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AllInsuranceListFragmentDirections private constructor() {
    private data class ActionAllInsuranceListFragmentToInsuranceDetailFragment(val insurance: Insurance) : NavDirections {
        override val actionId: Int = R.id.action_allInsuranceListFragment_to_insuranceDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle

            get() {
            val __outBundle = Bundle()
            // A new Bundle is built on each read of arguments. Parcelable is tried before
            // Serializable, and an Insurance that implements neither throws
            // UnsupportedOperationException when navigation reads the arguments.
            if (Parcelable::class.java.isAssignableFrom(Insurance::class.java)) {
                __outBundle.putParcelable("insurance", this.insurance as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
                __outBundle.putSerializable("insurance", this.insurance as Serializable)
            } else {
                throw UnsupportedOperationException(Insurance::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return __outBundle
        }
    }

    companion object {
        fun actionAllInsuranceListFragmentToInsuranceDetailFragment(insurance: Insurance):
                NavDirections = ActionAllInsuranceListFragmentToInsuranceDetailFragment(insurance)
    }
}
