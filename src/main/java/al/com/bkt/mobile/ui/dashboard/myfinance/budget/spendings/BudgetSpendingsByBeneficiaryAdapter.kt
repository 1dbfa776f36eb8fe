/*
 * Backs the beneficiary spending list. setData replaces the whole list of rows, and the adapter
 * shows one row per item. Each row is bound by handing its model to the row's data binding
 * variable.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByBeneficiaryBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BudgetSpendingsByBeneficiaryAdapter : RecyclerView.Adapter<BudgetSpendingsByBeneficiaryAdapter.ViewHolder>() {
    private val items = arrayListOf<BudgetSpendingsByBeneficiaryCategoryModel>()

    override fun getItemCount() = items.size

    /**
     * Copies the given rows into the adapter's own list, so later changes to the caller's list do
     * not show. An empty list clears the rows, and notifyDataSetChanged redraws every row.
     */
    fun setData(items: List<BudgetSpendingsByBeneficiaryCategoryModel>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBudgetSpendingsByBeneficiaryBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ItemBudgetSpendingsByBeneficiaryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BudgetSpendingsByBeneficiaryCategoryModel) {
            binding.data = item
        }
    }
}
