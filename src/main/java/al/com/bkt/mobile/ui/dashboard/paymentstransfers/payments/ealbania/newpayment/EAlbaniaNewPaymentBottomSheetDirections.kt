/*
 * Builds the navigation action from this bottom sheet to the detail fragment and packs a customer
 * identifier and an order into its argument Bundle under the keys "ssn" and "order". The data
 * class is private, so callers get an instance only through the companion factory.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.newpayment

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.model.OrderModel

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

public class EAlbaniaNewPaymentBottomSheetDirections {
  private data class ActionToDetail(
    val ssn: String,
    val order: OrderModel,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_EAlbaniaNewPaymentBottomSheet_to_EAlbaniaNewPaymentDetailFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is built each time arguments is read.
        val result = Bundle()
        result.putString("ssn", this.ssn)
        // The check runs on OrderModel's class at runtime. Parcelable is tried before
        // Serializable, and if neither matches, the exception below is thrown.
        if (Parcelable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putParcelable("order", this.order as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(OrderModel::class.java)) {
          result.putSerializable("order", this.order as Serializable)
        } else {
          throw UnsupportedOperationException(OrderModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public companion object {
    public fun actionEAlbaniaNewPaymentBottomSheetToEAlbaniaNewPaymentDetailFragment(ssn: String,
        order: OrderModel): NavDirections = ActionToDetail(ssn, order)
  }
}
