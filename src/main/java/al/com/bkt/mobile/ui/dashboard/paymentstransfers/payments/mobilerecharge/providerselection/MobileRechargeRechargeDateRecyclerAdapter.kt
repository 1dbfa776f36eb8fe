/*
 * Shows a number's past recharges, one data-bound ItemRechargeDateBinding row per
 * RechargeDateItem. Assigning items replaces the whole list and redraws every row, with no diffing
 * between the old and new lists.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.providerselection

import al.com.bkt.mobile.databinding.ItemRechargeDateBinding

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * The past recharges of a number, one row each (type, amount, date); setting items redraws the
 * list.
 */
class MobileRechargeRechargeDateRecyclerAdapter :
    RecyclerView.Adapter<MobileRechargeRechargeDateRecyclerAdapter.RechargeDateViewHolder>() {

    var items: List<RechargeDateItem> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // Every assignment calls notifyDataSetChanged, so even a list with equal contents
            // rebinds all the visible rows.
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RechargeDateViewHolder {
        return RechargeDateViewHolder(
            ItemRechargeDateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RechargeDateViewHolder, position: Int) {
        holder.bind(items[position])
    }

    class RechargeDateViewHolder(private val binding: ItemRechargeDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RechargeDateItem) {
            binding.rechargeDetail = item
            // executePendingBindings applies the new item at once, so a recycled row does not show
            // the previous item's values until the next frame.
            binding.executePendingBindings()
        }
    }
}
