package al.com.bkt.mobile.cards.credit.ui.application.personalinformation

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * Entry points for the navigation actions leaving the personal information screen; the private constructor
 * means only the companion factories are used.
 */
class CardApplicationPersonalInformationFragmentDirections private constructor() {
  /**
   * Carries the application data to the order confirmation screen under the "data" key expected by the
   * destination's arguments.
   */
  private data class ActionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(
    val `data`: CreditCardApplicationDomainData
  ) : NavDirections {
    override val actionId: Int = R.id.action_cardApplicationPersonalInformationFragment_to_cardApplicationOrderConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type implementing both is stored as
        // Parcelable under "data".
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // The check rests on the declared type, so if it fails, every navigation to order
          // confirmation throws.
          throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Exposed as NavDirections, so the private action class stays internal to this file.
     */
    fun actionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(`data`: CreditCardApplicationDomainData): NavDirections =
        ActionCardApplicationPersonalInformationFragmentToCardApplicationOrderConfirmationFragment(`data`)
  }
}
