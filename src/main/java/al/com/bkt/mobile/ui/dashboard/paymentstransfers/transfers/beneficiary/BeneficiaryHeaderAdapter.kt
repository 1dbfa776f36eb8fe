/*
 * Shows a single fixed header row whose text comes from the StringProvider's all-beneficiaries
 * string, with no data list behind it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.databinding.ItemHeaderAndSeparatorBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryHeader

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BeneficiaryHeaderAdapter(
    private val stringProvider: StringProvider,
) :
    RecyclerView.Adapter<BeneficiaryHeaderAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(
            BeneficiaryHeader(
                name = stringProvider.allBeneficiaries
            )
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemHeaderAndSeparatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * The count is fixed at one, so the same header is bound no matter what other lists exist.
     */
    override fun getItemCount(): Int = 1

    inner class ViewHolder(val binding: ItemHeaderAndSeparatorBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BeneficiaryHeader) {
            binding.title = item.name
            // absoluteAdapterPosition is the position across the RecyclerView's whole adapter, not
            // the index within this one-item adapter.
            binding.position = absoluteAdapterPosition
        }
    }
}
