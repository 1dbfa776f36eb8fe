/*
 * Provides the one navigation action from the transfer-details screen to the transfer-summary
 * screen. The companion factory wraps a QrScanTransferSummary in a private NavDirections. That
 * object's action id selects the destination and its arguments carry the summary under the key
 * "summary".
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails

import al.com.bkt.mobile.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QrScanTransferDetailsFragmentDirections {
  private data class NavToQrScanTransferSummary(
    val summary: QrScanTransferSummary
  ) : NavDirections {
    override val actionId: Int = R.id.action_qrScanTransferDetailsFragment_to_qrScanTransferSummaryFragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The bundle is rebuilt on each read of arguments, and Parcelable is chosen over
        // Serializable from the summary's class.
        if (Parcelable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
          result.putParcelable("summary", this.summary as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QrScanTransferSummary::class.java)) {
          result.putSerializable("summary", this.summary as Serializable)
        } else {
          throw UnsupportedOperationException(QrScanTransferSummary::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    /**
     * The text uses the factory's action name rather than the private class name.
     */
    override fun toString(): String =
      "ActionQrScanTransferDetailsFragmentToQrScanTransferSummaryFragment(summary=$summary)"
  }

  companion object {
    fun actionQrScanTransferDetailsFragmentToQrScanTransferSummaryFragment(summary:
        QrScanTransferSummary): NavDirections = NavToQrScanTransferSummary(summary)
  }
}
