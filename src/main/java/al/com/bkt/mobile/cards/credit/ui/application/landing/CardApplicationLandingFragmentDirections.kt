/*
 * Builds the two navigation actions that leave the card application landing screen, one to the
 * settings screen and one to the detail screen. Each action carries the same
 * CreditCardApplicationDomainData under the argument key "data". The companion factories wrap the
 * data in private NavDirections classes, so callers only see the NavDirections interface. The
 * navigation component then reads actionId and arguments from that object.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardApplicationLandingFragmentDirections private constructor() {
  private data class ActionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(
    val data: CreditCardApplicationDomainData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardApplicationLandingFragment_to_creditCardApplicationSettingsFragment

    /**
     * A fresh Bundle is built each time arguments is read, so no Bundle is shared between reads.
     */
    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The check runs at runtime on the data class itself. Parcelable is tried first, so a
        // class implementing both interfaces goes in with putParcelable. If it implements neither,
        // the exception is thrown when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Same argument handling as the settings action. Only the actionId differs, and the key is still
   * "data", so both destinations read their argument under the same name.
   */
  private data class ActionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(
    val data: CreditCardApplicationDomainData,
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardApplicationLandingFragment_to_cardApplicationLandingDetailFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * As data classes, two actions built from equal data compare equal.
     */
    fun actionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(data: CreditCardApplicationDomainData): NavDirections =
        ActionCardApplicationLandingFragmentToCreditCardApplicationSettingsFragment(data)

    fun actionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(data:
        CreditCardApplicationDomainData): NavDirections =
        ActionCardApplicationLandingFragmentToCardApplicationLandingDetailFragment(data)
  }
}
