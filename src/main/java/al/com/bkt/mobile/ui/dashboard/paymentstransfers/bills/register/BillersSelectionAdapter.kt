/*
 * Shows a mixed list of header and biller rows in a RecyclerView and reports taps on biller rows.
 * The caller fills the list with setItems, which replaces it whole and redraws. Each item's
 * viewType picks which layout is inflated and how the row is bound. Biller row holders read the
 * adapter's current list and listener when a tap happens, so a listener set after the holders
 * exist still takes effect.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.register

import al.com.bkt.mobile.databinding.ItemBillerSelectionBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.Biller
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerHeader
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillerInstitution
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillersSelectionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter's own backing list; positions from RecyclerView index straight into it.
     */
    private val items = mutableListOf<Biller>()

    /**
     * Starts as a no-op, so taps before setItemListener is called are ignored.
     */
    private var itemListener: (BillerInstitution, Int) -> Unit = { _, _ -> }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    // View type 1 is a header row, 2 a biller row; anything else falls back to a biller row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> {
            val binding =
                ItemHeaderAndSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BillerHeaderViewHolder(binding)
        }
        2 -> {
            val binding =
                ItemBillerSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BillerItemViewHolder(binding)
        }
        else -> {
            val binding =
                ItemBillerSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            BillerItemViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Binding assumes a type-1 item is a BillerHeader and a type-2 item is a
        // BillerInstitution; any other type throws here, so every item must report 1 or 2.
        when (getItemViewType(position)) {
            1 -> (holder as BillerHeaderViewHolder).bind(item as BillerHeader)
            2 -> (holder as BillerItemViewHolder).bind(item as BillerInstitution)
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setItemListener(itemListener: (BillerInstitution, Int) -> Unit) {
        this.itemListener = itemListener
    }

    fun setItems(newItems: List<Biller>) {
        // Replaces rather than merges: the caller's elements are copied in, and
        // notifyDataSetChanged rebinds every visible row without per-item animations.
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    inner class BillerHeaderViewHolder(
        private val binding: ItemHeaderAndSeparatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BillerHeader) {
            binding.apply {
                title = item.name
                // Passes the row's absolute position into the layout binding.
                position = absoluteAdapterPosition
            }
        }
    }

    inner class BillerItemViewHolder(
        private val binding: ItemBillerSelectionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener always receives 0 as its second argument
            itemView.setOnClickListener {
                // A holder with NO_POSITION is not tied to a current row, for example during
                // removal, so the tap is dropped rather than indexing items with -1.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) itemListener(items[bindingAdapterPosition] as BillerInstitution, 0)
            }
        }

        fun bind(item: BillerInstitution) {
            binding.item = item
        }
    }
}
