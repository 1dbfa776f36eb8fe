/*
 * Builds the navigation request from the withdrawal screen to the review screen. The companion
 * factory is the only way to get one. The returned NavDirections packs the e-money model and the
 * flow into a Bundle each time its arguments are read.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.withdraw

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.EMoneyFlow
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.model.EMoneyModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EMoneyWithdrawFragmentDirections private constructor() {
    private data class ActionWithdrawToReviewFragment(
        val eMoneyModel: EMoneyModel,
        val flow: EMoneyFlow
    ) : NavDirections {
        override val actionId: Int = R.id.action_withdraw_to_ReviewFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type test runs against the declared class on every read. Parcelable is tried
                // before Serializable, so a type that implements both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                    result.putParcelable("eMoneyModel", this.eMoneyModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EMoneyModel::class.java)) {
                    result.putSerializable("eMoneyModel", this.eMoneyModel as Serializable)
                } else {
                    throw UnsupportedOperationException(EMoneyModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A Kotlin enum class extends java.lang.Enum and so is Serializable, which sends
                // it to the second branch. A type that is neither throws here, when the arguments
                // are read, not when the action is created.
                if (Parcelable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                    result.putParcelable("flow", this.flow as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EMoneyFlow::class.java)) {
                    result.putSerializable("flow", this.flow as Serializable)
                } else {
                    throw UnsupportedOperationException(EMoneyFlow::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionWithdrawToReviewFragment(eMoneyModel: EMoneyModel, flow: EMoneyFlow): NavDirections  =
                ActionWithdrawToReviewFragment(eMoneyModel, flow)
    }
}
