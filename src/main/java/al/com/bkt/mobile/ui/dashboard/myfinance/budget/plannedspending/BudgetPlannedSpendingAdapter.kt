/*
 * Shows PlannedSpendingModel rows in a RecyclerView. setData replaces the whole list and redraws
 * every row. One optional callback, set through setListener, gets the tapped item and its index.
 * Each row binds its model to the layout and passes the image path plus an account icon drawable
 * to the row's image component.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.databinding.ItemBudgetPlannedSpendingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class BudgetPlannedSpendingAdapter : RecyclerView.Adapter<BudgetPlannedSpendingAdapter.ViewHolder>() {
    private val items = mutableListOf<PlannedSpendingModel>()

    /**
     * When this is null, tapping a row does nothing.
     */
    private var listener: ((item: PlannedSpendingModel, position: Int) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list have
     * no effect until setData is called again. notifyDataSetChanged rebinds all rows, with no
     * diffing.
     */
    fun setData(list: List<PlannedSpendingModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((item: PlannedSpendingModel, position: Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemBudgetPlannedSpendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemBudgetPlannedSpendingBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PlannedSpendingModel, index: Int) {
            binding.model = item
            binding.bciSpending.setImageUrl(item.imagePath, ContextCompat.getDrawable(binding.bciSpending.context, R.drawable.ic_account))

            // The listener is read when the tap happens, so one set after binding still fires. The
            // index is the position at bind time, and it stays correct because setData always
            // rebinds every row.
            binding.root.click { listener?.invoke(item, index) }
        }
    }
}
