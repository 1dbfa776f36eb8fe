/*
 * Tells the adapter's diff which rows stay the same row and which need rebinding. A row's identity
 * is its id together with its view type. For request rows, only the rate id, status and
 * remaining-time text count as content, so a change to any other field of the rate item leaves the
 * row as drawn.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist

import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject
import androidx.recyclerview.widget.DiffUtil

class RequestAdapterComparator : DiffUtil.ItemCallback<RequestObject>() {

    override fun areItemsTheSame(oldItem: RequestObject, newItem: RequestObject): Boolean {
        // A header and a request sharing id "5" but with different view types count as different
        // rows, so a type change shows up as a removal and an insert.
        return oldItem.id == newItem.id && oldItem.viewType == newItem.viewType
    }

    override fun areContentsTheSame(oldItem: RequestObject, newItem: RequestObject): Boolean {
        return if (oldItem is RequestItem && newItem is RequestItem) {
            // Because the remaining-time string is compared as text, each change in its wording or
            // value triggers a rebind of that row.
            oldItem.rateItem.id == newItem.rateItem.id &&
                    oldItem.rateItem.statusType == newItem.rateItem.statusType &&
                    oldItem.rateItem.remainingTimeString == newItem.rateItem.remainingTimeString
        } else {
            // Rows of other types have nothing beyond their identity to compare, so once matched
            // they are never rebound.
            oldItem.id == newItem.id &&
                    oldItem.viewType == newItem.viewType
        }
    }
}
