package al.com.bkt.mobile.feature.transfers.ips.ui.list

import al.com.bkt.mobile.feature.transfers.ips.data.model.InstantPaymentAccount

import androidx.recyclerview.widget.DiffUtil

/**
 * A registered IPS address is identified by its id; a change of the linked account or its status
 * rebinds the row.
 */
class InstantPaymentAccountComparator : DiffUtil.ItemCallback<InstantPaymentAccount>() {
    override fun areItemsTheSame(oldItem: InstantPaymentAccount, newItem: InstantPaymentAccount): Boolean {
        // The same id keeps the row in place, so a changed address is animated as an update rather
        // than a remove and insert.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: InstantPaymentAccount, newItem: InstantPaymentAccount): Boolean {
        // Any difference by equals rebinds the row.
        return oldItem == newItem
    }
}
