/*
 * Holds the two arguments the deposit details screen receives, a maturity and a product, and
 * converts them to and from the Bundle and SavedStateHandle containers used by the Navigation and
 * Lifecycle libraries. toBundle and toSavedStateHandle write each value under "selectedMaturity"
 * and "selectedProduct". They pick Parcelable or Serializable storage by checking the declared
 * class at runtime. fromBundle and fromSavedStateHandle read the same keys back. Those key strings
 * must match across all four methods and AddDepositFragmentDirections, or reading fails with a
 * missing-argument error. Either value may be null, but both keys must be present.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.data.model.deposit.DepositMaturity
import al.com.bkt.mobile.data.model.deposit.SelectedDepositProduct
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

/**
 * Both fields are nullable, so a screen can be opened with no maturity or product chosen. Being a
 * data class, two instances with equal values compare equal.
 */
data class AddDepositDetailsFragmentArgs(
        val selectedMaturity: DepositMaturity?,
        val selectedProduct: SelectedDepositProduct?
) : NavArgs {
    /**
     * Parcelable is tested before Serializable, so a type implementing both is stored as
     * Parcelable. A null value is still put under its key, so fromBundle later finds the key and
     * returns null instead of throwing.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
            result.putParcelable("selectedMaturity", this.selectedMaturity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
            result.putSerializable("selectedMaturity", this.selectedMaturity as Serializable?)
        } else {
            // The test is made on the class, not the value, so this throws even when
            // selectedMaturity is null if the type implements neither interface.
            throw UnsupportedOperationException(
                    DepositMaturity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        // Same choice as for the maturity, made independently, so the two values may end up stored
        // in different ways.
        if (Parcelable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
            result.putParcelable("selectedProduct", this.selectedProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
            result.putSerializable("selectedProduct", this.selectedProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    SelectedDepositProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    /**
     * Follows the same Parcelable-then-Serializable order as toBundle. The result can seed a
     * ViewModel's state directly, and fromSavedStateHandle reads it back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
            // Setting a null value still records the key, so contains returns true when reading it
            // back.
            result.set("selectedMaturity", this.selectedMaturity as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
            result.set("selectedMaturity", this.selectedMaturity as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    DepositMaturity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
            result.set("selectedProduct", this.selectedProduct as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
            result.set("selectedProduct", this.selectedProduct as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    SelectedDepositProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        /**
         * JvmStatic lets Java callers use fromBundle as a static method on the class itself.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddDepositDetailsFragmentArgs {
            // The class loader is set before any read so that Parcelable values of app classes can
            // be rebuilt from the bundle.
            bundle.classLoader = AddDepositDetailsFragmentArgs::class.java.classLoader
            val __selectedMaturity : DepositMaturity?
            if (bundle.containsKey("selectedMaturity")) {
                if (Parcelable::class.java.isAssignableFrom(DepositMaturity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
                    // The nullable cast lets a stored null pass through, while a value of another
                    // type fails with a ClassCastException.
                    __selectedMaturity = bundle.get("selectedMaturity") as DepositMaturity?
                } else {
                    throw UnsupportedOperationException(DepositMaturity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // Both arguments are required even though their types are nullable, so a bundle
                // built without these keys is rejected here.
                throw IllegalArgumentException("Required argument \"selectedMaturity\" is missing and does not have an android:defaultValue")
            }
            val __selectedProduct : SelectedDepositProduct?
            if (bundle.containsKey("selectedProduct")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedDepositProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
                    __selectedProduct = bundle.get("selectedProduct") as SelectedDepositProduct?
                } else {
                    throw UnsupportedOperationException(SelectedDepositProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedProduct\" is missing and does not have an android:defaultValue")
            }
            return AddDepositDetailsFragmentArgs(__selectedMaturity, __selectedProduct)
        }

        /**
         * Mirrors fromBundle over a SavedStateHandle, using contains for presence and get for the
         * value. The same missing-key and null rules apply.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddDepositDetailsFragmentArgs {
            val __selectedMaturity : DepositMaturity?
            if (savedStateHandle.contains("selectedMaturity")) {
                if (Parcelable::class.java.isAssignableFrom(DepositMaturity::class.java) ||
                        Serializable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
                    __selectedMaturity = savedStateHandle.get<DepositMaturity?>("selectedMaturity")
                } else {
                    throw UnsupportedOperationException(DepositMaturity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedMaturity\" is missing and does not have an android:defaultValue")
            }
            val __selectedProduct : SelectedDepositProduct?
            if (savedStateHandle.contains("selectedProduct")) {
                if (Parcelable::class.java.isAssignableFrom(SelectedDepositProduct::class.java) ||
                        Serializable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
                    // As with the maturity, a stored null yields a null product rather than an
                    // error.
                    __selectedProduct =
                            savedStateHandle.get<SelectedDepositProduct?>("selectedProduct")
                } else {
                    throw UnsupportedOperationException(SelectedDepositProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedProduct\" is missing and does not have an android:defaultValue")
            }
            return AddDepositDetailsFragmentArgs(__selectedMaturity, __selectedProduct)
        }
    }
}
