/*
 * Builds the navigation request that moves from the add-deposit screen to the details screen. It
 * packs a maturity and a product, each possibly null, into a bundle under the keys that
 * AddDepositDetailsFragmentArgs reads back. Callers use the companion factory and get a
 * NavDirections to pass to a NavController.
 */
package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.deposit.DepositMaturity
import al.com.bkt.mobile.data.model.deposit.SelectedDepositProduct
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class AddDepositFragmentDirections private constructor() {
    private data class ActionAddDepositFragmentToAddDepositDetailsFragment(
            val selectedMaturity: DepositMaturity?,
            val selectedProduct: SelectedDepositProduct?
    ) : NavDirections {
        /**
         * The action id selects the graph transition, and the arguments bundle supplies its
         * destination's inputs.
         */
        override val actionId: Int = R.id.action_addDepositFragment_to_addDepositDetailsFragment

        /**
         * Both keys are always written, even for null values, because the details screen treats a
         * missing key as an error but accepts null.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The storage kind is chosen from the declared class, so it stays the same
                // whatever value is passed.
                if (Parcelable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
                    result.putParcelable("selectedMaturity", this.selectedMaturity as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(DepositMaturity::class.java)) {
                    result.putSerializable("selectedMaturity", this.selectedMaturity as Serializable?)
                } else {
                    // This can only throw if DepositMaturity implements neither interface, in
                    // which case navigation fails when the arguments are read.
                    throw UnsupportedOperationException(DepositMaturity::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
                    result.putParcelable("selectedProduct", this.selectedProduct as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(SelectedDepositProduct::class.java)) {
                    result.putSerializable("selectedProduct", this.selectedProduct as Serializable?)
                } else {
                    throw UnsupportedOperationException(SelectedDepositProduct::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        /**
         * Passing null for either parameter is allowed and reaches the details screen as a null
         * argument.
         */
        fun actionAddDepositFragmentToAddDepositDetailsFragment(
                selectedMaturity: DepositMaturity?,
                selectedProduct: SelectedDepositProduct?
        ): NavDirections =
                ActionAddDepositFragmentToAddDepositDetailsFragment(selectedMaturity,
                        selectedProduct)
    }
}
