/*
 * Shows the transaction list for one SmartPOS client on the shared transactions screen, with
 * search and an empty-list message. When bindViewModel runs, it first calls the base binding, then
 * hands the identifier from the navigation arguments to the view model, and only then attaches the
 * search listener and the empty-state observer. Search text goes to the view model, and the view
 * model's emptiness flag toggles the no-transaction label.
 */
package al.com.bkt.mobile.ui.prelogin.smartpos.detail.transaction

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.transactions.BaseTransactionsFragment
import al.com.bkt.mobile.databinding.FragmentSmartPosTransactionsBinding
import al.com.bkt.mobile.databinding.LayoutBaseTransactionsBinding
import al.com.bkt.mobile.framework.util.observe
import android.view.View
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartPosTransactionFragment : BaseTransactionsFragment<SmartPosTransactionViewModel, FragmentSmartPosTransactionsBinding>() {

    /**
     * Only the search text field is used here, so the account statement and filter actions of the
     * shared search bar are switched off when the fragment is built.
     */
    init {
        includeSearchBarAccountStatementAction = false
        includeSearchBarFilterAction = false
    }

    /**
     * The identifier is read from the fragment's arguments on first access, and reading it throws
     * if the identifier is missing or null.
     */
    private val navArgs: SmartPosTransactionFragmentArgs by navArgs()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_smart_pos_transactions

    override fun getTransactionsBinding(): LayoutBaseTransactionsBinding =
        binding.transactionsView

    override val viewModel: Lazy<SmartPosTransactionViewModel>
        get() = viewModel()

    override fun bindViewModel(model: SmartPosTransactionViewModel, dataBinding: FragmentSmartPosTransactionsBinding) {
        super.bindViewModel(model, dataBinding)
        model.setClientIdentifier(navArgs.identifier)

        dataBinding.transactionsView.searchBar.setSearchListenerUserStoppedWriting {
            onSearchTextEntered(model, it)
        }

        // Each emission of the flag updates the label, so it tracks the latest search result
        // rather than only the first load.
        observe(model.incomingTransactionAreEmpty) {
            updateNoTransactionMessage(dataBinding, this, it)
        }
    }

    private fun onSearchTextEntered(model: SmartPosTransactionViewModel, text: String) {
        model.searchTransaction(text)
    }

    private fun updateNoTransactionMessage(
        binding: FragmentSmartPosTransactionsBinding,
        fragment: SmartPosTransactionFragment,
        areEmpty: Boolean
    ) = binding.transactionsView.tvNoTransaction.run {
        // GONE removes the label from the layout, so a non-empty list takes its space.
        visibility = if (areEmpty) View.VISIBLE else View.GONE
        text = fragment.localizedText(R.string.smartpos_no_transaction)
    }
}
