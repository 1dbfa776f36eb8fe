/*
 * Shows the active filters as tappable items, with list updates diffed by FilterComparator. A tap
 * passes the tapped item to the remove listener. The adapter does not change its own list; a new
 * list has to be submitted for the item to disappear.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.databinding.ItemSelectedFilterBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

internal class SelectedFilterAdapter :
    ListAdapter<Filter, SelectedFilterAdapter.SelectedFilterViewHolder>(FilterComparator()) {

    /**
     * Outside code can change this only through setRemoveListener.
     */
    var removeListener: ((CompanyFilterItem) -> Unit)? = null
        private set

    fun setRemoveListener(listener: ((CompanyFilterItem) -> Unit)?) {
        this.removeListener = listener
    }

    inner class SelectedFilterViewHolder(private val binding: ItemSelectedFilterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The click listener is set once per holder, and the position is looked up at click
            // time. A recycled holder therefore reports the item it currently shows.
            binding.root.setOnClickListener { view -> onItemClicked(view) }
        }

        fun bind(filter: Filter) {
            binding.filter = filter
        }

        private fun onItemClicked(view: View) {
            val position = bindingAdapterPosition
            // NO_POSITION is returned while the item is being removed or is not yet laid out, and
            // the tap is ignored then.
            if (position == RecyclerView.NO_POSITION) return
            // The cast requires every submitted Filter to be a CompanyFilterItem.
            removeListener?.invoke(currentList[position] as CompanyFilterItem)
        }
    }

    override fun onBindViewHolder(holder: SelectedFilterViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterViewHolder {
        val binding =
            ItemSelectedFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedFilterViewHolder(binding)
    }
}
