/*
 * Builds the navigation action from the approval screen to the soft OTP PIN screen. A new Bundle
 * is filled with the decision and the optional notification data each time arguments is read. The
 * data class is private, so callers get it only through the companion factory, typed as
 * NavDirections.
 */
package al.com.bkt.mobile.auth.ui.softotp.allow

import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.data.model.pushnotification.PushNotificationData

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

class AllowSoftOtpFromEbankingFragmentDirections {
  private data class SoftOtpPinNavAction(
    val decision: Boolean,
    val pushNotificationData: PushNotificationData?,
  ) : NavDirections {
    override val actionId: Int = R.id.action_fragmentAllowSoftOtpFromEbanking_to_softOtpPinFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putBoolean("decision", this.decision)
        // The storage method depends on the class, not on the value: a null pushNotificationData
        // is still put under the key, as null.
        if (Parcelable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
          result.putParcelable("pushNotificationData", this.pushNotificationData as
              Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(PushNotificationData::class.java)) {
          result.putSerializable("pushNotificationData", this.pushNotificationData as
              Serializable?)
        } else {
          // This happens only when arguments is read, not when the action is created.
          throw UnsupportedOperationException(PushNotificationData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun toString(): String =
      "ActionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(decision=" + decision +
          ", pushNotificationData=" + pushNotificationData + ")"
  }

  public companion object {
    /**
     * The factory accepts null notification data and passes it through unchanged.
     */
    public fun actionFragmentAllowSoftOtpFromEbankingToSoftOtpPinFragment(decision: Boolean,
        pushNotificationData: PushNotificationData?): NavDirections = SoftOtpPinNavAction(decision,
        pushNotificationData)
  }
}
