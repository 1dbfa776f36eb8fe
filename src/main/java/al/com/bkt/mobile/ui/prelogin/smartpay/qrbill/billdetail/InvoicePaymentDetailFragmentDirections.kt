/*
 * Builds the NavDirections for the two navigation actions out of the QR bill detail screen. One
 * goes to the bill confirmation screen with the scanned details and the chosen account; the other
 * goes to the shopping list with an array of items. The outer class has a private constructor and
 * both action classes are private, so callers obtain directions only through the companion factory
 * functions. Each action pairs an action id from R with an arguments Bundle built on every access,
 * and its keys must match the names the destination reads.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.billdetail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.smartpay.QrGenerateAccount
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanDetails
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.ShoppingItem
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InvoicePaymentDetailFragmentDirections private constructor() {
  /**
   * Both arguments are required and non-null, and each is stored as Parcelable if it implements
   * it, otherwise as Serializable.
   */
  private class ActionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(
    private val scanDetails: QrScanDetails,
    private val selectedAccount: QrGenerateAccount
  ) : NavDirections {
    override val actionId: Int = R.id.action_albaniaQrBillDetailFragment_to_albaniaQrBillConfirmationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read of arguments. If either type implements neither
        // interface, the getter throws instead of returning a partial bundle.
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          result.putParcelable("scanDetails", this.scanDetails as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrScanDetails::class.java)) {
          result.putSerializable("scanDetails", this.scanDetails as Serializable)
        } else {
          throw UnsupportedOperationException(QrScanDetails::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
          result.putParcelable("selectedAccount", this.selectedAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrGenerateAccount::class.java)) {
          result.putSerializable("selectedAccount", this.selectedAccount as Serializable)
        } else {
          throw UnsupportedOperationException(QrGenerateAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * Two actions are equal only when both scanDetails and selectedAccount are equal by their own
     * equals.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment
      if (scanDetails != other.scanDetails) return false
      if (selectedAccount != other.selectedAccount) return false

      return true
    }

    override fun hashCode(): Int {
      // Combines the two hashes with the factor 31. For example, hashes 2 and 5 give 31*2+5 = 67.
      var result = scanDetails.hashCode()
      result = 31 * result + selectedAccount.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(scanDetails=$scanDetails, selectedAccount=$selectedAccount)"
    }
  }

  private class ActionAlbaniaQrBillDetailFragmentToShoppingListFragment(
    private val shoppingItems: Array<ShoppingItem>
  ) : NavDirections {
    override val actionId: Int = R.id.action_albaniaQrBillDetailFragment_to_shoppingListFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // putParcelableArray accepts this array only because ShoppingItem is a Parcelable type.
        result.putParcelableArray("shoppingItems", this.shoppingItems)
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionAlbaniaQrBillDetailFragmentToShoppingListFragment
      if (shoppingItems != other.shoppingItems) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash is derived from the array's elements, not from the array reference.
      var result = shoppingItems.contentHashCode()
      return result
    }

    override fun toString(): String {
      // contentToString prints the elements, for example "[a, b]", instead of the array's
      // identity.
      return "ActionAlbaniaQrBillDetailFragmentToShoppingListFragment(shoppingItems=${shoppingItems.contentToString()})"
    }
  }

  companion object {
    /**
     * Returns the action to the confirmation screen; its arguments are serialized only when the
     * navigation component reads them.
     */
    fun actionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(
      scanDetails: QrScanDetails,
      selectedAccount: QrGenerateAccount
    ): NavDirections =
        ActionAlbaniaQrBillDetailFragmentToAlbaniaQrBillConfirmationFragment(scanDetails,
        selectedAccount)

    /**
     * Returns the action to the shopping list, carrying the given items under the key
     * "shoppingItems".
     */
    fun actionAlbaniaQrBillDetailFragmentToShoppingListFragment(shoppingItems:
        Array<ShoppingItem>): NavDirections =
        ActionAlbaniaQrBillDetailFragmentToShoppingListFragment(shoppingItems)
  }
}
