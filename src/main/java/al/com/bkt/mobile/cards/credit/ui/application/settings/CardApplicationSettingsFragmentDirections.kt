/*
 * Builds the NavDirections used to leave the card application settings screen. Two actions carry
 * the CreditCardApplicationDomainData under "data" to the income and personal information screens,
 * and a third carries an AccountCreationFlowMode under "flow_mode" to the no-account screen. The
 * private constructor and private action classes leave the companion factory functions as the only
 * way to get these directions. Each action pairs a fixed R.id action with a Bundle built anew each
 * time arguments is read. That Bundle uses Parcelable or Serializable storage chosen by the
 * argument's class, and the read throws UnsupportedOperationException if the class is neither.
 */
package al.com.bkt.mobile.cards.credit.ui.application.settings

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import al.com.bkt.mobile.data.account.model.AccountCreationFlowMode
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardApplicationSettingsFragmentDirections private constructor() {
  /**
   * As a data class, two instances holding equal data compare equal, so equality of these
   * directions follows their argument.
   */
  private data class ActionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(
    val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    override val actionId: Int = R.id.action_creditCardApplicationSettingsFragment_to_cardApplicationIncomeFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read, so changes a caller makes to one returned Bundle do
        // not reach the next one.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(
    val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_creditCardApplicationSettingsFragment_to_cardApplicationPersonalInformationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Unlike the other two actions, this one stores its argument under "flow_mode", so a reader of
   * its arguments must look up that key rather than "data".
   */
  private data class ActionToNoAccountFragment(
    val flowMode: AccountCreationFlowMode
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_noAccountFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
          result.putParcelable("flow_mode", this.flowMode as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AccountCreationFlowMode::class.java)) {
          result.putSerializable("flow_mode", this.flowMode as Serializable)
        } else {
          throw UnsupportedOperationException(AccountCreationFlowMode::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The factory functions return the NavDirections interface, so callers hand the result to
     * navigation without seeing the private action types.
     */
    fun actionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(
      `data`: CreditCardApplicationDomainData
    ): NavDirections =
        ActionCreditCardApplicationSettingsFragmentToCardApplicationIncomeFragment(`data`)

    fun actionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(
      `data`: CreditCardApplicationDomainData
    ): NavDirections =
        ActionCreditCardApplicationSettingsFragmentToCardApplicationPersonalInformationFragment(`data`)

    /**
     * The flow mode is captured as given; turning it into a Bundle waits until arguments is read.
     */
    fun actionToNoAccountFragment(flowMode: AccountCreationFlowMode): NavDirections =
        ActionToNoAccountFragment(flowMode)
  }
}
