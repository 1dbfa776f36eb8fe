/*
 * Builds the navigation actions that leave the IBAN beneficiary screen. One action goes to the
 * address step and carries AddBeneficiaryDomainData. The other goes to the bank-account transfer
 * graph and carries a BeneficiaryItem. Callers use the two companion functions, which wrap the
 * argument in a private NavDirections whose actionId picks the destination and whose arguments
 * getter builds a new Bundle each time it is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.iban

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class AddBeneficiaryIbanFragmentDirections {
  private data class ActionIbanToAddress(
    val data: AddBeneficiaryDomainData
  ) : NavDirections {
    override val actionId: Int = R.id.action_iban_to_address

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The "data" key must match what the address destination reads. A type that implements
        // neither interface throws when arguments is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          result.putParcelable("data", this.data as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          result.putSerializable("data", this.data as Serializable)
        } else {
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * The item is non-null here, unlike the optional item in the args class, so this action cannot
   * carry a missing beneficiary.
   */
  private data class ActionIbanToGraphTransferToBankAccount(
    val beneficiaryItem: BeneficiaryItem
  ) : NavDirections {
    override val actionId: Int = R.id.action_iban_to_graph_transfer_to_bank_account

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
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
     * Returning the NavDirections interface keeps the private data classes hidden, and being data
     * classes, two actions with equal arguments compare equal.
     */
    fun actionIbanToAddress(data: AddBeneficiaryDomainData): NavDirections =
        ActionIbanToAddress(data)

    fun actionIbanToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionIbanToGraphTransferToBankAccount(beneficiaryItem)
  }
}
