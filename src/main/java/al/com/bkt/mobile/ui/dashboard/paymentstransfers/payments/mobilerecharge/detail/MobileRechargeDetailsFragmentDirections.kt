/*
 * Packages the four values the mobile recharge review screen needs into a navigation action that
 * goes from the details screen to that screen. The companion factory is the only way to get an
 * action from outside this class, and it returns only the `NavDirections` interface. When
 * `arguments` is read, the getter checks at runtime whether each value's type is `Parcelable` or
 * `Serializable` and writes it into a fresh `Bundle` under a fixed key. A type that is neither
 * makes that read throw. Building the action does not throw.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.dashboard.Account
import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.detail.model.ProductInformation
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection.MobileRechargeInstitution

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class MobileRechargeDetailsFragmentDirections {
  /**
   * Being a data class, equality and hashing come from all four values, so two actions with equal
   * arguments compare equal.
   */
  private data class ActionToMobileRechargeReview(
    val selectedInstitution: MobileRechargeInstitution,
    val recharge: PreviouslyUsedRecharge,
    val account: Account,
    val productInformation: ProductInformation
  ) : NavDirections {
    /**
     * The ID of the navigation action in the app's generated `R.id` resources.
     */
    override val actionId: Int = R.id.action_mobileRechargeDetailsFragment_to_mobileRechargeReviewFragment

    /**
     * This is a getter with no backing field, so each read builds a new `Bundle` from the current
     * values.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // `Parcelable` is tested first, so a type that implements both interfaces is stored with
        // `putParcelable`.
        if (Parcelable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putParcelable("selectedInstitution", this.selectedInstitution as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileRechargeInstitution::class.java)) {
          result.putSerializable("selectedInstitution", this.selectedInstitution as Serializable)
        } else {
          // This is thrown when `arguments` is read, not when the action is created, so an
          // unsupported type surfaces only at navigation time.
          throw UnsupportedOperationException(MobileRechargeInstitution::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same check as above runs for each of the four arguments in turn, each with its own
        // key, so one unsupported type stops the whole bundle.
        if (Parcelable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
          result.putParcelable("recharge", this.recharge as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviouslyUsedRecharge::class.java)) {
          result.putSerializable("recharge", this.recharge as Serializable)
        } else {
          throw UnsupportedOperationException(PreviouslyUsedRecharge::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ProductInformation::class.java)) {
          result.putParcelable("productInformation", this.productInformation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductInformation::class.java)) {
          result.putSerializable("productInformation", this.productInformation as Serializable)
        } else {
          throw UnsupportedOperationException(ProductInformation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Prints the full action name instead of the private class name, followed by every argument.
     */
    override fun toString(): String =
      "ActionMobileRechargeDetailsFragmentToMobileRechargeReviewFragment(selectedInstitution=" +
          selectedInstitution + ", recharge=" + recharge + ", account=" + account +
          ", productInformation=" + productInformation + ")"
  }

  companion object {
    /**
     * All four parameters are non-null, so every key is always written into the bundle.
     */
    public fun actionMobileRechargeDetailsFragmentToMobileRechargeReviewFragment(
      selectedInstitution: MobileRechargeInstitution,
      recharge: PreviouslyUsedRecharge,
      account: Account,
      productInformation: ProductInformation
    ): NavDirections = ActionToMobileRechargeReview(selectedInstitution, recharge, account,
        productInformation)
  }
}
