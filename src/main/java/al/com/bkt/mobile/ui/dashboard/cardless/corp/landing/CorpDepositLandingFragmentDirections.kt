/*
 * Builds the navigation directions that leave the deposit landing screen. The new-deposit action
 * carries no arguments. The history action wraps the given deposits in a private NavDirections,
 * which packs them into a Bundle as a parcelable array under "nonActiveDeposits". The private
 * constructor means callers can only use the two companion functions.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.landing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.cardless.corp.landing.model.CorpDepositItem

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.util.Arrays

class CorpDepositLandingFragmentDirections private constructor() {
  private data class DepositHistoryDirections(
    private val nonActiveDeposits: Array<CorpDepositItem>
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_depositLandingFragment_to_depositHistoryFragment

    /**
     * A fresh Bundle is built on each read, holding the same array instance.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putParcelableArray("nonActiveDeposits", nonActiveDeposits)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is DepositHistoryDirections) return false
      if (this.nonActiveDeposits != other.nonActiveDeposits) return false

      return true
    }

    /**
     * The hash comes from the array's contents rather than from its reference.
     */
    override fun hashCode(): Int = Arrays.hashCode(nonActiveDeposits)

    override fun toString(): String = "ActionDepositLandingFragmentToDepositHistoryFragment(nonActiveDeposits=${Arrays.toString(nonActiveDeposits)})"
  }

  companion object {
    /**
     * The action id alone identifies the destination; no Bundle arguments are attached.
     */
    fun actionDepositLandingFragmentToNewDepositFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_depositLandingFragment_to_newDepositFragment)

    fun actionDepositLandingFragmentToDepositHistoryFragment(nonActiveDeposits:
        Array<CorpDepositItem>): NavDirections = DepositHistoryDirections(nonActiveDeposits)
  }
}
