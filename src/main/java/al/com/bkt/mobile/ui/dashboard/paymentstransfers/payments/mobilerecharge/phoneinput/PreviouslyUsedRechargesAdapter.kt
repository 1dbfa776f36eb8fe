/*
 * Shows previously used recharges as rows and passes a tapped row to listener. setItems replaces
 * the whole list and redraws every row. Each view holder then binds its item to the row layout and
 * registers the click handler. listener must be assigned before any row is clicked.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.mobilerecharge.phoneinput

import al.com.bkt.mobile.data.model.mobile.PreviouslyUsedRecharge
import al.com.bkt.mobile.databinding.ItemPreviouslyUsedRechargeBinding
import al.com.bkt.mobile.extensions.click

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class PreviouslyUsedRechargesAdapter :
    RecyclerView.Adapter<PreviouslyUsedRechargesAdapter.PreviouslyUsedViewHolder>() {

    private val items: MutableList<PreviouslyUsedRecharge> = mutableListOf()
    /**
     * Called with the adapter position and the item of a tapped row; because it is lateinit,
     * reading it before assignment throws.
     */
    lateinit var listener: (position: Int, item: PreviouslyUsedRecharge) -> Unit
    lateinit var binding: ItemPreviouslyUsedRechargeBinding

    fun setItems(list: List<PreviouslyUsedRecharge>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: PreviouslyUsedViewHolder, position: Int) {
        return holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviouslyUsedViewHolder {
        // Reassigned on every call, so this field refers only to the row inflated most recently.
        binding = ItemPreviouslyUsedRechargeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PreviouslyUsedViewHolder(binding)
    }

    inner class PreviouslyUsedViewHolder(private val binding: ItemPreviouslyUsedRechargeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(recharge: PreviouslyUsedRecharge) {
            binding.apply {
                this.recharge = recharge
            }

            itemView.click {
                listener(bindingAdapterPosition, recharge)
            }
        }
    }
}
