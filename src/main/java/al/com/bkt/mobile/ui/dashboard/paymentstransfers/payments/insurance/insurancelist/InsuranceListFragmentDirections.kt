/*
 * Builds the NavDirections objects for the three navigation actions that leave the insurance list
 * screen. Callers use the companion factory functions and pass the result to navigation, which
 * reads actionId and arguments. Two actions pack one argument into a Bundle under a fixed key,
 * while the categories action carries no arguments.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.insurancelist

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.insurance.Insurance
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable

class InsuranceListFragmentDirections {
    private data class ActionInsuranceListFragmentToAllInsuranceListFragment(
        val insurancesType: Int
    ) : NavDirections {
        override val actionId = R.id.action_insuranceListFragment_to_allInsuranceListFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, so each read returns a
                // separate bundle holding the current value.
                val result = Bundle()
                result.putInt("insurancesType", this.insurancesType)
                return result
            }
    }

    private data class ActionInsuranceListFragmentToInsuranceDetailFragment(
        val insurance: Insurance
    ) : NavDirections {
        override val actionId = R.id.action_insuranceListFragment_to_insuranceDetailFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is made on the Insurance class rather than the instance, so the same
                // branch is taken every time. If Insurance implemented neither interface, reading
                // arguments would throw instead of navigating.
                if (Parcelable::class.java.isAssignableFrom(Insurance::class.java)) {
                    result.putParcelable("insurance", this.insurance as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Insurance::class.java)) {
                    result.putSerializable("insurance", this.insurance as Serializable)
                } else {
                    throw UnsupportedOperationException(Insurance::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * There are no arguments, so an ActionOnlyNavDirections carrying just the action id is
         * enough.
         */
        fun actionInsuranceListFragmentToInsuranceCategoriesFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_insuranceListFragment_to_insuranceCategoriesFragment)

        /**
         * Callers that pass no value get insurancesType 1.
         */
        fun actionInsuranceListFragmentToAllInsuranceListFragment(
            insurancesType: Int = 1
        ): NavDirections = ActionInsuranceListFragmentToAllInsuranceListFragment(insurancesType)

        fun actionInsuranceListFragmentToInsuranceDetailFragment(insurance: Insurance):
                NavDirections = ActionInsuranceListFragmentToInsuranceDetailFragment(insurance)
    }
}
