/*
 * Builds the navigation action from the payment info screen to the amount screen, carrying the
 * address result, the chosen search type and the search value. The class cannot be created. Its
 * companion factory returns a private NavDirections implementation. That implementation writes
 * each argument into a new Bundle under a fixed key. For each type it uses Parcelable first, then
 * Serializable, and otherwise throws.
 */
package al.com.bkt.mobile.feature.transfers.ips.ui.payment.information

import al.com.bkt.mobile.feature.transfers.R
import al.com.bkt.mobile.feature.transfers.ips.data.model.EasyAddressResult
import al.com.bkt.mobile.feature.transfers.ips.data.model.IpsSearchValue
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class InstantPaymentInfoFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with equal arguments compare equal.
   */
  private data class ActionInstantPaymentInfoFragmentToInstantPaymentAmountFragment(
    private val easyAddress: EasyAddressResult,
    private val searchType: Option,
    private val searchValue: IpsSearchValue
  ) : NavDirections {
    /**
     * The action id must match an action in the navigation graph for navigate() to find the
     * destination.
     */
    public override val actionId: Int =
        R.id.action_instantPaymentInfoFragment_to_instantPaymentAmountFragment

    public override val arguments: Bundle
      /**
       * The getter runs on every read and builds a new Bundle each time.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
          result.putParcelable("easyAddress", this.easyAddress as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EasyAddressResult::class.java)) {
          result.putSerializable("easyAddress", this.easyAddress as Serializable)
        } else {
          // The exception is thrown when arguments are read, not when the action is created.
          throw UnsupportedOperationException(EasyAddressResult::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The key "searchType" must match the argument name the amount screen reads.
        if (Parcelable::class.java.isAssignableFrom(Option::class.java)) {
          result.putParcelable("searchType", this.searchType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Option::class.java)) {
          result.putSerializable("searchType", this.searchType as Serializable)
        } else {
          throw UnsupportedOperationException(Option::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
          result.putParcelable("searchValue", this.searchValue as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(IpsSearchValue::class.java)) {
          result.putSerializable("searchValue", this.searchValue as Serializable)
        } else {
          throw UnsupportedOperationException(IpsSearchValue::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    /**
     * The return type is NavDirections, so callers never see the private class.
     */
    public fun actionInstantPaymentInfoFragmentToInstantPaymentAmountFragment(
      easyAddress: EasyAddressResult,
      searchType: Option,
      searchValue: IpsSearchValue
    ): NavDirections = ActionInstantPaymentInfoFragmentToInstantPaymentAmountFragment(easyAddress, searchType, searchValue)
  }
}
