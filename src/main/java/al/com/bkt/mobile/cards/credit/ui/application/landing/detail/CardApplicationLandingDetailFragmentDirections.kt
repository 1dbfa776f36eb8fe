/*
 * Builds the navigation action from this screen to the settings screen by pairing the action id
 * with a Bundle that holds the data under "data". The constructor and the action class are
 * private, so the companion factory is the only way to get an action, and callers see it only as
 * NavDirections.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class CardApplicationLandingDetailFragmentDirections private constructor() {
    /**
     * Being a data class with only data in its constructor, two actions with equal data compare
     * equal.
     */
    private data class ActionCardApplicationLandingDetailFragmentToCreditCardApplicationSettingsFragment(
        val data: CreditCardApplicationDomainData
    ) : NavDirections {
        override val actionId: Int = R.id.action_cardApplicationLandingDetailFragment_to_creditCardApplicationSettingsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                    result.putParcelable("data", this.data as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionCardApplicationLandingDetailFragmentToCreditCardApplicationSettingsFragment(data: CreditCardApplicationDomainData):
                NavDirections = ActionCardApplicationLandingDetailFragmentToCreditCardApplicationSettingsFragment(data)
    }
}
