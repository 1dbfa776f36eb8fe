/*
 * Moves the instalment payment settings screen's four arguments into and out of a Bundle. toBundle
 * writes the offer, monthly payment and settings through putValue, which chooses Parcelable or
 * Serializable from each declared class, and writes the card position as a plain Int. fromBundle
 * reads them back in the same order through readValue and stops at the first missing key or null
 * value with IllegalArgumentException.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.settings

import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Navigation arguments for the instalment payment settings screen. Every argument is required;
 * the monthly payment is kept under the key "montlyPayment", as the navigation graph names it.
 */
data class InstallmentPaymentSettingsFragmentArgs(
    val offer: Offer,
    val montlyPayment: MonthlyPayment,
    val cardPosition: Int,
    val installmentSettings: InstallmentSettings
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        putValue(result, "offer", Offer::class.java, this.offer)
        putValue(result, "montlyPayment", MonthlyPayment::class.java, this.montlyPayment)
        result.putInt("cardPosition", this.cardPosition)
        putValue(result, "installmentSettings", InstallmentSettings::class.java, this.installmentSettings)
        return result
    }

    companion object {
        /**
         * The class is passed separately because value is typed Any; the choice depends on that
         * class, with Parcelable tested first.
         */
        private fun putValue(bundle: Bundle, key: String, type: Class<*>, value: Any) {
            if (Parcelable::class.java.isAssignableFrom(type)) {
                bundle.putParcelable(key, value as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(type)) {
                bundle.putSerializable(key, value as Serializable)
            } else {
                throw UnsupportedOperationException(
                    type.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

        @Suppress("DEPRECATION")
        private fun <T> readValue(bundle: Bundle, key: String, type: Class<T>): T {
            // Presence is checked before the type, so a missing key is reported as missing
            // whatever the class is.
            if (!bundle.containsKey(key)) {
                throw IllegalArgumentException("Required argument \"$key\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(type) && !Serializable::class.java.isAssignableFrom(type)) {
                throw UnsupportedOperationException(
                    type.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // get returns either stored form, and a null value becomes IllegalArgumentException
            // through the elvis branch.
            @Suppress("UNCHECKED_CAST")
            return bundle.get(key) as T?
                ?: throw IllegalArgumentException("Argument \"$key\" is marked as non-null but was passed a null value.")
        }

        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentPaymentSettingsFragmentArgs {
            // Set before any read so the Bundle can rebuild the app's Parcelable classes when it
            // was restored from a parcel.
            bundle.classLoader = InstallmentPaymentSettingsFragmentArgs::class.java.classLoader
            val offer = readValue(bundle, "offer", Offer::class.java)
            val montlyPayment = readValue(bundle, "montlyPayment", MonthlyPayment::class.java)
            // getInt gives 0 for an absent key, so without this check a missing position would
            // silently read as card 0.
            if (!bundle.containsKey("cardPosition")) {
                throw IllegalArgumentException("Required argument \"cardPosition\" is missing and does not have an android:defaultValue")
            }
            val cardPosition = bundle.getInt("cardPosition")
            val installmentSettings = readValue(bundle, "installmentSettings", InstallmentSettings::class.java)
            return InstallmentPaymentSettingsFragmentArgs(offer, montlyPayment, cardPosition, installmentSettings)
        }
    }
}
