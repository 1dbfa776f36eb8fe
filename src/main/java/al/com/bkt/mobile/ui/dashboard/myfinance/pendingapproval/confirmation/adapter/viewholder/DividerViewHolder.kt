/*
 * Holds the divider row's layout; with no bind method, nothing item-specific is ever written to
 * it.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.viewholder

import al.com.bkt.mobile.databinding.ItemPendingApprovalDividerBinding
import androidx.recyclerview.widget.RecyclerView

class DividerViewHolder(private val binding: ItemPendingApprovalDividerBinding)
    : RecyclerView.ViewHolder(binding.root)
