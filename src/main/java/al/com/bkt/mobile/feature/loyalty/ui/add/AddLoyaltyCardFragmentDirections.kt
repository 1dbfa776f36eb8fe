/*
 * Builds the navigation action from the add-loyalty-card screen to the save-success screen, with a
 * SuccessArgs value in the argument bundle. Callers use the companion factory, which wraps the
 * value in a private NavDirections. Its arguments getter writes the value under the key
 * "successArgs" each time the bundle is read.
 */
package al.com.bkt.mobile.feature.loyalty.ui.add

import al.com.bkt.mobile.feature.loyalty.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddLoyaltyCardFragmentDirections private constructor() {
    private data class ActionAddLoyaltyCardFragmentToLoyaltyCardSaveSuccessFragment(
        val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_addLoyaltyCardFragment_to_loyaltyCardSaveSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            // The check on the SuccessArgs class picks how the value is stored: as a Parcelable if
            // it is one, otherwise as a Serializable. Any other type throws when arguments is
            // read, not when the action is built.
            if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putParcelable("successArgs", successArgs as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                result.putSerializable("successArgs", successArgs as Serializable)
            } else {
                throw UnsupportedOperationException(SuccessArgs::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionAddLoyaltyCardFragmentToLoyaltyCardSaveSuccessFragment(successArgs: SuccessArgs):
                NavDirections = ActionAddLoyaltyCardFragmentToLoyaltyCardSaveSuccessFragment(successArgs)
    }
}
