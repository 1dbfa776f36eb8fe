/*
 * Builds the navigation action from the transfer summary screen to the success screen, carrying
 * one SuccessArgs value. The companion factory wraps that value in a private NavDirections
 * implementation. The navigation component then reads its action id and builds the argument bundle
 * from its getter each time it is asked.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public class QrScanTransferSummaryFragmentDirections private constructor() {
    private data class ActionQrScanTransferSummaryFragmentToQrScanTransferSuccessFragment(
        public val successArgs: SuccessArgs
    ) : NavDirections {
        public override val actionId: Int =
                R.id.action_qrScanTransferSummaryFragment_to_qrScanTransferSuccessFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The bundle write depends on what the SuccessArgs class implements. Parcelable is
                // checked first, so a class implementing both interfaces is stored as Parcelable
                // under the key successArgs.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    // If SuccessArgs implements neither interface, reading the arguments throws
                    // this exception.
                    throw UnsupportedOperationException(SuccessArgs::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    public companion object {
        public fun
                /**
                 * This factory is the only way to build the action, because the data class is
                 * private.
                 */
                actionQrScanTransferSummaryFragmentToQrScanTransferSuccessFragment(successArgs:
                SuccessArgs): NavDirections = ActionQrScanTransferSummaryFragmentToQrScanTransferSuccessFragment(successArgs)
    }
}
