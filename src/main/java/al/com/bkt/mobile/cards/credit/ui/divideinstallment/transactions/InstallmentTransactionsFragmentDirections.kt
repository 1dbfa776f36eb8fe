/*
 * Builds the navigation action from the installment transactions screen to the selected
 * installment offer screen, packing an offer, a monthly payment, a card position and installment
 * settings into a Bundle. Callers get the action only through the companion factory, which returns
 * the private NavDirections implementation. The navigation component then reads actionId and
 * arguments from it. Each object argument goes in as Parcelable when its class implements
 * Parcelable, otherwise as Serializable, and the arguments getter throws when neither applies.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstallmentTransactionsFragmentDirections {

    /**
     * Holds the four values as read-only properties, so an action's arguments cannot change after
     * it is created.
     */
    private class ActionToSelectedInstallmentOffer(
        private val offer: Offer,
        private val monthlyPayment: MonthlyPayment,
        private val cardPosition: Int,
        private val installmentSettings: InstallmentSettings
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_installmentTransactionsFragment_to_selectedInstallmentOfferFragment

        /**
         * Builds a new Bundle on every read, so changing one returned Bundle does not affect later
         * reads.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // Tests the declared class rather than the runtime object, so the storage form is
            // fixed per type, and Parcelable wins when a class implements both interfaces.
            if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putParcelable("offer", offer as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                result.putSerializable("offer", offer as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    Offer::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(MonthlyPayment::class.java)) {
                // Any reader of this Bundle must use this exact key spelling to get the monthly
                // payment back.
                result.putParcelable("montlyPayment", monthlyPayment as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(MonthlyPayment::class.java)) {
                result.putSerializable("montlyPayment", monthlyPayment as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    MonthlyPayment::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The int is stored directly with no interface check, so only the three object
            // arguments can trigger the exception.
            result.putInt("cardPosition", cardPosition)
            if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                result.putParcelable("installmentSettings", installmentSettings as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                result.putSerializable("installmentSettings", installmentSettings as Serializable?)
            } else {
                throw UnsupportedOperationException(
                    InstallmentSettings::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToSelectedInstallmentOffer) return false
            if (this.offer != other.offer) return false
            if (this.monthlyPayment != other.monthlyPayment) return false
            if (this.cardPosition != other.cardPosition) return false
            if (this.installmentSettings != other.installmentSettings) return false

            return true
        }

        /**
         * Mixes the fields in the same order that equals compares them, so actions with equal
         * arguments get equal hashes.
         */
        override fun hashCode(): Int {
            var result = offer.hashCode()
            result = 31 * result + monthlyPayment.hashCode()
            result = 31 * result + cardPosition
            result = 31 * result + installmentSettings.hashCode()
            return result
        }

        override fun toString(): String {
            return "ActionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(" +
                    "offer=$offer, " +
                    "montlyPayment=$monthlyPayment, " +
                    "cardPosition=$cardPosition, " +
                    "installmentSettings=$installmentSettings)"
        }
    }

    companion object {
        /**
         * This is the only way to create the action from outside, because the implementing class
         * is private.
         */
        fun actionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(
            offer: Offer,
            montlyPayment: MonthlyPayment,
            cardPosition: Int,
            installmentSettings: InstallmentSettings
        ): NavDirections =
            ActionToSelectedInstallmentOffer(offer, montlyPayment, cardPosition, installmentSettings)
    }
}
