/*
 * Carries the single required "data" argument between screens and converts it to and from a Bundle
 * or a SavedStateHandle under the key "data". Each conversion checks the class at run time and
 * prefers Parcelable over Serializable. If the type is neither, it throws
 * UnsupportedOperationException. The readers reject a missing key or a null value with
 * IllegalArgumentException, so any instance they return holds non-null data.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail

import al.com.bkt.mobile.cards.credit.data.model.application.CreditCardApplicationDomainData
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class CardApplicationLandingDetailFragmentArgs(
    val data: CreditCardApplicationDomainData
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type that implements both interfaces is stored as
        // Parcelable. fromBundle reads with a plain get, which accepts either form.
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

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        // Mirrors toBundle but stores the value in a SavedStateHandle under the same key.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
            result.set("data", this.data as Serializable)
        } else {
            throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CardApplicationLandingDetailFragmentArgs {
            // Setting this fragment's class loader lets the bundle find the data's class when it
            // unparcels the value.
            bundle.classLoader = CardApplicationLandingDetailFragmentArgs::class.java.classLoader
            // A missing key is checked apart from a null value: a key present with null passes
            // here and fails at the null check below instead.
            if (!bundle.containsKey("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            // Repeats the writers' type check so a read fails the same way a write would.
            if (!Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            @Suppress("UNCHECKED_CAST")
            val data : CreditCardApplicationDomainData? = bundle.get("data") as CreditCardApplicationDomainData?
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value.")
            }
            return CardApplicationLandingDetailFragmentArgs(data)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CardApplicationLandingDetailFragmentArgs {
            // SavedStateHandle has no class loader to set, so only presence, type and null are
            // checked, in the same order as fromBundle.
            if (!savedStateHandle.contains("data")) {
                throw IllegalArgumentException("Required argument \"data\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java) &&
                    !Serializable::class.java.isAssignableFrom(CreditCardApplicationDomainData::class.java)) {
                throw UnsupportedOperationException(CreditCardApplicationDomainData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            val data = savedStateHandle.get<CreditCardApplicationDomainData?>("data")
            if (data == null) {
                throw IllegalArgumentException("Argument \"data\" is marked as non-null but was passed a null value")
            }
            return CardApplicationLandingDetailFragmentArgs(data)
        }
    }
}
