/*
 * Shows a list of pending transactions handed over in the intent, lets the user search it, and
 * opens the request details for a tapped item. callingIntent stores the list under "transactions".
 * bindViewModel reads it back with the getter that suits the API level, fills the adapter and sets
 * its click listener. The search bar filters through the same adapter's filter, and the screen
 * takes no data from its view model.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.ActivityPendingtransactionListBinding
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import android.content.Context
import android.content.Intent
import android.os.Build
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingTransactionsActivity :
    NavigationActivity<EmptyViewModel, ActivityPendingtransactionListBinding>() {
    /**
     * Resolved once from the Koin scope, so the list on screen and the filter in
     * filterTransactions use the same adapter.
     */
    private val transactionAdapter by lazy<TransactionAdapter> { getKoinScope().get() }

    override fun getLayoutId() = R.layout.activity_pendingtransaction_list

    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: ActivityPendingtransactionListBinding) {
        dataBinding.apply {
            val adapter = transactionAdapter
            // The typed getter exists from Android 13 (TIRAMISU) on, and older versions need the
            // deprecated one. Either returns null when the extra is absent.
            val items =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableArrayListExtra(
                    "transactions",
                    TransactionItem::class.java
                )
                else @Suppress("DEPRECATION") intent.getParcelableArrayListExtra<TransactionItem>("transactions")
            // Without the list, the adapter is still attached but gets no items and no click
            // listener here.
            if (items != null) {
                adapter.setItems(items)
                adapter.transactionClickListener = { item -> openRequestDetails(item) }
            }
            rvTransactions.adapter = adapter
            searchBarWithButtons.setSearchListener { query -> filterTransactions(query) }
        }
    }

    private fun openRequestDetails(item: TransactionItem) {
        // Opens the details screen in PENDING_TRANSACTIONS mode for the tapped item.
        navigate(
            PendingMoneyRequestActivity.callingIntent(
                this,
                item,
                PendingRequestFlowMode.PENDING_TRANSACTIONS
            )
        )
    }

    private fun filterTransactions(query: String) {
        transactionAdapter.filter.filter(query)
    }

    companion object {
        /**
         * The key must match the one bindViewModel reads.
         */
        fun callingIntent(context: Context, itemList: ArrayList<TransactionItem>): Intent {
            val intent = Intent(context, PendingTransactionsActivity::class.java)
            intent.putParcelableArrayListExtra("transactions", itemList)
            return intent
        }
    }
}
