/*
 * Shows transaction listing rows in a RecyclerView and reports which row was tapped. Callers
 * replace the whole list through setData, which copies the given entries into the adapter's own
 * list and redraws every row. setListener may be called before or after setData, since each click
 * reads the listener held at tap time. Each bound row gets its model for data binding, a remote
 * image with a cash-withdrawal placeholder, and a click handler that carries its item and
 * position.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.databinding.ItemBudgetOverviewUncategorizedTransactionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class BudgetOverviewUncategorizedTransactionAdapter : RecyclerView.Adapter<BudgetOverviewUncategorizedTransactionAdapter.ViewHolder>() {

    private val items: MutableList<BudgetTransactionOverviewListingModel> = mutableListOf()
    private var listener: ((BudgetTransactionOverviewListingModel, Int) -> Unit)? = null

    inner class ViewHolder(val binding: ItemBudgetOverviewUncategorizedTransactionBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BudgetTransactionOverviewListingModel, index: Int) {
            binding.model = item
            binding.bciTransaction.setImageUrl(
                url = item.imagePath,
                placeHolder = ContextCompat.getDrawable(
                    binding.bciTransaction.context,
                    R.drawable.ic_cash_withdrawal
                )
            )

            binding.root.click {
                // The index is the position at bind time; it would go stale if rows moved without
                // a rebind, but setData rebinds all of them.
                listener?.invoke(item, index)
            }
        }
    }

    fun setData(list: List<BudgetTransactionOverviewListingModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ((BudgetTransactionOverviewListingModel, Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemBudgetOverviewUncategorizedTransactionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(
        item =items[position],
        index =position
    )

    override fun getItemCount() = items.size
}
