/*
 * Shows budget categories in a RecyclerView by binding each BudgetSpendingsByCategoryModel to an
 * item layout, and reports row taps through one optional callback. setData replaces the whole list
 * and redraws every row. setListener can be called before or after setData, because a tap reads
 * the listener at the moment of the click.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.databinding.ItemBudgetSpendingsByCategoryBinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BudgetSpendingsByCategoryAdapter : RecyclerView.Adapter<BudgetSpendingsByCategoryAdapter.ViewHolder>() {

    /**
     * A null listener means taps do nothing.
     */
    private var listener: ((BudgetSpendingsByCategoryModel) -> Unit)? = null
    private val items = ArrayList<BudgetSpendingsByCategoryModel>()

    override fun getItemCount(): Int = items.size

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not shown until setData is called again.
     */
    fun setData(list: List<BudgetSpendingsByCategoryModel>) {
        items.clear()
        items.addAll(list)
        // Rebinds every row with no item animations, even when only one item changed.
        notifyDataSetChanged()
    }

    fun setListener(listener: ((BudgetSpendingsByCategoryModel) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBudgetSpendingsByCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    /**
     * Declared inner so that clicks can reach the adapter's current listener.
     */
    inner class ViewHolder(val binding: ItemBudgetSpendingsByCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: BudgetSpendingsByCategoryModel) {
            binding.setData(data)
            // The click handler is set again on each bind, so a recycled view reports the data of
            // the row it now shows.
            binding.root.setOnClickListener { onItemClicked(data, it) }
        }

        private fun onItemClicked(data: BudgetSpendingsByCategoryModel, view: View) {
            listener?.invoke(data)
        }
    }
}
