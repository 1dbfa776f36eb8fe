/*
 * Builds the navigation action from the add-funds screen to the review screen, carrying the chosen
 * EMoneyModel and EMoneyFlow. Callers go through the companion factory, which returns a private
 * NavDirections implementation. Its arguments Bundle is rebuilt on every read, with each value
 * stored under the key eMoneyModel or flow.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.addfunds

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EMoneyAddFundsFragmentDirections {

    private data class ActionEMoneyAddFundsFragmentToEMoneyReviewFragment(
        val eMoneyModel: EMoneyModel, val flow: EMoneyFlow
    ) : NavDirections {
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check looks at the declared class, not the runtime object, so each type always
            // takes the same path, and Parcelable is chosen when a type implements both
            // interfaces. A type that implements neither makes every read of arguments throw
            // UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                result.putParcelable("eMoneyModel", this.eMoneyModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                result.putSerializable("eMoneyModel", this.eMoneyModel as Serializable)
            } else {
                throw UnsupportedOperationException(EMoneyModel::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                result.putParcelable("flow", this.flow as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                result.putSerializable("flow", this.flow as Serializable)
            } else {
                throw UnsupportedOperationException(EMoneyFlow::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        /**
         * This id names the navigation graph action that the NavController follows with these
         * arguments.
         */
        override val actionId: Int = R.id.action_eMoneyAddFundsFragment_to_eMoneyReviewFragment
    }

    companion object {
        fun actionEMoneyAddFundsFragmentToEMoneyReviewFragment(
            eMoneyModel: EMoneyModel,
            flow: EMoneyFlow
        ): NavDirections {
            return ActionEMoneyAddFundsFragmentToEMoneyReviewFragment(eMoneyModel, flow)
        }
    }
}
