/*
 * Lists incoming transfers in the shared transactions layout, with the account statement and
 * filter search-bar actions switched off. Tapping a row looks up the matching transfer model in
 * the view model and opens its detail screen as an incoming transfer. Two observers pass the local
 * search query back to the view model and show or hide the empty-list hint.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.incoming

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentIncomingBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferDetailActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.transferdetail.QrTransferType
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel

class IncomingFragment :
        BaseTransactionsFragment<IncomingViewModel, FragmentIncomingBinding>() {

    /**
     * The flags are set at construction, before any lifecycle callback runs.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_incoming

    override fun getTransactionsBinding(): LayoutBaseTransactionsBinding =
        binding.transactionsView

    override val viewModel: Lazy<IncomingViewModel>
        get() = viewModel<IncomingViewModel>()

    override fun bindViewModel(model: IncomingViewModel, dataBinding: FragmentIncomingBinding) {
        super.bindViewModel(model, dataBinding)

        setTransactionClickListener { item -> openTransactionDetail(model, this, item) }

        initObservers(model, dataBinding)
    }

    private fun openTransactionDetail(model: IncomingViewModel, fragment: IncomingFragment, item: TransactionItem) {
        // A row without an id is looked up with an empty string, and when no transfer matches, the
        // tap does nothing.
        val transactionId = item._id ?: ""
        val transferModel = model.getQrTransferModelById(transactionId) ?: return
        fragment.navigate(
            QrTransferDetailActivity.callingIntent(fragment.requireContext(), transferModel, QrTransferType.INCOMING)
        )
    }

    fun initObservers(model: IncomingViewModel, binding: FragmentIncomingBinding) {
        // Each query emitted by currentSearchQueryOnLocal goes back into searchQueryOnLocal, and
        // the !! throws if a null is emitted.
        observe(model.currentSearchQueryOnLocal) { target -> onSearchQueryChanged(model, target!!) }
        observe(model.incomingTransactionAreEmpty) { target -> updateEmptyState(binding, this, target) }
    }

    private fun onSearchQueryChanged(model: IncomingViewModel, searchQuery: String) {
        model.searchQueryOnLocal(searchQuery)
    }

    private fun updateEmptyState(
        binding: FragmentIncomingBinding,
        fragment: IncomingFragment,
        isEmpty: Boolean,
    ) {
        val emptyHint = binding.transactionsView.tvNoTransaction
        emptyHint.isVisible = isEmpty
        // The text is set on every update, even when the hint is hidden, so the hint shows the
        // no-incomings message as soon as it becomes visible.
        emptyHint.text = fragment.localizedText(al.com.bkt.localization.R.string.no_incomings_found)
    }
}
