/*
 * Shows insurance companies as selectable filter rows. A tap flips the selected flag on the shared
 * CompanyFilterItem itself, so the caller's list holds the choice directly. The tap then notifies
 * the optional listener and redraws that row.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.offers.filters

import al.com.bkt.mobile.databinding.ItemFilterCompanyBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class CompanyFilterAdapter(
    private val companies: List<CompanyFilterItem>
) : RecyclerView.Adapter<CompanyFilterAdapter.CompanyViewHolder>() {
    override fun getItemCount(): Int = companies.size

    /**
     * Stays null until setFilterChangeListener is called, and taps still toggle selection without
     * it.
     */
    private var filterChangeListener: (() -> Unit)? = null

    fun setFilterChangeListener(listener: (() -> Unit)?) {
        filterChangeListener = listener
    }

    override fun onBindViewHolder(holder: CompanyViewHolder, position: Int) {
        val item = companies[position]
        holder.bind(item, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompanyViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemFilterCompanyBinding.inflate(inflater, parent, false)
        return CompanyViewHolder(binding)
    }

    inner class CompanyViewHolder(
        private val binding: ItemFilterCompanyBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CompanyFilterItem, position: Int) {
            binding.item = item
            // The row background's selected state mirrors item.selected on every bind.
            binding.viewBg.isSelected = item.selected
            binding.root.setOnClickListener {
                item.selected = !item.selected
                // The listener runs after the flag flips, so it reads the updated selection.
                filterChangeListener?.invoke()
                notifyItemChanged(position)
            }
        }
    }

}
