/*
 * Builds the navigation directions used by the loyalty card list screen: one action that carries
 * no arguments, and one that carries a Card to the detail destination. The detail action creates a
 * new Bundle each time its arguments are read and stores the card under the key "loyaltyCard". Two
 * detail actions are equal when their cards are equal, so directions can be compared by value.
 */
package al.com.bkt.mobile.feature.loyalty.ui.list

import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.feature.loyalty.data.Card

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means nothing creates instances of this class; callers use the companion
 * factories.
 */
class LoyaltyCardListFragmentDirections private constructor() {
    private class LoyaltyCardDetailAction(
        private val loyaltyCard: Card
    ):NavDirections{
        override val actionId: Int get() = R.id.action_loyaltyCardListFragment_to_loyaltyCardDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The Parcelable check comes first, so a Card that implements both interfaces is
            // stored as a Parcelable. If Card implements neither, the exception is thrown when the
            // arguments are read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(Card::class.java)) {
                result.putParcelable("loyaltyCard", this.loyaltyCard as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Card::class.java)) {
                result.putSerializable("loyaltyCard", this.loyaltyCard as Serializable)
            } else {
                throw UnsupportedOperationException(Card::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing runtime classes rather than using "is" stops a subclass instance from
            // being treated as equal.
            if (other?.javaClass != javaClass) return false

            other as LoyaltyCardDetailAction

            if (loyaltyCard != other.loyaltyCard) return false

            return true
        }
        /**
         * The hash uses only the card, which matches equals, so equal actions give equal hashes.
         */
        override fun hashCode(): Int {
            return loyaltyCard.hashCode()
        }

        override fun toString(): String {
            return "ActionLoyaltyCardListFragmentToLoyaltyCardDetailFragment(loyaltyCard=$loyaltyCard)"
        }
    }

    companion object {
        fun actionLoyaltyCardListFragmentToAddLoyaltyCardFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_loyaltyCardListFragment_to_addLoyaltyCardFragment)

        fun actionLoyaltyCardListFragmentToLoyaltyCardDetailFragment(
            loyaltyCard: Card
        ): NavDirections = LoyaltyCardDetailAction(loyaltyCard)
    }
}
