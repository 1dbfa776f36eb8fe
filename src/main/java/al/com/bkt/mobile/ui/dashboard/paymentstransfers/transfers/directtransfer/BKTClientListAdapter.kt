/*
 * Lists beneficiaries in a RecyclerView, using BeneficiaryComparator to diff list updates. Each
 * row shows a beneficiary's name and account currency, and tapping a row reports the item through
 * itemListener. getItemViewType derives each row's type from the item's viewType and detail count.
 * onCreateViewHolder returns the same holder for every type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer

import al.com.bkt.mobile.databinding.ItemCustomerSearchAccountSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryComparator
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.Beneficiary
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class BKTClientListAdapter : ListAdapter<Beneficiary, RecyclerView.ViewHolder>(BeneficiaryComparator()) {

    /**
     * Receives the tapped item and the number 0. The default does nothing, so taps have no effect
     * until a caller assigns this.
     */
    var itemListener: (BeneficiaryItem, Int) -> Unit = { _, _ -> }

    // Items of type 0 with more than one detail are reported as type 1
    override fun getItemViewType(position: Int): Int = when {
        // The cast assumes every item whose viewType is 0 is a BeneficiaryItem. For example, a
        // viewType-0 item with 2 details is reported as 1, while one with 1 detail stays 0.
        currentList[position].viewType == 0 && (currentList[position] as BeneficiaryItem).detail.size > 1 -> 1
        else -> currentList[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = currentList[position]
        when (getItemViewType(position)) {
            0 -> {
                val holder = holder as BeneficiaryItemViewHolder
                (item as BeneficiaryItem).let { holder.bind(it) }
                holder.itemView.click {
                    itemListener(item, 0)
                }
            }

            else -> throw IllegalStateException("Unknown item")
        }
    }


    /**
     * viewType is not consulted, so every row inflates the same layout without attaching it to the
     * parent yet.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            ItemCustomerSearchAccountSelectionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return BeneficiaryItemViewHolder(itemView)
    }

    inner class BeneficiaryItemViewHolder(private val binding: ItemCustomerSearchAccountSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BeneficiaryItem) {
            item.run {
                // For example, a name of "A B" with currency EUR displays as "A B - EUR".
                binding.tvName.text = "${nameSurname} - ${accountCurrency}"
            }
        }
    }
}
