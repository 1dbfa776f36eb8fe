/*
 * Shows a list of transaction entries as a single RecyclerView row, and the first entry's view
 * type decides what that row holds: a nested horizontal list, an error block or a loading spinner.
 * setItems replaces the backing list and reports the row as inserted, changed or removed.
 * getItemViewType reads the first entry, and the create and bind methods pick the matching holder.
 * The container holder owns a PendingTransactionAdapter that receives the whole list and forwards
 * its clicks to transactionClick and invitationClick.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemOverviewTransactionsLoadingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.databinding.LayoutErrorSmallBinding
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.InvitationItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemErrorView
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItemLoadingView
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class HorizontalTransactionsAdapter constructor(
    private val tokenProvider: TokenProvider,
    private val beneficiaryIconUtil: BeneficiaryIconUtil
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replaced wholesale by setItems and passed in full to the nested adapter, while only its
     * first element picks the row type.
     */
    private val items = ArrayList<MyFinanceTransaction>()

    /**
     * The nested adapter's lambda looks this up on each click, so a later assignment still reaches
     * rows that already exist.
     */
    var transactionClick: (TransactionItem) -> Unit = { }

    var invitationClick: (InvitationItem) -> Unit = { }

    var tryAgainActionListener: () -> Unit = { }

    // All items are shown in a single horizontal row.
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) 1 else 0
    }

    /**
     * getItemCount is 0 or 1, so only position 0 is requested. For example, an error entry placed
     * first hides any transactions after it.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A view type with no branch here binds nothing, but onCreateViewHolder has already thrown
        // for it.
        when (getItemViewType(position)) {
            2001, 2003 -> {
                (holder as HorizontalTransactionViewHolder).bind(items)
            }
            9992 -> {
                val holder = holder as TransactionItemErrorViewHolder
                // Assumes that entries with type 9992 are TransactionItemErrorView. Any other
                // class fails with ClassCastException.
                val item = items[position] as TransactionItemErrorView
                holder.bind(item, tryAgainActionListener)
            }
            10007 -> {
                val holder = holder as TransactionItemLoadingViewHolder
                val item = items[position] as TransactionItemLoadingView
                holder.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            2001, 2003 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.item_overview_transactions_container,
                        parent,
                        false
                    ) as RecyclerView
                HorizontalTransactionViewHolder(view)
            }
            9992 -> {
                val binding = LayoutErrorSmallBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionItemErrorViewHolder(binding)
            }
            10007 -> {
                val binding = ItemOverviewTransactionsLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                TransactionItemLoadingViewHolder(binding)
            }
            else -> throw IllegalStateException("Unknown item")
        }
    }

    fun setItems(newItems: List<MyFinanceTransaction>) {
        // Both flags are read before clear(), because the old emptiness is lost once the list is
        // replaced.
        val emptyState = items.isEmpty()
        val newState = newItems.isEmpty()

        items.clear()
        items.addAll(newItems)

        // Going from 0 to 3 entries inserts row 0, from 3 to 5 changes it, and from 3 to 0 removes
        // it. Going from empty to empty sends no notification.
        if (!emptyState && !newState) notifyItemChanged(0)
        if (emptyState && !newState) notifyItemInserted(0)
        if (!emptyState && newState) notifyItemRemoved(0)
    }

    inner class HorizontalTransactionViewHolder(private val recyclerView: RecyclerView) :
        RecyclerView.ViewHolder(recyclerView) {
        init {
            // The nested adapter is built once per holder and reused across binds.
            recyclerView.adapter = PendingTransactionAdapter(
                tokenProvider,
                beneficiaryIconUtil,
            ).apply {
                itemClick = { transactionItem -> transactionClick(transactionItem) }
                invitationItemClick =
                    { invitationClick(it) }
            }
        }

        val view: RecyclerView
            get() = recyclerView

        /**
         * The safe cast leaves the row as it is if the RecyclerView holds an adapter of another
         * type.
         */
        fun bind(items: List<MyFinanceTransaction>) {
            (recyclerView.adapter as? PendingTransactionAdapter)?.setItems(items)
        }
    }

    inner class TransactionItemErrorViewHolder(val binding: LayoutErrorSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(error: TransactionItemErrorView, tryAgainActionListener: () -> Unit) {
            binding.errorViewState = error.errorViewState

            // Receives the outer listener's value at bind time, so reassigning
            // tryAgainActionListener only reaches this row after it is bound again.
            binding.ivTryAgain.click {
                tryAgainActionListener.invoke()
            }
        }
    }

    inner class TransactionItemLoadingViewHolder(val binding: ItemOverviewTransactionsLoadingBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: TransactionItemLoadingView) {
            // GONE means the hidden progress bar takes no layout space.
            binding.progressBar.visibility = if (item.isLoading) View.VISIBLE else View.GONE
        }
    }
}
