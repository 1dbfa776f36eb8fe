/*
 * Builds the navigation action from the UniRef reference screen to its detail screen. Both the
 * constructor and the action type are private, so the companion factory is the only way to obtain
 * an action, and the arguments bundle is rebuilt each time it is read.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.uniref.payment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.payment.uniref.UnirefDetailResponse
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class UnirefPaymentFragmentDirections private constructor() {
  /**
   * Writes the looked-up detail under "unirefDetail" and the reference under "unirefCode", the
   * two arguments UnirefPaymentDetailFragmentArgs.fromBundle requires.
   */
  private data class ActionToUnirefPaymentDetail(
    val unirefDetail: UnirefDetailResponse,
    val unirefCode: String
  ) : NavDirections {
    /**
     * The navigation graph resolves this id to the destination, so it must match the action
     * declared there.
     */
    override val actionId: Int =
        R.id.action_unirefPaymentFragment_to_unirefPaymentDetailFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tested before Serializable, and the getter throws if the detail class is
        // neither.
        if (Parcelable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
          result.putParcelable("unirefDetail", this.unirefDetail as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(UnirefDetailResponse::class.java)) {
          result.putSerializable("unirefDetail", this.unirefDetail as Serializable)
        } else {
          throw UnsupportedOperationException(UnirefDetailResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The reference is a plain String, so it needs no type check.
        result.putString("unirefCode", this.unirefCode)
        return result
      }

    override fun toString(): String =
        "ActionUnirefPaymentFragmentToUnirefPaymentDetailFragment(unirefDetail=$unirefDetail, unirefCode=$unirefCode)"
  }

  companion object {
    fun actionUnirefPaymentFragmentToUnirefPaymentDetailFragment(
      unirefDetail: UnirefDetailResponse,
      unirefCode: String
    ): NavDirections = ActionToUnirefPaymentDetail(unirefDetail, unirefCode)
  }
}
