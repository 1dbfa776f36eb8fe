/*
 * Defines the two navigation steps leaving the e-invoice menu. One goes to the detail screen with
 * the scanned text under "qrData", and one goes to the validation screen with a URL under "url".
 * Each factory returns a private NavDirections whose actionId selects the graph action and whose
 * arguments Bundle is rebuilt on every read. Equality and hashing use only the single carried
 * string.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.menu

import al.com.bkt.mobile.R
import android.os.Bundle
import androidx.navigation.NavDirections

class EInvoiceMenuFragmentDirections {
  companion object {
    fun actionEInvoiceMenuFragmentToEInvoiceDetailFragment(qrData: String): NavDirections =
        ActionEInvoiceMenuFragmentToEInvoiceDetailFragment(qrData)

    fun actionEInvoiceMenuFragmentToEInvoiceValidationFragment(url: String): NavDirections =
        ActionEInvoiceMenuFragmentToEInvoiceValidationFragment(url)

    private class ActionEInvoiceMenuFragmentToEInvoiceDetailFragment(
      private val qrData: String
    ) : NavDirections {
      override val actionId: Int = R.id.action_EInvoiceMenuFragment_to_EInvoiceDetailFragment

      @Suppress("CHECKRESULT")
      override val arguments: Bundle

          get() {
        val result = Bundle()
        // The string is stored as-is, with no parsing or checking at this point.
        result.putString("qrData", this.qrData)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects null and other action types before the cast.
        if (other?.javaClass != javaClass) return false

        other as ActionEInvoiceMenuFragmentToEInvoiceDetailFragment

        if (qrData != other.qrData) return false

        return true
      }

      override fun hashCode(): Int {
        // The hash comes from qrData alone, which matches equals.
        var result = qrData.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionEInvoiceMenuFragmentToEInvoiceDetailFragment(qrData=$qrData)"
    }

    private class ActionEInvoiceMenuFragmentToEInvoiceValidationFragment(
      private val url: String
    ) : NavDirections {
      override val actionId: Int = R.id.action_EInvoiceMenuFragment_to_EInvoiceValidationFragment

      @Suppress("CHECKRESULT")
      override val arguments: Bundle

          get() {
        val result = Bundle()
        // The string is stored unchanged, and the caller supplies a value that already passed
        // URLUtil.isValidUrl.
        result.putString("url", this.url)
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionEInvoiceMenuFragmentToEInvoiceValidationFragment

        if (url != other.url) return false

        return true
      }

      override fun hashCode(): Int {
        // The hash comes from url alone, which matches equals.
        var result = url.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionEInvoiceMenuFragmentToEInvoiceValidationFragment(url=$url)"
    }
  }
}
