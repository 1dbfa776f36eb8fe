/*
 * Builds the navigation actions that leave the international transfer screen. Each private data
 * class pairs one action id with one argument and writes that argument into a fresh Bundle
 * whenever the navigator reads `arguments`. The companion functions are the only way to create
 * these actions, and they return them typed as plain NavDirections. Packing is decided at run
 * time: Parcelable is tried first, then Serializable, and any other type throws.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.AddBeneficiaryDomainData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, so callers reach the actions only
 * through the companion object.
 */
class NewTransferInternationalFragmentDirections private constructor() {
  private data class ActionToBeneficiaryAddressFragment(
    public val `data`: AddBeneficiaryDomainData
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_beneficiaryAddressFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test runs on the declared class, not the instance, so it gives the same answer on
        // every call. A type that is both Parcelable and Serializable always takes the Parcelable
        // branch.
        if (Parcelable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          result.putParcelable("data", this.`data` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddBeneficiaryDomainData::class.java)) {
          result.putSerializable("data", this.`data` as Serializable)
        } else {
          // This is thrown only when `arguments` is read during navigation, not when the action
          // object is created.
          throw UnsupportedOperationException(AddBeneficiaryDomainData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionToGraphTransferToBankAccount(
    public val beneficiaryItem: BeneficiaryItem
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_graph_transfer_to_bank_account

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          // The destination reads the value back under the key "beneficiaryItem", so the key and
          // the argument name have to stay the same.
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable)
        } else {
          throw UnsupportedOperationException(BeneficiaryItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionToBeneficiaryAddressFragment(`data`: AddBeneficiaryDomainData):
        NavDirections = ActionToBeneficiaryAddressFragment(`data`)

    public fun actionToGraphTransferToBankAccount(beneficiaryItem: BeneficiaryItem): NavDirections =
        ActionToGraphTransferToBankAccount(beneficiaryItem)
  }
}
