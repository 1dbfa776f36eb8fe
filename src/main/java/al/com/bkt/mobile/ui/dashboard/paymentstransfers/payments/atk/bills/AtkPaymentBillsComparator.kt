package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.bills

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.atk.AtkPaymentDetail

import androidx.recyclerview.widget.DiffUtil

/**
 * A tax bill is identified by its UNIREF reference; any other change rebinds the row.
 */
class AtkPaymentBillsComparator : DiffUtil.ItemCallback<AtkPaymentDetail>() {
    override fun areItemsTheSame(oldItem: AtkPaymentDetail, newItem: AtkPaymentDetail): Boolean {
        // Bills with the same reference count as one row, so a reordered list moves rows instead
        // of recreating them.
        return oldItem.uniref == newItem.uniref
    }

    override fun areContentsTheSame(oldItem: AtkPaymentDetail, newItem: AtkPaymentDetail): Boolean {
        return oldItem == newItem
    }
}
