/*
 * Builds the navigation request that moves from the deposit details screen to the confirmation
 * screen. It pairs the action id with a bundle carrying one non-null confirmation model under
 * "confirmationModel". The class cannot be instantiated and the action type is private, so callers
 * reach it only through the companion factory, which returns the NavDirections interface.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.deposit.model.AddDepositConfirmationModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddDepositDetailsFragmentDirections private constructor() {
    private data class ActionAddDepositDetailsFragmentToAddDepositConfirmationFragment(
            val confirmationModel: AddDepositConfirmationModel
    ) : NavDirections {
        /**
         * This id must match an action in the navigation graph, or navigate will fail to find a
         * destination.
         */
        override val actionId: Int = R.id.action_addDepositDetailsFragment_to_addDepositConfirmationFragment

        /**
         * A new Bundle is built on every read of arguments. The model is non-null, so the casts
         * use non-null types, and Parcelable storage is preferred over Serializable.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
                    result.putParcelable("confirmationModel", this.confirmationModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddDepositConfirmationModel::class.java)) {
                    result.putSerializable("confirmationModel", this.confirmationModel as Serializable)
                } else {
                    throw UnsupportedOperationException(AddDepositConfirmationModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionAddDepositDetailsFragmentToAddDepositConfirmationFragment(
                confirmationModel: AddDepositConfirmationModel
        ): NavDirections =
                ActionAddDepositDetailsFragmentToAddDepositConfirmationFragment(confirmationModel)
    }
}
