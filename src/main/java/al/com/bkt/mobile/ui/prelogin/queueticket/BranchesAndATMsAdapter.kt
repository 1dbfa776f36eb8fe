/*
 * Lists TicketBranch rows in a RecyclerView and reports taps through a callback that can be
 * replaced. setItems replaces the whole list and redraws every row. Each holder sets its click
 * listener once, when it is created. On a tap, it looks up the branch by the holder's current
 * position, so the callback receives the item shown at that moment.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.mobile.databinding.ItemQueueBranchBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BranchesAndATMsAdapter :
    RecyclerView.Adapter<BranchesAndATMsAdapter.BranchViewHolder>() {

    private val branches = mutableListOf<TicketBranch>()

    override fun getItemCount(): Int {
        return branches.size
    }

    fun setItems(branches: List<TicketBranch>) {
        // The elements are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter.
        this.branches.clear()
        this.branches.addAll(branches)
        notifyDataSetChanged()
    }

    /**
     * The default listener does nothing, so taps do nothing until a listener is assigned. The
     * listener is read at click time, so it can be replaced later.
     */
    var itemClickedListener: (TicketBranch) -> Unit = createDefaultItemClickedListener()

    override fun onBindViewHolder(holder: BranchViewHolder, position: Int) {
        holder.bind(branches[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        val binding = ItemQueueBranchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return BranchViewHolder(binding)
    }

    private fun createDefaultItemClickedListener(): (TicketBranch) -> Unit = { _ -> }

    inner class BranchViewHolder(val binding: ItemQueueBranchBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener(this::onItemClick)
        }

        private fun onItemClick(view: View) {
            // The position is read when the click happens. It can be NO_POSITION while the holder
            // is being removed, so such clicks are ignored during updates.
            val position = bindingAdapterPosition
            if (position == RecyclerView.NO_POSITION) return
            itemClickedListener(branches[position])
        }

        fun bind(item: TicketBranch) {
            binding.item = item
        }
    }
}
