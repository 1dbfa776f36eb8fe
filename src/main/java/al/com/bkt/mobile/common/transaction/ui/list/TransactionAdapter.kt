/*
 * Shows a fixed list of transactions, date headers and loading rows in a RecyclerView, with a text
 * filter over the rows. setItems replaces the full list in allItems and makes it the displayed
 * list, items. The filter builds a narrowed copy from allItems, and publishResults swaps that copy
 * into items. Each item's own type selects the row layout, and transaction rows report taps by
 * looking up their current adapter position in items.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.databinding.ItemNewTransactionBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionDateBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionLoadingBinding
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

class TransactionAdapter(private val token: String) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Starts as a no-op until setOnItemClickListener replaces it. It is read at tap time, so a
     * replacement also applies to rows that already exist.
     */
    private var onItemClickListener: (TransactionItem) -> Unit = { transaction ->
        noOpTransactionClick(transaction)
    }

    /**
     * Full list kept for the filter; only setItems changes it.
     */
    private val allItems: MutableList<TransactionListItem> = mutableListOf()
    /**
     * The list actually displayed. After setItems it is the same object as allItems, and after a
     * non-empty search it is a separate filtered list.
     */
    private var items: List<TransactionListItem> = mutableListOf()

    override fun getItemCount(): Int = items.size

    /**
     * The type must be 0, 1 or 2 or onCreateViewHolder throws; a loading item with type 2 reaches
     * onBindViewHolder's else branch, which leaves its loading row as inflated.
     */
    override fun getItemViewType(position: Int): Int = items[position].type

    /**
     * Binding goes by item class, not view type, so each TransactionItem must carry type 0 and
     * each TransactionDateItem type 1, or the holder cast fails.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is TransactionItem -> (holder as TransactionViewHolder).bind(item)
            is TransactionDateItem -> (holder as TransactionDateViewHolder).bind(item)
            else -> if (holder !is TransactionLoadingViewHolder) throw IllegalStateException("Unknown item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // transaction row
            0 -> TransactionViewHolder(
                ItemNewTransactionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            // date header
            1 -> TransactionDateViewHolder(
                ItemTransactionDateBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            // loading row
            2 -> TransactionLoadingViewHolder(
                ItemTransactionLoadingBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            else -> throw IllegalStateException("Unhandled transaction type for TransactionListAdapter")
        }

    /**
     * Copies the given elements instead of keeping the caller's list, so later changes to that
     * list do not reach the adapter. Any active filter is dropped and every row is redrawn.
     */
    fun setItems(transactions: List<TransactionListItem>) {
        allItems.clear()
        allItems.addAll(transactions)
        // Because of this aliasing, an empty search returns this same list object.
        items = allItems
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (TransactionItem) -> Unit) {
        onItemClickListener = listener
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty term returns the full list as is. Otherwise a TransactionItem with a
             * non-empty title is kept when that title, lowercased in the default locale, contains
             * the lowercased term, and date headers and loading rows are removed; "coffee" keeps
             * "Coffee Shop" but drops its header.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchTerm = charSequence.toString()
                val filtered: List<TransactionListItem> = if (searchTerm.isEmpty()) {
                    allItems
                } else {
                    arrayListOf<TransactionListItem>().apply {
                        addAll(
                            allItems.mapNotNull {
                                if (it is TransactionItem && !it.title.isNullOrEmpty()
                                        && it.title.lowercase(Locale.getDefault()).contains(
                                            searchTerm.lowercase(Locale.getDefault())
                                        )
                                )
                                    it
                                else
                                    null
                            }
                        )
                    }
                }
                return FilterResults().apply { values = filtered }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // The cast holds because both branches produce a mutable list, either allItems or
                // a new ArrayList. The whole list is redrawn since no per-row diff is made.
                items = filterResults.values as MutableList<TransactionListItem>
                notifyDataSetChanged()
            }
        }
    }

    inner class TransactionViewHolder(private val binding: ItemNewTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder instead of on every bind. The item is resolved at tap
            // time, so a recycled holder reports whichever item it shows now.
            itemView.setOnClickListener { onItemClick(this@TransactionAdapter, this, it) }
        }

        private fun onItemClick(
            adapter: TransactionAdapter,
            holder: TransactionViewHolder,
            view: View
        ) {
            // Uses the current position in items, which after filtering is the filtered list; a
            // tap while the holder has no position is ignored.
            adapter.items.getOrNull(holder.bindingAdapterPosition)?.let { item ->
                if (item is TransactionItem)
                    // Items at that position that are not transactions are ignored.
                    adapter.onItemClickListener.invoke(item)
            }
        }

        fun bind(item: TransactionItem) {
            binding.transaction = item
            // The other-currency amount shows when its value differs from the local amount as a
            // Double, and also when it is null; 50 against 50.0 hides it.
            binding.tvAmountInOtherCurrency.isVisible(
                item.localAmount.first.toDouble() != item.amountInOtherCurrency?.first
            )
            // The adapter token is sent with the image path, together with a User built from the
            // title and imageUrl with undefined gender.
            binding.imgProfile.setBeneficiaryImagePath(
                item.imageUrl,
                token,
                ProfileImageView.User(item.title, item.imageUrl, ProfileImageView.Gender.UNDEFINED)
            )
        }
    }

    inner class TransactionDateViewHolder(private val binding: ItemTransactionDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionDateItem) {
            binding.tvDate.text = item.title
        }
    }

    /**
     * Keeps no reference to its binding because nothing in the row is ever updated.
     */
    inner class TransactionLoadingViewHolder(binding: ItemTransactionLoadingBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Default for onItemClickListener; it ignores the tapped transaction.
         */
        private fun noOpTransactionClick(item: TransactionItem) {}
    }
}
