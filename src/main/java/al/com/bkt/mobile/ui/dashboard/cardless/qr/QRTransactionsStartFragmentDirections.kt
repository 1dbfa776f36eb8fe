/*
 * Builds the navigation step from the QR transactions start screen to its success screen, packing
 * a SuccessArgs value as that screen's argument. Callers use the companion factory, which hides
 * the private action type. The navigation controller then reads actionId and arguments from the
 * returned NavDirections.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.qr

import al.com.bkt.mobile.R
import al.com.bkt.mobile.framework.success.SuccessArgs
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class QRTransactionsStartFragmentDirections {
    private data class ActionQrTransactionsStartFragmentToQrTransactionsSuccessFragment(
        private val successArgs: SuccessArgs
    ) : NavDirections {
        override val actionId: Int =
            R.id.action_qrTransactionsStartFragment_to_qrTransactionsSuccessFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Chooses the Bundle write by SuccessArgs' runtime interfaces, under the key
                // "successArgs". A fresh Bundle is built on each read of arguments. A type that is
                // neither Parcelable nor Serializable throws here, when arguments are read, not
                // when the action is created.
                if (Parcelable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putParcelable("successArgs", this.successArgs as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SuccessArgs::class.java)) {
                    result.putSerializable("successArgs", this.successArgs as Serializable)
                } else {
                    throw UnsupportedOperationException(SuccessArgs::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    companion object {
        fun actionQrTransactionsStartFragmentToQrTransactionsSuccessFragment(
            successArgs: SuccessArgs
        ): NavDirections = ActionQrTransactionsStartFragmentToQrTransactionsSuccessFragment(successArgs)
    }
}
