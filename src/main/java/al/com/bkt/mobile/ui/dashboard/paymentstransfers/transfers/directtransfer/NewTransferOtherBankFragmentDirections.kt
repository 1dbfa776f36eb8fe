/*
 * Builds the NavDirections for the two navigations that leave the other-bank transfer screen. One
 * goes to the beneficiary address screen and carries an AddBeneficiaryDomainData under "data". The
 * other goes to the bank-account transfer graph and carries a BeneficiaryItem under
 * "beneficiaryItem". The action classes are private, so callers can get them only through the
 * companion factories. The navigation controller then reads actionId and arguments from the
 * result.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NewTransferOtherBankFragmentDirections {
  private data class ActionToBeneficiaryAddressFragment(
    val `data`: AddBeneficiaryDomainData
  ) : NavDirections {
    /**
     * This ID must match an action defined in the navigation graph, or navigating with it fails.
     */
    override val actionId: Int = R.id.action_to_beneficiaryAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "data" must match the argument name that the destination screen reads.
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java))
            {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToGraphTransferToBankAccount(
    val beneficiaryItem: BeneficiaryItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_graph_transfer_to_bank_account

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The same Parcelable-first choice applies here, under the key "beneficiaryItem".
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  companion object {
    /**
     * The return type is the NavDirections interface, so the private class never leaks to callers.
     */
    fun actionToBeneficiaryAddressFragment(`data`: AddBeneficiaryDomainData):
        NavDirections = ActionToBeneficiaryAddressFragment(data)

    fun actionToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionToGraphTransferToBankAccount(beneficiaryItem)
  }
}
