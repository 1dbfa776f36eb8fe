/*
 * Feeds a RecyclerView from a flat list of Biller entries, picking one of three row layouts from
 * each entry's viewType and binding the entry into it. setItems replaces the whole list and
 * redraws every row. Header rows show a title and their index, while biller and institution rows
 * pass taps to itemClickedListener with the tapped entry cast to its subclass.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills

import al.com.bkt.mobile.databinding.ItemAuthorizationInstitutionBinding
import al.com.bkt.mobile.databinding.ItemBillerBinding
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BillersAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter; only setItems changes it, so the positions RecyclerView
     * hands over index straight into it.
     */
    private val items = mutableListOf<Biller>()

    private fun noOpItemClick(@Suppress("UNUSED_PARAMETER") biller: Biller) {}

    /**
     * Defaults to a function that ignores the biller, so taps before a listener is assigned do
     * nothing; the holders read this property at click time, so assigning a listener later also
     * affects rows already on screen.
     */
    var itemClickedListener: (Biller) -> Unit = ::noOpItemClick

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = items[position].viewType

    // View types: 0 = biller, 1 = header, 2 = institution
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            2 ->
                InstitutionViewHolder(ItemAuthorizationInstitutionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            1 ->
                BillerHeaderViewHolder(ItemHeaderAndSeparatorBinding.inflate(LayoutInflater.from(parent.context), parent, false))

            else ->
                BillerViewHolder(ItemBillerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

    /**
     * Each branch casts on the assumption that an entry's viewType matches its subclass, e.g. an
     * entry reporting viewType 1 must be a BillerHeader, otherwise the cast throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            2 ->
                (holder as InstitutionViewHolder).bind(items[position] as BillerInstitution)

            1 ->
                (holder as BillerHeaderViewHolder).bind(items[position] as BillerHeader)

            0 ->
                (holder as BillerViewHolder).bind(items[position] as BillerItem)
        }
    }

    /**
     * Copies the given list rather than keeping a reference, so later changes to the caller's list
     * don't reach the adapter until setItems is called again.
     */
    fun setItems(bills: List<Biller>) {
        items.clear()
        items.addAll(bills)
        notifyDataSetChanged()
    }

    inner class BillerHeaderViewHolder(private val binding: ItemHeaderAndSeparatorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BillerHeader) {
            binding.title = item.name
            // The layout gets the row's index in the whole list, e.g. 0 for a header at the top.
            binding.position = absoluteAdapterPosition
        }
    }

    inner class BillerViewHolder(val binding: ItemBillerBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // NO_POSITION means the row was removed or the data changed and has not yet been
                // laid out again, so the tap is dropped rather than indexing items with -1.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickedListener(items[bindingAdapterPosition] as BillerItem)
            }
        }

        fun bind(item: BillerItem) {
            binding.item = item
        }
    }

    inner class InstitutionViewHolder(val binding: ItemAuthorizationInstitutionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                itemClickedListener(items[bindingAdapterPosition] as BillerInstitution)
            }
        }

        fun bind(item: BillerInstitution) {
            binding.institution = item
        }
    }
}
