/*
 * Shows BeneficiaryDetail rows in a RecyclerView and reports a tap by its adapter position.
 * setItems replaces the whole backing list and redraws every row. Each bound row hands its item to
 * the data-binding layout and routes clicks to the listener that is current at tap time, which is
 * a no-op until setItemClickListener is called.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.mobile.databinding.ItemBeneficiaryAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryDetail

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BeneficiaryAccountAdapter : RecyclerView.Adapter<BeneficiaryAccountAdapter.BeneficiaryAccountViewHolder>() {
    inner class BeneficiaryAccountViewHolder(
        private val binding: ItemBeneficiaryAccountBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BeneficiaryDetail) {
            binding.beneficiary = item
            // The lambda reads itemClickListener only when the tap happens, so a listener set
            // after the rows are bound still receives clicks.
            itemView.click { itemClickListener(absoluteAdapterPosition) }
        }
    }

    /**
     * This list is the adapter's own copy, so later changes to the caller's list show only after
     * setItems is called again.
     */
    private val items = mutableListOf<BeneficiaryDetail>()
    private var itemClickListener: (position: Int) -> Unit = ::noOpItemClick

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItemClickListener(itemListener: (position: Int) -> Unit) {
        itemClickListener = itemListener
    }

    fun setItems(newItems: List<BeneficiaryDetail>) {
        items.clear()
        items.addAll(newItems)
        // The whole list is swapped with no per-item diff, so every visible row is rebound.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BeneficiaryAccountViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BeneficiaryAccountViewHolder {
        val binding = ItemBeneficiaryAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BeneficiaryAccountViewHolder(binding)
    }

    private fun noOpItemClick(position: Int) = Unit
}
