/*
 * Shows a mixed list of transaction rows, date headers and double-line rows in a RecyclerView,
 * with a text filter over the transaction rows. setItems copies the given list into items, and
 * displayedItems is what the adapter counts, types, binds and handles clicks against.
 * getItemViewType reads each entry's viewType, onCreateViewHolder turns that number into a holder,
 * and onBindViewHolder casts the holder by the entry's subtype, so the two must agree. The filter
 * builds displayedItems from items and publishes it with a full refresh.
 */
package al.com.bkt.mobile.base.transactions

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemTransactionBinding
import al.com.bkt.mobile.databinding.ItemTransactionDateHeaderBinding
import al.com.bkt.mobile.databinding.ItemTransactionDoubleLineBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionDoubleLineItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionHeader
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

/**
 * Adapter used for displaying current items on transactions list
 */

internal class TransactionAdapter(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The full list as last passed to setItems; every filter pass reads from here, not from
     * displayedItems.
     */
    private val items = mutableListOf<MyFinanceTransaction>()
    /**
     * The currently visible list; after setItems or an empty query it is the same list object as
     * items, not a copy.
     */
    private var displayedItems: MutableList<MyFinanceTransaction> = mutableListOf()

    /**
     * Listener invoked when a transaction item is clicked
     */
    var transactionClickListener: (transaction: TransactionItem) -> Unit = ::ignoreItemClick

    override fun getItemCount(): Int {
        return displayedItems.size
    }

    /**
     * Default listener, so clicks do nothing until a caller assigns transactionClickListener.
     */
    private fun ignoreItemClick(transction: TransactionItem) {

    }

    override fun getItemViewType(position: Int) = displayedItems[position].viewType

    /**
     * The holder is cast by the entry's class; if an entry's viewType and subtype disagree the
     * cast throws ClassCastException, and an entry of any other subtype throws
     * IllegalStateException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = displayedItems[position]
        when (item) {
            is TransactionItem -> {
                val typedHolder = holder as TransactionItemViewHolder
                typedHolder.bind(item)
            }
            is TransactionHeader -> {
                val typedHolder = holder as TransactionHeaderViewHolder
                typedHolder.bind(item)
            }
            is TransactionDoubleLineItem -> {
                val typedHolder = holder as TransactionDoubleLineViewHolder
                typedHolder.bind(item)
            }
            else -> {
                throw IllegalStateException("Unknown item")
            }
        }
    }

    /**
     * Only 2001, 2002 and 2003 are mapped to layouts; any other viewType reported by an entry
     * throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2001 -> {
                val binding = ItemTransactionBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionItemViewHolder(binding)
            }
            2002 -> {
                val binding = ItemTransactionDateHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionHeaderViewHolder(binding)
            }
            2003 -> {
                val binding = ItemTransactionDoubleLineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionDoubleLineViewHolder(binding)
            }
            else -> throw IllegalStateException("No definition found for this item")
        }
    }

    /**
     * Inner so it can reach displayedItems, beneficiaryIconUtil, tokenProvider and the click
     * listener of the enclosing adapter.
     */
    inner class TransactionItemViewHolder(private val binding: ItemTransactionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.setOnClickListener {
                // The entry is looked up at click time by the current adapter position, so after
                // filtering the listener gets the row shown now; entries that are not
                // TransactionItem are ignored.
                val item = displayedItems[bindingAdapterPosition]
                if (item is TransactionItem) transactionClickListener(
                    item
                )
            }
        }

        fun bind(item: TransactionItem) {
            binding.transaction = item
            // The access token is read on every bind, so rebinding a row picks up whatever token
            // the provider holds at that moment.
            val path = beneficiaryIconUtil.toBeneficiaryImagePath(item.imagePathItem)
            val imgProfile = binding.imgProfile
            imgProfile.setBeneficiaryImagePath(
                path,
                tokenProvider.accessToken,
                item.user
            )
        }
    }

    /**
     * Not inner, since it needs only the header's name and no adapter state.
     */
    class TransactionHeaderViewHolder(private val binding: ItemTransactionDateHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionHeader) {
            binding.date = item.name
        }
    }

    inner class TransactionDoubleLineViewHolder(private val binding: ItemTransactionDoubleLineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TransactionDoubleLineItem) {
            binding.transaction = item
        }
    }


    fun setItems(transactions: List<MyFinanceTransaction>) {
        this.items.clear()
        this.items.addAll(transactions)
        // Resets any active filter: the visible list becomes items itself, so the whole new list
        // shows.
        this.displayedItems = items
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence): FilterResults {
                val charString = charSequence.toString()
                // An empty query returns items itself, headers and double-line rows included;
                // otherwise only TransactionItem rows whose name contains the query, both
                // lowercased in the default locale, are kept, and rows with a null name are
                // dropped. Example: query "Rent" keeps "Monthly rent" and drops every date header.
                val filtered: MutableList<MyFinanceTransaction> = if (charString.isEmpty()) {
                    items
                } else {
                    items.filterIsInstance<TransactionItem>().filter {
                        it.name?.lowercase(Locale.getDefault())?.contains(
                            charString.lowercase(
                                Locale.getDefault()
                            )
                        ) == true
                    }.toMutableList<MyFinanceTransaction>()
                }
                val res = FilterResults()
                res.values = filtered
                return res
            }

            override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // This cast relies on performFiltering always storing a MutableList in values.
                displayedItems = filterResults.values as MutableList<MyFinanceTransaction>
                notifyDataSetChanged()
            }
        }
    }
}
