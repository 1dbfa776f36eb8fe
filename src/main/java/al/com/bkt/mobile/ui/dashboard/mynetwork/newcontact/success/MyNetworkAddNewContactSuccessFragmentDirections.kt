/*
 * Supplies the one navigation action out of the success screen, which leads to the mobile transfer
 * graph with a beneficiary item and transfer flow. The companion factory returns the action as
 * NavDirections. Its arguments getter packs both values into a Bundle using the
 * Parcelable-then-Serializable rule, and throws UnsupportedOperationException for a type that
 * implements neither.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.success

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor leaves the companion factory as the only entry point. This class is
 * never instantiated.
 */
class MyNetworkAddNewContactSuccessFragmentDirections private constructor() {
  private data class ActionToGraphTransferMobile(
    val beneficiaryItem: MobileBeneficiaryItem,
    val transferFlow: TransferFlow
  ) : NavDirections {
    /**
     * The navigation controller resolves the destination through this action id in the navigation
     * graph.
     */
    override val actionId: Int = R.id.action_to_graph_transfer_mobile

    /**
     * A new Bundle is built on every access. The receiving graph must read the keys
     * "beneficiaryItem" and "transferFlow".
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(MobileBeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(MobileBeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putParcelable("transferFlow", this.transferFlow as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferFlow::class.java)) {
          result.putSerializable("transferFlow", this.transferFlow as Serializable)
        } else {
          throw UnsupportedOperationException(TransferFlow::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * Returns the private data class typed as NavDirections, so callers can pass it to navigate
     * without seeing the concrete class.
     */
    fun actionToGraphTransferMobile(beneficiaryItem: MobileBeneficiaryItem,
        transferFlow: TransferFlow): NavDirections = ActionToGraphTransferMobile(beneficiaryItem,
        transferFlow)
  }
}
