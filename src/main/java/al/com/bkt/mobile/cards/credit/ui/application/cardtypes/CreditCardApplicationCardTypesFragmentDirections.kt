/*
 * Builds the navigation action that carries a CreditCardApplicationDomainData from the card types
 * screen to the application landing screen. The private constructor and private action class leave
 * the companion factory as the only way to get one. The action supplies a fixed action id and
 * packs the data into a Bundle under the key "data" each time its arguments are read.
 */
package al.com.bkt.mobile.cards.credit.ui.application.cardtypes

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CreditCardApplicationCardTypesFragmentDirections private constructor() {
  private data class ActionToCardApplicationLanding(
    public val domainData: CreditCardApplicationDomainData
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_creditCardApplicationCardTypesFragment_to_cardApplicationLandingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle get() {
      val result = Bundle()
      // Picks the Bundle type by checking at runtime which interface the model class implements.
      // Parcelable wins if the class implements both, and a class with neither makes reading the
      // arguments throw.
      if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
        result.putParcelable("data", this.domainData as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
        result.putSerializable("data", this.domainData as Serializable)
      } else {
        throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Two actions are equal only when their domain data is equal; actionId is the same for every
     * instance, so equals and hashCode leave it out.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionToCardApplicationLanding) return false
      if (domainData != other.domainData) return false
      return true
    }

    public override fun hashCode(): Int {
      return domainData.hashCode()
    }

    public override fun toString(): String {
      return "ActionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(data=" +
          domainData + ")"
    }
  }

  public companion object {
    public fun actionCreditCardApplicationCardTypesFragmentToCardApplicationLandingFragment(data:
        CreditCardApplicationDomainData): NavDirections = ActionToCardApplicationLanding(data)
  }
}
