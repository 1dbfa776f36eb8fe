/*
 * Shows credit-card statements in a RecyclerView and lets a text query narrow the list. setItems
 * copies the full list into items and points visibleItems at that same list. The filter builds the
 * entries whose amount or minimum payment text contains the query, and publishResults swaps
 * visibleItems to that result. Item count, binding and click handling all index into visibleItems,
 * so every position refers to the subset currently shown.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous

import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToDMYWithDotSeperator
import al.com.bkt.mobile.cards.credit.data.model.detail.StatementListItem
import al.com.bkt.mobile.cards.databinding.ItemPreviousStatementBinding
import al.com.bkt.mobile.extensions.addDropShadow
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView

class StatementsRecyclerAdapter : RecyclerView.Adapter<StatementsRecyclerAdapter.ViewHolder>(),
    Filterable {

    /**
     * Declared inner so that it can reach the adapter's visibleItems and itemClickedListener.
     */
    inner class ViewHolder(private val statementBinding: ItemPreviousStatementBinding) :
        RecyclerView.ViewHolder(statementBinding.root) {

        init {
            // The shadow is added once when the holder is created, not on every bind, so reused
            // holders don't stack shadows.
            itemView.addDropShadow(
                shadowRadius = itemView.context.dimen(R.dimen.space_large),
                dropXY = itemView.context.dimen(R.dimen.space_small),
                shadowColor = itemView.context.color(
                    R.color.silver_transparent_shadow_color
                ),
                cornerRadius = itemView.context.dimen(R.dimen.space_medium),
                useTopLeftPaddingForLayerInset = false,
                addAndroidPadding = true
            )
            itemView.setOnClickListener {
                // The position can be NO_POSITION, for example during a data change after
                // notifyDataSetChanged. The guard avoids indexing visibleItems with -1.
                val position = this.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    itemClickedListener.invoke(visibleItems[position])
                }
            }
        }

        fun bind(statement: StatementListItem) {
            statementBinding.statement = statement
            // Each date is written only when the conversion returns non-null. On null, the field
            // keeps its current text.
            statement.cutoffDate.convertDateToDMYWithDotSeperator(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)?.let {
                statementBinding.kvStatementDate.valueText = it
            }
            statement.lastPaymentDate.convertDateToDMYWithDotSeperator(DateFormats.DEFAULT_FORMAT_WITHOUT_TIME)?.let {
                statementBinding.kvPaymentDate.valueText = it
            }
        }

        fun getBinding(): ItemPreviousStatementBinding {
            return statementBinding
        }
    }

    /**
     * The default does nothing, so clicks are ignored until a caller assigns a listener.
     */
    var itemClickedListener: (StatementListItem) -> Unit = {
        //no-op
    }

    /**
     * items holds the full set. visibleItems is what is displayed and is often the very same list
     * object.
     */
    private var items: MutableList<StatementListItem> = mutableListOf()
    private var visibleItems: MutableList<StatementListItem> = mutableListOf()

    /**
     * Refers only to the binding from the most recent onCreateViewHolder call, not to any
     * particular row.
     */
    lateinit var binding: ItemPreviousStatementBinding

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns items itself rather than a copy, so visibleItems becomes
                // the same object as items again.
                val filtered: MutableList<StatementListItem> = if (charString.isEmpty()) {
                    items
                } else {
                    val filteredList = arrayListOf<StatementListItem>()
                    filteredList.addAll(items.filter {
                        // Matching is on the string form of the numbers. If an amount prints as
                        // "1250.0", the query "25" matches it.
                        it.amount.toString().contains(charString)
                                || it.minimumPaymentAmount.toString().contains(charString)
                    })
                    filteredList
                }
                return FilterResults().also { filterResults ->
                    filterResults.values = filtered
                }
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // The unchecked cast holds because performFiltering always stores a MutableList in
                // values.
                visibleItems = filterResults.values as MutableList<StatementListItem>
                // The whole list is redrawn because the filter gives no per-item change
                // information.
                notifyDataSetChanged()
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(visibleItems[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding =
            ItemPreviousStatementBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    fun setItems(items: MutableList<StatementListItem>) {
        // Copying into the adapter's own list means later changes to the caller's list don't reach
        // it. Repointing visibleItems drops any earlier filter result.
        this.items.clear()
        this.items.addAll(items)
        visibleItems = this.items
        notifyDataSetChanged()
    }
}
