/*
 * Builds the NavDirections for the three navigations that leave the installment offers screen: to
 * the transactions list, to the no-offers screen and to the selected offer screen. Callers use
 * only the companion factory functions, which wrap their arguments in private data classes. Each
 * of those classes pairs a fixed action resource id with an arguments getter that packs its fields
 * into a Bundle under string keys. An object value is stored as Parcelable when its class
 * implements that interface, otherwise as Serializable. A required value whose type is neither
 * makes the getter throw UnsupportedOperationException when the arguments are read.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer
import al.com.bkt.mobile.framework.success.SuccessArgs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class InstallmentOffersFragmentDirections {
    /**
     * installmentSettings is optional here. Unlike offer, it is silently left out of the Bundle
     * when its type is neither Parcelable nor Serializable.
     */
    private data class ToInstallmentTransactionsAction(
        val offer: Offer,
        val installmentSettings: InstallmentSettings?
    ) : NavDirections {
        override val actionId: Int = R.id
                .action_divideInstallmentsOffersFragment_to_installmentTransactionsFragment
        /**
         * A new Bundle is built on every read of arguments, so changing one returned Bundle does
         * not affect the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // offer is non-null, so it must be storable. The Parcelable branch is tried first,
                // then Serializable, and otherwise the exception below is thrown.
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                        throw UnsupportedOperationException("${Offer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("offer", this.offer as Serializable)
                }

                if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                    // The nullable cast lets a null installmentSettings be written as an explicit
                    // null entry under the key.
                    result.putParcelable("installmentSettings", this.installmentSettings as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                    result.putSerializable("installmentSettings", this.installmentSettings as Serializable?)
                }
                return result
            }

        /**
         * toString reports the full action name rather than the private class name, matching the
         * factory function that creates this action.
         */
        override fun toString(): String =
            "ActionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(offer=$offer, installmentSettings=$installmentSettings)"
    }

    /**
     * This action carries only the SuccessArgs. Since the field is non-null, a SuccessArgs type
     * that cannot be stored throws instead of being dropped.
     */
    private data class ToNoOffersAction(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int = R.id.action_divideInstallmentsOffersFragment_to_noOffersFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                        throw UnsupportedOperationException("${SuccessArgs::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                }

                return result
            }

        override fun toString(): String =
            "ActionDivideInstallmentsOffersFragmentToNoOffersFragment(successArgs=$successArgs)"
    }

    /**
     * All four values are required. Unlike ToInstallmentTransactionsAction, each object field here
     * is either written to the Bundle or causes an exception; none is silently left out.
     */
    private data class ToSelectedInstallmentOfferAction(
        val offer: Offer,
        val montlyPayment: MonthlyPayment,
        val cardPosition: Int,
        val installmentSettings: InstallmentSettings
    ) : NavDirections {
        override val actionId: Int = R.id.action_to_selectedInstallmentOfferFragment
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(Offer::class.java)) {
                    result.putParcelable("offer", this.offer as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(Offer::class.java)) {
                        throw UnsupportedOperationException("${Offer::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("offer", this.offer as Serializable)
                }

                if (Parcelable::class.java.isAssignableFrom(MonthlyPayment::class.java)) {
                    // The key string is "montlyPayment", spelled as the property is. The
                    // destination must read exactly this string, or it finds no value.
                    result.putParcelable("montlyPayment", this.montlyPayment as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(MonthlyPayment::class.java)) {
                        throw UnsupportedOperationException("${MonthlyPayment::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("montlyPayment", this.montlyPayment as Serializable)
                }

                // cardPosition is a primitive Int, so it goes in directly with putInt and needs no
                // type check.
                result.putInt("cardPosition", this.cardPosition)
                if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                    // The cast is non-null because installmentSettings is required in this action,
                    // unlike the nullable cast in ToInstallmentTransactionsAction.
                    result.putParcelable("installmentSettings", this.installmentSettings as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
                        throw UnsupportedOperationException("${InstallmentSettings::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    }
                    result.putSerializable("installmentSettings", this.installmentSettings as Serializable)
                }

                return result
            }

        override fun toString(): String =
            "ActionToSelectedInstallmentOfferFragment(offer=$offer, montlyPayment=$montlyPayment, cardPosition=$cardPosition, installmentSettings=$installmentSettings)"
    }

    companion object {
        /**
         * installmentSettings defaults to null, so a caller may pass only the offer. In that case
         * the Bundle holds a null entry under the key.
         */
        fun actionDivideInstallmentsOffersFragmentToInstallmentTransactionsFragment(offer: Offer, installmentSettings: InstallmentSettings? = null): NavDirections = ToInstallmentTransactionsAction(
            offer,
                    installmentSettings
        )

        /**
         * Returns the action typed as NavDirections. The concrete class stays private, so these
         * factories are the only way to create it.
         */
        fun actionDivideInstallmentsOffersFragmentToNoOffersFragment(successArgs: SuccessArgs): NavDirections = ToNoOffersAction(successArgs)

        /**
         * Argument order here must match the constructor of ToSelectedInstallmentOfferAction,
         * since the values are passed positionally.
         */
        fun actionToSelectedInstallmentOfferFragment(
            offer: Offer,
            montlyPayment: MonthlyPayment,
            cardPosition: Int,
            installmentSettings: InstallmentSettings
        ): NavDirections = ToSelectedInstallmentOfferAction(
            offer,
            montlyPayment,
            cardPosition,
            installmentSettings
        )
    }
}
