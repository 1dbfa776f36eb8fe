/*
 * Shows statement transactions in a RecyclerView, with one row bound from each
 * StatementTransactionItem. The adapter keeps its own list, which setData replaces in full before
 * redrawing every row. It also holds an optional click callback, set through setListener. Each
 * ViewHolder registers its click handler once, when it is created, and looks up the item by its
 * current adapter position at click time. A recycled row therefore reports the item it currently
 * shows.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem
import al.com.bkt.mobile.cards.databinding.ItemStatementTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class StatementTransactionsAdapter : RecyclerView.Adapter<StatementTransactionsAdapter.ViewHolder>() {

    /**
     * Copied into by setData, so later changes to the caller's list object do not reach the
     * adapter.
     */
    private val items = arrayListOf<StatementTransactionItem>()

    private var listener: ((StatementTransactionItem) -> Unit)? = null


    override fun getItemCount() = this.items.size

    fun setData(items: List<StatementTransactionItem>) {
        this.items.clear()
        this.items.addAll(items)
        // Full refresh with no per-item diff, so every visible row rebinds and no change
        // animations run.
        notifyDataSetChanged()
    }

    fun setListener(listener: ((StatementTransactionItem) -> Unit)?) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(this.items[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemStatementTransactionsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )


    inner class ViewHolder(
        private val binding: ItemStatementTransactionsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder rather than in bind. getOrNull drops the click when the
            // position is NO_POSITION (-1) or no longer in the list.
            this.binding.root.click {
                this@StatementTransactionsAdapter.items.getOrNull(this.bindingAdapterPosition)
                    ?.let { this@StatementTransactionsAdapter.listener?.invoke(it) }
            }
        }

        private fun bindChip(item: StatementTransactionItem) {
            val isLastInstallment = item.isLastInstallment
            val isInstallment = item.isInstallment
            // Last installment takes priority over installment. For any other item the background
            // stays null and the chip's current background is left as it is.
            val background = when {
                isLastInstallment -> R.drawable.bg_chip_last_installment
                isInstallment -> R.drawable.bg_chip_installment
                else -> null
            }
            val textColor = if (isLastInstallment) {
                al.com.bkt.mobile.uicomponents.R.color.white
            } else {
                al.com.bkt.mobile.framework.R.color.dark_indigo
            }
            // Every item that is not the last installment gets the installment label, including
            // items where isInstallment is false. The last-installment label has a fixed suffix
            // appended.
            val text = if (isLastInstallment) {
                "${itemView.context.localizedText(al.com.bkt.localization.R.string.last_installment)} \uD83C\uDF89"
            } else {
                itemView.context.localizedText(al.com.bkt.localization.R.string.installment)
            }
            binding.chipInfo.run {
                this.text = text
                this.setTextColor(itemView.context.color(textColor))
                background?.let { background ->
                    this.background = itemView.context.drawable(background)
                }
            }
        }

        fun bind(item: StatementTransactionItem) = this.binding.run {
            this.data = item
            bindChip(item)
            // Shown as count over total, for example 3/12 when installmentCount is 3 and
            // totalInstallmentCount is 12.
            kvInstallment.valueText = "${item.installmentCount}/${item.totalInstallmentCount}"
            // Reformats the raw date string from the default pattern without time into the dotted
            // day-month-year pattern.
            kvDate.valueText = item.date.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                DateFormats.DATE_MONTH_YEAR_WITH_DOTS_FORMAT
            )
        }
    }
}
