/*
 * Builds the navigation step from the deposit settings screen to the close-deposit destination.
 * The companion factory wraps a DepositDetailItem in a private NavDirections. Each read of its
 * arguments builds a new Bundle with the item under the "depositDetail" key.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.settings

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class DepositSettingsFragmentDirections {

    private class CloseDepositAction(private val depositDetail: DepositDetailItem) : NavDirections {

        override val actionId: Int = R.id.action_depositSettings_to_closeDeposit

        override val arguments: Bundle
            get() = Bundle().apply {
                when {
                    // Parcelable is checked first, so a type that implements both interfaces is
                    // stored with putParcelable.
                    Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java) -> {
                        putParcelable("depositDetail", depositDetail as Parcelable)
                    }
                    Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java) -> {
                        putSerializable("depositDetail", depositDetail as Serializable)
                    }
                    else -> {
                        // This is thrown only when arguments is read, not when the action is
                        // created.
                        throw UnsupportedOperationException(DepositDetailItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
            }

        /**
         * Equality and hash depend only on depositDetail, so two actions with equal details
         * compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CloseDepositAction) return false
            if (depositDetail != other.depositDetail) return false

            return true
        }

        override fun hashCode(): Int {
            return depositDetail.hashCode()
        }

        override fun toString(): String {
            return "ActionDepositSettingsToCloseDeposit(depositDetail=$depositDetail)"
        }
    }

    companion object {
        /**
         * This is the only way to get the action, because the class is private, so callers see
         * only NavDirections.
         */
        fun actionDepositSettingsToCloseDeposit(depositDetail: DepositDetailItem): NavDirections =
            CloseDepositAction(depositDetail)
    }
}
