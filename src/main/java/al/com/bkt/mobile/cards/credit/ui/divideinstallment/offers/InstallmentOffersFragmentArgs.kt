/*
 * Holds the five navigation arguments of the installment offers screen and converts them to and
 * from a Bundle or a SavedStateHandle. Each writer stores every field under a fixed string key,
 * and the matching reader looks up the same key. When a key is absent, the reader falls back to
 * null, or to 0 for cardPosition, so the key strings in writers and readers must stay identical.
 * Reflection at runtime decides whether InstallmentSettings is stored as Parcelable or as
 * Serializable, depending on which interface its class implements.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.offers

import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.Offer

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import java.io.Serializable

/**
 * Because this is a data class with an Array field, equals and hashCode compare installmentOffer
 * by array reference, not by content. Two instances holding equal offers in different arrays are
 * therefore not equal.
 */
data class InstallmentOffersFragmentArgs(
    val installmentOffer: Array<Offer>? = null,
    val cardPosition: Int = 0,
    val referenceNumber: String? = null,
    val cardNumber: String? = null,
    val installmentSettings: InstallmentSettings? = null
) : NavArgs {
    /**
     * Every key is written even when its value is null, so fromBundle later finds the key present
     * and reads null back rather than taking the absent-key path.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("installmentOffer", this.installmentOffer)
        result.putInt("cardPosition", this.cardPosition)
        result.putString("referenceNumber", this.referenceNumber)
        result.putString("cardNumber", this.cardNumber)
        // If InstallmentSettings implements neither interface, neither branch runs and the key is
        // left out. fromBundle then returns null for it instead of throwing.
        if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
            result.putParcelable("installmentSettings", this.installmentSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
            result.putSerializable("installmentSettings", this.installmentSettings as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("installmentOffer", this.installmentOffer)
        result.set("cardPosition", this.cardPosition)
        result.set("referenceNumber", this.referenceNumber)
        result.set("cardNumber", this.cardNumber)
        if (Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
            result.set("installmentSettings", this.installmentSettings as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentSettings::class.java)) {
            result.set("installmentSettings", this.installmentSettings as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InstallmentOffersFragmentArgs {
            // The class loader is set before any read so that the Bundle can unparcel Offer and
            // InstallmentSettings, which are app classes.
            bundle.classLoader = InstallmentOffersFragmentArgs::class.java.classLoader
            var installmentOffer: Array<Offer>? = null
            if (bundle.containsKey("installmentOffer")) {
                val parcelables = bundle.getParcelableArray("installmentOffer")
                // A stored null array stays null. Any element that is not an Offer makes the cast
                // throw ClassCastException instead of being skipped.
                installmentOffer = parcelables?.map { it as Offer }?.toTypedArray()
            }

            // Bundle.getInt returns 0 when the key holds a non-int value, so a mistyped entry
            // reads the same as a missing one.
            val cardPosition = if (bundle.containsKey("cardPosition")) bundle.getInt("cardPosition") else 0
            val referenceNumber = if (bundle.containsKey("referenceNumber")) bundle.getString("referenceNumber") else null
            val cardNumber = if (bundle.containsKey("cardNumber")) bundle.getString("cardNumber") else null

            if (!bundle.containsKey("installmentSettings")) {
                return InstallmentOffersFragmentArgs(installmentOffer, cardPosition, referenceNumber, cardNumber, null as InstallmentSettings?)
            } else {
                val installmentSettings: InstallmentSettings?
                if (!Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java) && !Serializable::class.java.isAssignableFrom(
                        InstallmentSettings::class.java
                    )
                ) {
                    // The type check runs only when the key exists, so an absent key never throws,
                    // even for a type that cannot go into a Bundle.
                    throw UnsupportedOperationException(InstallmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    installmentSettings = bundle.get("installmentSettings") as InstallmentSettings?
                }

                return InstallmentOffersFragmentArgs(installmentOffer, cardPosition, referenceNumber, cardNumber, installmentSettings)
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): InstallmentOffersFragmentArgs {
            var installmentOffer: Array<Offer>?
            if (savedStateHandle.contains("installmentOffer")) {
                // Reading the value as Array<Parcelable> and casting each element builds a new
                // Array<Offer>, so the result has the right element type whatever the component
                // type of the stored array.
                val parcelables = savedStateHandle.get<Array<Parcelable>>("installmentOffer") as Array<Parcelable>?
                installmentOffer = parcelables?.map { it as Offer }?.toTypedArray()
            } else {
                installmentOffer = null
            }

            val cardPosition = if (savedStateHandle.contains("cardPosition")) {
                // Unlike fromBundle, this path rejects a present key holding null, because
                // cardPosition is a non-null Int. A missing key still defaults to 0.
                if (savedStateHandle.get<Any>("cardPosition") == null) throw IllegalArgumentException("Argument \"cardPosition\" of type integer does not support null values") else savedStateHandle.get<Int>("cardPosition") as Int
            } else {
                0
            }

            val referenceNumber = if (savedStateHandle.contains("referenceNumber")) savedStateHandle.get<String>("referenceNumber") as String? else null as String?
            val cardNumber = if (savedStateHandle.contains("cardNumber")) savedStateHandle.get<String>("cardNumber") as String? else null as String?
            val installmentSettings: InstallmentSettings?
            if (savedStateHandle.contains("installmentSettings")) {
                installmentSettings = if (!Parcelable::class.java.isAssignableFrom(InstallmentSettings::class.java) && !Serializable::class.java.isAssignableFrom(
                        InstallmentSettings::class.java
                    )
                ) {
                    throw UnsupportedOperationException(InstallmentSettings::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // The value is returned as stored and only cast, so a value of another type
                    // under this key throws ClassCastException.
                    savedStateHandle.get<Any>("installmentSettings") as InstallmentSettings?
                }
            } else {
                installmentSettings = null
            }

            return InstallmentOffersFragmentArgs(installmentOffer, cardPosition, referenceNumber, cardNumber, installmentSettings)
        }
    }
}
