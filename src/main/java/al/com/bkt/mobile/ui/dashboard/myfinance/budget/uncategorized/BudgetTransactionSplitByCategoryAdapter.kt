/*
 * Edits how a transaction is split across categories, with one row per category showing an amount
 * field, an icon and a delete button. setData keeps the caller's list itself rather than a copy,
 * so amount edits written into each item are visible to the caller directly. The amount-change
 * callback carries no data and only signals that some amount changed. Deletion only reports the
 * row's position, because the adapter removes nothing itself; the list changes only through the
 * caller and setData.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.mobile.databinding.ItemBudgetTrancationSplitByCategoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.uicomponents.R

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.seldalia.uicomponents.amount.AmountInputView

import java.math.BigDecimal
import java.util.ArrayList

class BudgetTransactionSplitByCategoryAdapter : RecyclerView.Adapter<BudgetTransactionSplitByCategoryAdapter.ViewHolder>() {

    private var items = arrayListOf<BudgetCategorizedTransactionModel>()
    private var amountChangeListener: (() -> Unit)? = null
    private var deleteListener: ((Int) -> Unit)? = null

    inner class ViewHolder(private val binding: ItemBudgetTrancationSplitByCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BudgetCategorizedTransactionModel, index: Int) {
            binding.setData(item)
            binding.edtAmount.setAmount(item.amount.toBigDecimal(),false)
            // Each bind replaces the listener, so edits in a recycled row go to the item it now
            // shows. The new value is stored as a Double, so 12.50 becomes 12.5.
            binding.edtAmount.setAmountChangeListener { amount: BigDecimal, _: AmountInputView.CurrencyItem? ->
                item.amount = amount.toDouble()
                amountChangeListener?.invoke()
            }
            binding.ivIcon.loadImage(
                url = item.imagePath,
                placeholder = ContextCompat.getDrawable(binding.ivIcon.context, R.drawable.ic_shopping_32dp)
            )
            binding.btnDelete.click {
                // Passes the bind-time position to the delete callback as is.
                deleteListener?.invoke(index)
            }
        }
    }

    fun setAmountChangeListener(listener: () -> Unit) {
        amountChangeListener = listener
    }

    fun setData(list: ArrayList<BudgetCategorizedTransactionModel>) {
        items = list
        notifyDataSetChanged()
    }

    fun setDeleteListener(listener: (Int) -> Unit) {
        deleteListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemBudgetTrancationSplitByCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )


    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(
        item = items[position],
        index = position
    )

    override fun getItemCount() = items.size
}
