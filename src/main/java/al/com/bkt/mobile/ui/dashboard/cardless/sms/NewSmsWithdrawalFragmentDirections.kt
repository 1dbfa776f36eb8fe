/*
 * Builds the navigation request that leads from the new SMS withdrawal screen to its success
 * screen, packing success arguments, an optional validity time and an amount into a Bundle under
 * fixed keys. Callers reach it only through the companion factory, since the outer constructor is
 * private.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class NewSmsWithdrawalFragmentDirections private constructor() {
  private data class ToSuccessAction(
    private val successArgs: SuccessArgs,
    private val validityTime: String?,
    private val amount: Amount
  ) : NavDirections {
    override val actionId: Int get() =
        R.id.action_newSmsWithdrawalFragment_to_newSmsWithdrawalSuccessFragment

    @Suppress("UNCHECKED_CAST")
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check uses the declared class rather than the runtime object, and Parcelable is tried
      // first, so a type implementing both is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putParcelable("successArgs", this.successArgs as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
        result.putSerializable("successArgs", this.successArgs as Serializable)
      } else {
        // Thrown only when arguments is read, not when the action is created.
        throw UnsupportedOperationException(SuccessArgs::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A null validity time is still written, as a null value under its key.
      result.putString("validityTime", this.validityTime)
      if (Parcelable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putParcelable("amount", this.amount as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Amount::class.java)) {
        result.putSerializable("amount", this.amount as Serializable)
      } else {
        throw UnsupportedOperationException(Amount::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    override fun toString(): String =
        "ActionNewSmsWithdrawalFragmentToNewSmsWithdrawalSuccessFragment(successArgs=" + successArgs +
            ", validityTime=" + validityTime + ", amount=" + amount + ")"
  }

  companion object {
    /**
     * Returns the private data class, so equal arguments give equal actions.
     */
    public fun actionNewSmsWithdrawalFragmentToNewSmsWithdrawalSuccessFragment(
      successArgs: SuccessArgs,
      validityTime: String?,
      amount: Amount
    ): NavDirections = ToSuccessAction(successArgs, validityTime, amount)
  }
}
