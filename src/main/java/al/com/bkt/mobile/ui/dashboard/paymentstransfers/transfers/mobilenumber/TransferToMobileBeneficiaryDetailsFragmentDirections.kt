/*
 * Builds the navigation actions that lead away from the mobile beneficiary details screen. Each
 * private data class pairs a fixed action id with an arguments Bundle that is rebuilt from its
 * fields every time it is read. The companion's factory functions are the only way to create these
 * classes, and each returns its result typed as NavDirections. Object arguments are written as
 * Parcelable or Serializable by a runtime interface check, while strings are put directly. Because
 * these are data classes, two actions built with equal arguments compare equal.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.TransferItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.MobileBeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and is only reached through its
 * companion.
 */
class TransferToMobileBeneficiaryDetailsFragmentDirections private constructor() {
  /**
   * Carries a required transfer item and an optional beneficiary to the transaction detail
   * destination.
   */
  private data class ActionNavigationMobileDetailsToBeneficiaryTransactionDetailFragment(
    val transferItem: TransferItem,
    val beneficiaryItem: BeneficiaryItem? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_navigation_mobile_details_to_beneficiaryTransactionDetailFragment

    /**
     * The suppression covers casts that the compiler cannot prove; the preceding isAssignableFrom
     * checks make them hold at runtime.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(TransferItem::class.java)) {
          result.putParcelable("transferItem", this.transferItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(TransferItem::class.java)) {
          result.putSerializable("transferItem", this.transferItem as Serializable)
        } else {
          throw UnsupportedOperationException(TransferItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null beneficiaryItem is stored as a null value under its key. If the class implements
        // neither interface, the key is left out rather than causing an error.
        if (Parcelable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putParcelable("beneficiaryItem", this.beneficiaryItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BeneficiaryItem::class.java)) {
          result.putSerializable("beneficiaryItem", this.beneficiaryItem as Serializable?)
        }
        return result
      }
  }

  /**
   * The "beneficiaryItem" key holds a MobileBeneficiaryItem here, whereas the other action stores
   * a BeneficiaryItem under the same key. The receiving destination must therefore read it as the
   * mobile type.
   */
  private data class ActionToGraphTransferMobile(
    val beneficiaryItem: MobileBeneficiaryItem,
    val transferFlow: TransferFlow
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_graph_transfer_mobile

    @Suppress("CAST_NEVER_SUCCEEDS")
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
        // transferFlow is required, so an unsupported type throws instead of being skipped. A
        // Kotlin enum class is Serializable and takes the second branch.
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

  /**
   * All three strings are required and have no defaults, so callers must supply each one.
   */
  private data class ActionToDeleteBeneficiaryConfirmFragment(
    val beneficiaryName: String,
    val beneficiaryId: String,
    val beneficiaryType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_deleteBeneficiaryConfirmFragment

    /**
     * Plain strings need no type check. A null cannot reach the bundle here, because the fields
     * are non-null.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("beneficiaryName", this.beneficiaryName)
        result.putString("beneficiaryId", this.beneficiaryId)
        result.putString("beneficiaryType", this.beneficiaryType)
        return result
      }
  }

  companion object {
    /**
     * beneficiaryItem defaults to null, which ends up as a null value under its key in the
     * arguments Bundle.
     */
    fun actionNavigationMobileDetailsToBeneficiaryTransactionDetailFragment(
      transferItem: TransferItem,
      beneficiaryItem: BeneficiaryItem? = null
    ): NavDirections = ActionNavigationMobileDetailsToBeneficiaryTransactionDetailFragment(transferItem, beneficiaryItem)

    fun actionToGraphTransferMobile(beneficiaryItem: MobileBeneficiaryItem, transferFlow: TransferFlow):
        NavDirections = ActionToGraphTransferMobile(beneficiaryItem, transferFlow)

    fun actionToDeleteBeneficiaryConfirmFragment(
      beneficiaryName: String,
      beneficiaryId: String,
      beneficiaryType: String
    ): NavDirections = ActionToDeleteBeneficiaryConfirmFragment(beneficiaryName, beneficiaryId,
        beneficiaryType)
  }
}
