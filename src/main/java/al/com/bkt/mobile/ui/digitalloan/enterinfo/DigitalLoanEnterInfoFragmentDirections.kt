/*
 * Supplies the single navigation action from the enter-info screen to the extra-info screen,
 * carrying a DigitalLoanEnterItem under the key "enterItem". The companion factory wraps the item
 * in a private action class. Each read of arguments builds a new Bundle that stores the item as
 * Parcelable if its class implements that interface, otherwise as Serializable, and throws
 * UnsupportedOperationException if it implements neither.
 */
package al.com.bkt.mobile.ui.digitalloan.enterinfo

import al.com.bkt.mobile.R

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The constructor is private, so the class serves only as a holder for its companion factory.
 */
class DigitalLoanEnterInfoFragmentDirections private constructor() {
    private data class ActionToDigitalLoanExtraInfoFragment(
        val enterItem: DigitalLoanEnterItem,
    ) : NavDirections {
        override val actionId: Int = R.id.action_digitalLoanEnterInfoFragment_to_digitalLoanExtraInfoFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested before Serializable, so a class that implements both is
                // stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
                    result.putParcelable("enterItem", this.enterItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(DigitalLoanEnterItem::class.java)) {
                    result.putSerializable("enterItem", this.enterItem as Serializable)
                } else {
                    throw UnsupportedOperationException(DigitalLoanEnterItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        override fun toString(): String =
            "ActionDigitalLoanEnterInfoFragmentToDigitalLoanExtraInfoFragment(enterItem=$enterItem)"
    }

    companion object {
        fun actionDigitalLoanEnterInfoFragmentToDigitalLoanExtraInfoFragment(enterItem: DigitalLoanEnterItem): NavDirections = ActionToDigitalLoanExtraInfoFragment(enterItem)
    }
}
