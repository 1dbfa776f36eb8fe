/*
 * Shows a list of ATK payment bills in a RecyclerView, with one card per AtkPaymentDetail, and
 * reports which bill's pay button was pressed. ListAdapter compares each submitted list with
 * AtkPaymentBillsComparator. Each holder fills in the name, logo and key-value details, and sends
 * pay taps through the adapter's mutable itemClickListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.databinding.ItemAtkPaymentsBillBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadCircleImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail
import al.com.bkt.mobile.uicomponents.AppButton

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class AtkPaymentBillsAdapter :
    ListAdapter<AtkPaymentDetail, AtkPaymentBillsAdapter.AtkPaymentBillsViewHolder>(AtkPaymentBillsComparator()) {

    /**
     * Replaceable callback that is read when the user taps, not when the row is bound, so a
     * listener set after binding still receives later taps. By default it calls defaultItemClick,
     * which does nothing.
     */
    var itemClickListener: (item: AtkPaymentDetail) -> Unit = { item ->
        defaultItemClick(item)
    }

    private fun defaultItemClick(item: AtkPaymentDetail) = Unit

    override fun onBindViewHolder(holder: AtkPaymentBillsViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AtkPaymentBillsViewHolder {
        return AtkPaymentBillsViewHolder(
            ItemAtkPaymentsBillBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class AtkPaymentBillsViewHolder(private val binding: ItemAtkPaymentsBillBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private fun onPayClicked(
            item: AtkPaymentDetail,
            view: AppButton
        ) {
            itemClickListener(item)
        }

        fun bind(item: AtkPaymentDetail) {
            // Business customers see the localized ATK label in place of the institution name; all
            // other customers see item.institutionName.
            if (CustomerInfoProviderFactory.isBusiness()) {
                binding.tvAtkName.text = itemView.context.localizedText(R.string.atk)
            } else {
                binding.tvAtkName.text = item.institutionName
            }

            binding.imgBillerLogo.loadCircleImage(item.institutionImageSmall)
            binding.kvAtkBill.values = item.listItemDetails

            // The click handler is set again on every bind, so a recycled holder passes on the
            // item it currently shows rather than an earlier one.
            binding.btnPay.click {
                onPayClicked(item, it)
            }
        }

    }
}
