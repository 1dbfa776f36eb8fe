/*
 * Shows paged transactions in a RecyclerView as two row kinds, date headers and transaction rows,
 * and keeps a separate plain list for name search through android.widget.Filter. Rows come from
 * the paged data through getItem. getItemViewType picks the view type from the item class,
 * onCreateViewHolder inflates the matching binding and onBindViewHolder hands the item to that
 * holder. setItems fills allItems, and the filter narrows that list into displayedItems and then
 * calls notifyDataSetChanged. Transaction rows load their profile image through the providers
 * passed to the constructor and report clicks through transactionClickListener.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemPaginatedTransactionBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.DrawableProvider

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class PaginatedTransactionAdapter(
    private val tokenProvider: TokenProvider,
    private val drawableProvider: DrawableProvider
) :
    PagingDataAdapter<MyFinanceTransaction, RecyclerView.ViewHolder>(
        TransactionComparator()
    ), Filterable {
    /**
     * allItems is the unfiltered source for search. displayedItems points either at this same list
     * (after setItems or an empty query) or at a newly built filtered list.
     */
    private val allItems: MutableList<MyFinanceTransaction> =
        ArrayList<MyFinanceTransaction>()
    private var displayedItems: List<MyFinanceTransaction> =
        ArrayList<MyFinanceTransaction>()

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query restores the full list by reference. Otherwise only
                // TransactionItem entries whose name is non-empty and passes containsIgnoreCase
                // with the query are kept, so date headers never appear in search results.
                displayedItems = if (charString.isEmpty()) {
                    allItems
                } else {
                    val filteredList: MutableList<MyFinanceTransaction> =
                        ArrayList()
                    val tempFilteredList: MutableList<MyFinanceTransaction> =
                        ArrayList()

                    for (item in allItems) {
                        if (item is TransactionItem) {
                            val name = item.name
                            if (name != null && name.isNotEmpty() && name.containsIgnoreCase(
                                    charString
                                )
                            ) {
                                tempFilteredList.add(item)
                            }
                        }
                    }
                    filteredList.addAll(tempFilteredList)
                    filteredList
                }
                val filterResults =
                    FilterResults()
                filterResults.values = displayedItems
                return filterResults
            }

            override fun publishResults(
                charSequence: CharSequence,
                filterResults: FilterResults
            ) {
                // Takes the list computed in performFiltering as the displayed list, then redraws
                // every row.
                displayedItems = filterResults.values as MutableList<MyFinanceTransaction>
                notifyDataSetChanged()
            }
        }
    }

    /**
     * The property is read when a row is clicked, not when it is bound, so assigning a new lambda
     * later also affects rows already on screen. By default it does nothing.
     */
    var transactionClickListener: (item: TransactionItem) -> Unit = {
        //ignore
    }

    // 2002 marks a date header row, 2001 a transaction row
    override fun getItemViewType(position: Int): Int {
        // Null items and any other class fall back to the transaction row type.
        return when (getItem(position)) {
            is TransactionHeader -> 2002
            is TransactionItem -> 2001
            else -> 2001
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val transactionItem = getItem(position)

        // A null item leaves the holder unbound. A non-null item that is neither a header nor a
        // transaction gets a transaction holder from getItemViewType and then throws here.
        if (transactionItem != null) {
            when (transactionItem) {
                is TransactionHeader -> {
                    (holder as TransactionHeaderViewHolder).bind(transactionItem)
                }
                is TransactionItem -> {
                    (holder as TransactionItemViewHolder).bind(transactionItem)
                }
                else -> throw IllegalStateException("Unknown item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 2002 gets a transaction row.
        return if (viewType == 2002) {
            val viewHolder =
                ItemTransactionDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TransactionHeaderViewHolder(viewHolder)
        } else {
            val viewHolder =
                ItemPaginatedTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            TransactionItemViewHolder(viewHolder)
        }
    }

    class TransactionHeaderViewHolder constructor(private val binding: ItemTransactionDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: TransactionHeader) {
            binding.date = item.name
        }
    }

    /**
     * The holder is inner so bind can reach the adapter's providers and click listener; the header
     * holder needs neither and stays nested.
     */
    inner class TransactionItemViewHolder constructor(private val binding: ItemPaginatedTransactionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: TransactionItem) {
            binding.transaction = item

            val drawableAccount =
                drawableProvider.getDefaultAccountProfileIcon(item.action)
            // With no user image, the medium icon path (or an empty string) is shown without a
            // token. With an image, the access token is passed along. Either way the chosen path
            // is also written into item.user, so binding changes the model object.
            if (item.userImage.isNullOrEmpty()) {
                item.user?.imageUrl = item.mediumIconPath ?: ""
                binding.imgProfile.setAccountImage(item.mediumIconPath ?: "", drawableAccount)
            } else {
                item.user?.imageUrl = item.userImage
                binding.imgProfile.setAccountImage(
                    item.userImage,
                    drawableAccount,
                    tokenProvider.accessToken
                )
            }

            itemView.setOnClickListener {
                transactionClickListener(item)
            }
        }

    }

    /**
     * Resets displayedItems to the new full list, so an earlier search no longer applies to it.
     */
    fun setItems(transactions: List<MyFinanceTransaction>) {
        allItems.clear()
        allItems.addAll(transactions)
        displayedItems = allItems
        notifyDataSetChanged()
    }
}
