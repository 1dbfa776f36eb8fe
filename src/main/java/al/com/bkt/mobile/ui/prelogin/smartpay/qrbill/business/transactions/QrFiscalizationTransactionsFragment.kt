/*
 * Shows the business customer's incoming QR transfers in a searchable list. bindViewModel wires
 * everything and then starts the first load. The view model's list LiveData feeds the adapter for
 * both full loads and search results. Search text and the error layout's retry action are passed
 * back to the view model, so this fragment holds no list state of its own.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.transactions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.databinding.FragmentQrFiscalizationTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.util.extensions.textViewErrorAction

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class QrFiscalizationTransactionsFragment : BaseFragment<QrFiscalizationTransactionsViewModel, FragmentQrFiscalizationTransactionsBinding>() {

    private val transactionAdapter: TransactionAdapter by inject()

    override fun getLayoutId() = R.layout.fragment_qr_fiscalization_transactions

    override val viewModel get() = viewModel<QrFiscalizationTransactionsViewModel>()

    override fun bindViewModel(viewModel: QrFiscalizationTransactionsViewModel, dataBinding: FragmentQrFiscalizationTransactionsBinding) {
        // Setting the lifecycle owner lets LiveData-backed expressions in the layout, such as the
        // error state, refresh while the view is alive.
        dataBinding.lifecycleOwner = viewLifecycleOwner
        dataBinding.vm = viewModel

        // Each emission replaces every adapter item, whether it comes from a fresh load or a
        // search filter.
        observe(viewModel.transactionListLiveData) { list ->
            onTransactionsChanged(list)
        }

        with(dataBinding) {
            rvTransactions.adapter = getTransactionAdapter()

            // Searching only filters the transfers already loaded in the view model and makes no
            // new request.
            searchBar.setSearchListenerUserStoppedWriting { query ->
                onSearchQueryChanged(viewModel, query)
            }

            // The error action view is nullable, so without it no retry listener is attached.
            layoutErrorTransactions.textViewErrorAction?.click {
                onRetryClicked(it)
            }
        }

        // This runs on every bindViewModel call, so each new binding fetches the list again
        // instead of reusing earlier results.
        loadTransactions()
    }

    private fun loadTransactions() {
        vModel().getTransactions()
    }

    @JvmName("getTransactionAdapterOf")
    private fun getTransactionAdapter() = transactionAdapter

    private fun onTransactionsChanged(list: List<MyFinanceTransaction>) {
        getTransactionAdapter().setItems(list)
    }

    private fun onSearchQueryChanged(viewModel: QrFiscalizationTransactionsViewModel, query: String) {
        viewModel.searchTransactions(query)
    }

    /**
     * Retry repeats the full fetch, which clears the shown error before the request goes out.
     */
    private fun onRetryClicked(view: MaterialTextView) {
        loadTransactions()
    }
}
