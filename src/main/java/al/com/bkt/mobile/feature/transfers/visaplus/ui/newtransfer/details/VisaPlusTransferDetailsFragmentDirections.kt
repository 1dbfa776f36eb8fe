/*
 * Builds the navigation request that leads from the transfer details screen to the confirmation
 * screen and carries the transfer object with it. The outer class and the action class both have
 * private constructors, so the companion factory is the only way to get an instance. A navigation
 * controller then reads the request's actionId and arguments.
 */
package al.com.bkt.mobile.feature.transfers.visaplus.ui.newtransfer.details

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.visaplus.data.model.VisaPlusTransferDomain
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class VisaPlusTransferDetailsFragmentDirections private constructor() {
  private data class ConfirmationAction(
    val transferDomain: VisaPlusTransferDomain
  ) : NavDirections {
    /**
     * A new Bundle is built on every read. It uses the same key as the details arguments class and
     * tests Parcelable before Serializable, so the destination must read the key "transferDomain".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          result.putParcelable("transferDomain", this.transferDomain as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(VisaPlusTransferDomain::class.java)) {
          result.putSerializable("transferDomain", this.transferDomain as Serializable)
        } else {
          throw UnsupportedOperationException(VisaPlusTransferDomain::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * This refers to the action declared in the navigation graph, not to the destination screen
     * itself.
     */
    override val actionId: Int = R.id.action_visaPlusTransferDetailsFragment_to_visaPlusTransferConfirmationFragment

    /**
     * The data class still compares by transferDomain. Only the text form is replaced, so that it
     * names the action.
     */
    override fun toString(): String =
      "ActionVisaPlusTransferDetailsFragmentToVisaPlusTransferConfirmationFragment(transferDomain=$transferDomain)"
  }

  companion object {
    public fun actionVisaPlusTransferDetailsFragmentToVisaPlusTransferConfirmationFragment(
      transferDomain: VisaPlusTransferDomain
    ): NavDirections = ConfirmationAction(transferDomain)
  }
}
