/*
 * Builds the navigation action from the information screen to the details screen, carrying one
 * VisaPlusTransferDomain. The public factory hides a private data class behind the NavDirections
 * interface, so callers only pass the domain object. The argument bundle is rebuilt on every read
 * of arguments, using whichever platform serialization the domain type supports.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.information

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class VisaPlusTransferInformationFragmentDirections {
    companion object {
        /**
         * Used by both the phone and the card path of the information fragment.
         */
        fun actionVisaPlusTransferInformationFragmentToVisaPlusTransferDetailsFragment(
            transferDomain: VisaPlusTransferDomain
        ): NavDirections = ActionVisaPlusTransferInformationFragmentToVisaPlusTransferDetailsFragment(transferDomain)

        /**
         * As a data class, two actions holding equal domain objects compare equal.
         */
        private data class ActionVisaPlusTransferInformationFragmentToVisaPlusTransferDetailsFragment(
            val transferDomain: VisaPlusTransferDomain
        ) : NavDirections {
            override val actionId: Int = R.id.action_visaPlusTransferInformationFragment_to_visaPlusTransferDetailsFragment

            override val arguments: Bundle
                get() {
                    val bundle = Bundle()
                    // Parcelable is checked first, so a type that implements both interfaces is
                    // stored as Parcelable.
                    if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
                        bundle.putParcelable("transferDomain", this.transferDomain as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
                        bundle.putSerializable("transferDomain", this.transferDomain as Serializable)
                    } else {
                        // Thrown when arguments is read, not when the action is created, so an
                        // unsupported type fails only at navigation time.
                        throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    return bundle
                }
        }
    }
}
