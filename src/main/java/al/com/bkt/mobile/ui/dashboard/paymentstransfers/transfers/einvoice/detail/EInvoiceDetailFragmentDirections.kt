/*
 * Describes the single navigation step from the e-invoice detail screen to the summary screen,
 * carrying an EInvoiceSummaryModel. The companion factory wraps the model in a private
 * NavDirections object, and the navigation controller reads its actionId and arguments. The
 * arguments Bundle is built fresh on each read, under the key "summaryData". Equality and hashing
 * depend only on the carried model, so two actions holding equal models are interchangeable.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.detail

import al.com.bkt.mobile.R
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.einvoice.summary.EInvoiceSummaryModel
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class EInvoiceDetailFragmentDirections {
  companion object {
    fun actionEInvoiceDetailFragmentToEInvoiceSummaryFragment(
      summaryData: EInvoiceSummaryModel
    ): NavDirections = ActionEInvoiceDetailFragmentToEInvoiceSummaryFragment(summaryData)

    private class ActionEInvoiceDetailFragmentToEInvoiceSummaryFragment(
      private val summaryData: EInvoiceSummaryModel
    ) : NavDirections {
      override val actionId: Int = R.id.action_EInvoiceDetailFragment_to_EInvoiceSummaryFragment

      @Suppress("CHECKRESULT")
      override val arguments: Bundle

          get() {
        val result = Bundle()
        // Parcelable is checked first, so a model implementing both interfaces is stored as a
        // Parcelable. A model implementing neither throws UnsupportedOperationException when the
        // arguments are read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
          result.putParcelable("summaryData", this.summaryData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EInvoiceSummaryModel::class.java)) {
          result.putSerializable("summaryData", this.summaryData as Serializable)
        } else {
          throw UnsupportedOperationException(EInvoiceSummaryModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass rejects both null and objects of any other type before the cast
        // below.
        if (other?.javaClass != javaClass) return false

        other as ActionEInvoiceDetailFragmentToEInvoiceSummaryFragment

        if (summaryData != other.summaryData) return false

        return true
      }

      override fun hashCode(): Int {
        // The hash comes from the model alone, which keeps it consistent with equals.
        var result = summaryData.hashCode()
        return result
      }

      override fun toString(): String =
          "ActionEInvoiceDetailFragmentToEInvoiceSummaryFragment(summaryData=$summaryData)"
    }
  }
}
