/*
 * Builds the navigation targets that lead away from the deposit information screen, with one
 * factory in the companion object for each destination. Three of them wrap a deposit detail object
 * and pack it into a fresh Bundle under the key "depositDetail", but only when the navigator reads
 * arguments. The fourth carries no arguments. The private constructor stops the class from being
 * instantiated, so callers go through the factories.
 */
package al.com.bkt.mobile.ui.deposit.currentdeposits.information

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deposit.DepositListDetail
import al.com.bkt.mobile.ui.deposit.model.DepositDetailItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

class DepositInformationFragmentDirections private constructor() {
  private data class ActionDepositInformationFragmentToDepositListItemDetailFragment(
    val depositDetail: DepositListDetail
  ) : NavDirections {
    /**
     * The action is fixed for each class, and since actionId is not a constructor property, two
     * instances are equal exactly when their wrapped details are equal.
     */
    override val actionId: Int = R.id.action_depositInformationFragment_to_depositListItemDetailFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is tried before Serializable, so a type that implements both goes in as a
      // Parcelable. A type that implements neither throws UnsupportedOperationException when
      // arguments is read, not when the direction is created.
      if (Parcelable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
        result.putParcelable("depositDetail", this.depositDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DepositListDetail::class.java)) {
        result.putSerializable("depositDetail", this.depositDetail as Serializable)
      } else {
        throw UnsupportedOperationException(DepositListDetail::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionToCloseDeposit(
    val depositDetail: DepositDetailItem
  ) : NavDirections {
    /**
     * Follows the same Bundle rules as the list item action, but wraps a DepositDetailItem
     * instead.
     */
    override val actionId: Int = R.id.action_to_closeDeposit

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
        result.putParcelable("depositDetail", this.depositDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
        result.putSerializable("depositDetail", this.depositDetail as Serializable)
      } else {
        throw UnsupportedOperationException(DepositDetailItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionDepositInformationToDepositSettings(
    val depositDetail: DepositDetailItem
  ) : NavDirections {
    /**
     * Uses the same argument key as ActionToCloseDeposit, so both target screens read
     * "depositDetail".
     */
    override val actionId: Int = R.id.action_depositInformation_to_depositSettings

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
        result.putParcelable("depositDetail", this.depositDetail as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(DepositDetailItem::class.java)) {
        result.putSerializable("depositDetail", this.depositDetail as Serializable)
      } else {
        throw UnsupportedOperationException(DepositDetailItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * This direction carries only the action id, with no arguments.
     */
    fun actionDepositInformationToDepositDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_depositInformation_to_depositDetail)

    fun actionDepositInformationFragmentToDepositListItemDetailFragment(depositDetail:
        DepositListDetail): NavDirections =
        ActionDepositInformationFragmentToDepositListItemDetailFragment(depositDetail)

    fun actionToCloseDeposit(depositDetail: DepositDetailItem): NavDirections =
        ActionToCloseDeposit(depositDetail)

    fun actionDepositInformationToDepositSettings(depositDetail: DepositDetailItem): NavDirections
        = ActionDepositInformationToDepositSettings(depositDetail)
  }
}
