/*
 * Shows OverviewMessage rows through ListAdapter, which diffs each submitted list using
 * OverviewMessageDiffUtil. Every row uses the same layout and a holder that passes the message to
 * the binding.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemOverviewMessageBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.OverviewMessageDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class OverviewMessageAdapter :
    ListAdapter<OverviewMessage, OverviewMessageAdapter.OverviewMessageViewHolder>(
        OverviewMessageDiffUtil()
    ) {

    inner class OverviewMessageViewHolder(val binding: ItemOverviewMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: OverviewMessage) {
            binding.message = item
        }
    }

    /**
     * Every position reports 10011, so all rows share one holder pool and onCreateViewHolder
     * ignores viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return 10011
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OverviewMessageViewHolder {
        val binding =
            ItemOverviewMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OverviewMessageViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: OverviewMessageViewHolder,
        position: Int
    ) {
        // currentList is the list most recently applied by ListAdapter.
        holder.bind(currentList[position])
    }
}
