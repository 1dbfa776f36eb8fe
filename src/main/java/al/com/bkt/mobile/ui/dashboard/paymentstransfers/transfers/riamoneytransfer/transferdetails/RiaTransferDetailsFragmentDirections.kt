/*
 * Builds the navigation action from the transfer details screen to the summary screen, carrying
 * the transfer domain object and the chosen Account. Callers use the companion factory, which
 * hands back the private data class typed only as NavDirections. Navigation then reads the action
 * id and the argument Bundle from it. Each argument is written as Parcelable when its class
 * implements that interface, else as Serializable, and otherwise building the Bundle throws
 * UnsupportedOperationException.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.RiaTransferDetailDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point; the class itself
 * is never instantiated.
 */
class RiaTransferDetailsFragmentDirections private constructor() {
    /**
     * As a data class, two actions with the same domain object and account compare equal.
     */
    private data class ActionToRiaSummaryFragment(
        private val transferDetailDomain: RiaTransferDetailDomain,
        private val accountModel: Account
    ) : NavDirections {
        /**
         * Resolves to the action declared in the app's navigation resources; it must exist in the
         * graph hosting this screen or navigating fails.
         */
        override val actionId: Int = R.id.action_to_riaSummaryFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A new Bundle is built on every read of arguments, from the two values fixed at
                // construction.
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java)) {
                    result.putParcelable("transferDetailDomain", this.transferDetailDomain as
                        Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RiaTransferDetailDomain::class.java))
                    {
                    result.putSerializable("transferDetailDomain", this.transferDetailDomain as
                        Serializable)
                } else {
                    throw UnsupportedOperationException(RiaTransferDetailDomain::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                // The keys "transferDetailDomain" and "accountModel" are the names under which the
                // summary destination's arguments are looked up.
                if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putParcelable("accountModel", this.accountModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    result.putSerializable("accountModel", this.accountModel as Serializable)
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionToRiaSummaryFragment(transferDetailDomain: RiaTransferDetailDomain,
                accountModel: Account): NavDirections = ActionToRiaSummaryFragment(transferDetailDomain,
                accountModel)
    }
}
