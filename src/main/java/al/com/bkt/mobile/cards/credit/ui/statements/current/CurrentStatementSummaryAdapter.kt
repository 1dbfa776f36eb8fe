/*
 * Shows a list of transaction summaries in a RecyclerView, with each row's amount formatted
 * through StringProvider and coloured by its sign. setSummaryItems copies the caller's list into
 * the adapter's own list and redraws. onCreateViewHolder inflates a row binding, and
 * onBindViewHolder passes the item at that position to the holder's bind.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.current

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.cards.credit.data.model.detail.TransactionSummary
import al.com.bkt.mobile.cards.databinding.ItemTransactionSummaryBinding
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class CurrentStatementSummaryAdapter(private val stringProvider: StringProvider) :
    RecyclerView.Adapter<CurrentStatementSummaryAdapter.StatementViewHolder>() {
    /**
     * The adapter keeps its own copy, so later changes to the caller's list show only after
     * setSummaryItems is called again.
     */
    private val summaryItems = mutableListOf<TransactionSummary>()

    override fun getItemCount(): Int {
        return summaryItems.size
    }

    fun setSummaryItems(summaryItems: List<TransactionSummary>) {
        this.summaryItems.clear()
        this.summaryItems.addAll(summaryItems)
        // Every row is redrawn, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: StatementViewHolder, position: Int) {
        holder.bind(summaryItems[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StatementViewHolder {
        val binding = ItemTransactionSummaryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return StatementViewHolder(binding)
    }

    /**
     * Declared inner so that bind can reach the adapter's stringProvider.
     */
    inner class StatementViewHolder(val binding: ItemTransactionSummaryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionSummary) {
            binding.summary = item
            binding.txtAmount.text = stringProvider.moneyFormat(item.amount, item.currency)
            // Only amounts above zero are green; zero and negative amounts get dark indigo, so an
            // amount of 0 shows in dark indigo.
            if (item.amount.toDouble() > 0) {
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.mossy_green)
                )
            } else {
                binding.txtAmount.setTextColor(
                    ContextCompat.getColor(binding.root.context, al.com.bkt.mobile.framework.R.color.dark_indigo)
                )
            }
        }
    }
}
