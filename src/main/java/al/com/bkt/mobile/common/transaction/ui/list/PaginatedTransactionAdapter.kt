/*
 * Renders paged transaction data as a RecyclerView list of date header rows and transaction rows,
 * with a text filter over a separate in-memory list. PagingDataAdapter supplies items through
 * getItem and diffs pages with TransactionListItemComparator. getItemViewType picks a row kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item to that
 * holder. Transaction rows load an account image and forward taps to transactionClickListener. The
 * filter reads transactions, writes displayedItems and then asks for a full redraw.
 */
package al.com.bkt.mobile.common.transaction.ui.list

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDateItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionListItem
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionType
import al.com.bkt.mobile.common.transaction.databinding.ItemNewTransactionBinding
import al.com.bkt.mobile.common.transaction.databinding.ItemTransactionDateBinding
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.isVisible

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedTransactionAdapter(private val tokenProvider: TokenProvider) :
    PagingDataAdapter<TransactionListItem, RecyclerView.ViewHolder>(TransactionListItemComparator()),
    Filterable {

    /**
     * Source list for the filter: an empty search returns it unchanged, and any other search keeps
     * only matching transaction rows from it.
     */
    private val transactions: List<TransactionListItem> = ArrayList()
    /**
     * Result of the latest filter run, reassigned by both performFiltering and publishResults.
     */
    private var displayedItems: List<TransactionListItem> = ArrayList()
    /**
     * Defaults to a no-op, so tapping a row before a listener is assigned does nothing.
     */
    var transactionClickListener: (TransactionItem) -> Unit =
        { item -> noOpTransactionClick(item) }

    /**
     * Date headers get VIEW_TYPE_DATE. Transaction rows, any other item class and null
     * placeholders from paging all fall back to VIEW_TYPE_ITEM, so onCreateViewHolder never
     * receives an unknown type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is TransactionDateItem) VIEW_TYPE_DATE
        else if (item is TransactionItem)
            VIEW_TYPE_ITEM
        else VIEW_TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Paging can return null for a placeholder that is not loaded yet, and binding is skipped
        // for that position.
        if (item != null) {
            // The casts match getItemViewType: date items got header holders and everything else
            // got transaction holders, so an item that is neither class throws here.
            when (item) {
                is TransactionItem -> (holder as TransactionItemViewHolder).bind(item)
                is TransactionDateItem -> (holder as TransactionHeaderViewHolder).bind(item)
                else -> throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_DATE) {
            val binding = ItemTransactionDateBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TransactionHeaderViewHolder(binding)
        } else {
            val binding = ItemNewTransactionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            TransactionItemViewHolder(binding)
        }
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * An empty term restores the whole source list. Otherwise only TransactionItems with a
             * non-empty title matched by containsIgnoreCase are kept, so date headers drop out
             * while a search is active; with "rent", a row titled "Monthly RENT" stays and its
             * header goes.
             */
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val searchTerm = charSequence.toString()
                displayedItems = if (searchTerm.isEmpty()) {
                    transactions
                } else {
                    arrayListOf<TransactionListItem>().apply {
                        addAll(
                            transactions.mapNotNull {
                                if (it is TransactionItem && it.title.isNotEmpty() && it.title.containsIgnoreCase(
                                        searchTerm
                                    )
                                ) it else null
                            }
                        )
                    }
                }
                return FilterResults().apply { values = displayedItems }
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Runs on the main thread after filtering. The cast relies on values holding the
                // list set in performFiltering, and notifyDataSetChanged redraws every row because
                // no per-item diff is computed.
                displayedItems = filterResults.values as MutableList<TransactionListItem>
                notifyDataSetChanged()
            }
        }
    }

    inner class TransactionItemViewHolder(private val binding: ItemNewTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionItem) {
            binding.transaction = item
            // The second-currency amount shows only when it differs from the local amount
            // converted to Double. A null amountInOtherCurrency compares unequal, so it stays
            // visible; local 100 against 100.0 hides it, while 100 against 0.85 shows it.
            binding.tvAmountInOtherCurrency.isVisible(
                item.localAmount.first.toDouble() != item.amountInOtherCurrency?.first
            )
            // Incoming transactions fall back to the green account image, and every other action
            // falls back to the red one.
            val defaultDrawable =
                if (item.action == TransactionType.IN) itemView.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_green) else itemView.context.drawable(
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_account_image_red
                )

            // A user image is loaded with the current access token; otherwise imageUrl is loaded
            // without a token, and both calls get the same fallback drawable.
            if (item.userImageUrl.isNotEmpty())
                binding.imgProfile.setAccountImage(
                    item.userImageUrl,
                    defaultDrawable,
                    tokenProvider.accessToken
                )
            else
                binding.imgProfile.setAccountImage(
                    item.imageUrl,
                    defaultDrawable
                )

            // Set again on every bind so the lambda captures the item this recycled holder shows
            // now.
            itemView.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(
            item: TransactionItem,
            view: View
        ) {
            transactionClickListener.invoke(item)
        }
    }

    /**
     * Nested rather than inner because it reads nothing from the adapter.
     */
    class TransactionHeaderViewHolder(private val binding: ItemTransactionDateBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionDateItem) {
            binding.tvDate.text = item.title
        }
    }

    companion object {
        /**
         * Returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val VIEW_TYPE_DATE = 1
        private const val VIEW_TYPE_ITEM = 0
        private fun noOpTransactionClick(item: TransactionItem) {}
    }
}
