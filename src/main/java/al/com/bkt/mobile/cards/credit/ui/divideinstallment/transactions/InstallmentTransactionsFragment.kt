package al.com.bkt.mobile.cards.credit.ui.divideinstallment.transactions

import al.com.bkt.mobile.cards.credit.data.model.installment.InstallmentSettings
import al.com.bkt.mobile.cards.credit.data.model.installment.MonthlyPayment
import al.com.bkt.mobile.cards.databinding.FragmentInstallmentTransactionsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Lists the card transactions that the chosen offer can divide; picking one and pressing next
 * calculates its monthly payment and opens the selected-offer screen with it.
 */
class InstallmentTransactionsFragment :
    BaseFragment<InstallmentTransactionsViewModel, FragmentInstallmentTransactionsBinding>() {

    private val transactionsAdapter: InstallmentTransactionAdapter by inject()

    private val navArgs: InstallmentTransactionsFragmentArgs by navArgs()

    private val stringProvider: al.com.bkt.localization.StringProvider by inject()

    override fun getLayoutId() = al.com.bkt.mobile.cards.R.layout.fragment_installment_transactions

    override val viewModel: Lazy<InstallmentTransactionsViewModel>
        get() = viewModel<InstallmentTransactionsViewModel>()

    override fun bindViewModel(
        viewModel: InstallmentTransactionsViewModel,
        dataBinding: FragmentInstallmentTransactionsBinding
    ) {
        dataBinding.vm = viewModel
        viewModel.sendInstallmentTransactionsEvent()
        // Each emission replaces the whole adapter list.
        observe(viewModel.installmentTransactionsLiveData) { transactionsAdapter.setItems(it) }
        // A calculated monthly payment is what opens the selected-offer screen.
        observe(viewModel.calculateMonthlyLiveData) { navigateToSelectedInstallment(viewModel, it) }
        // The picked transaction is kept in the view model, so Next reads it there rather than
        // from the adapter.
        transactionsAdapter.selectTransactionListener = { viewModel.selectedTransaction = it }
        dataBinding.rvTransactions.adapter = transactionsAdapter
        dataBinding.btnNext.click {
            // Next does nothing until a transaction is picked.
            viewModel.selectedTransaction?.let {
                viewModel.calculateMonthlyPayment(it.creditCardNumber, it.referenceNumber, navArgs.offer.id)
            }
        }
        // Loads the transactions for the chosen offer. The result arrives through the observer set
        // above.
        viewModel.getInstallmentTransactions(navArgs.offer.id)
    }

    /**
     * Reached from the products menu, the flow has no purchase's settings in its arguments: the
     * purchase picked here gives them, as the transaction detail gives them for its own.
     */
    private fun navigateToSelectedInstallment(viewModel: InstallmentTransactionsViewModel, monthlyPayment: MonthlyPayment) {
        // Settings passed in the arguments take precedence. Otherwise they are built from the
        // picked transaction, using the local currency and empty strings for the fields a
        // transaction does not carry.
        val settings = navArgs.installmentSettings ?: viewModel.selectedTransaction!!.let {
            InstallmentSettings(it.transactionName, it.amount, stringProvider.localCurrency, "",
                it.transactionIconPath.orEmpty(), it.date, "", "", al.com.bkt.mobile.uicomponents.R.drawable.ic_default_card,
                it.creditCardNumber, "", "", "", it.referenceNumber)
        }
        // From this screen the card position passed on is always 0.
        findNavController().navigate(
            InstallmentTransactionsFragmentDirections.actionInstallmentTransactionsFragmentToSelectedInstallmentOfferFragment(
                navArgs.offer,
                monthlyPayment,
                0,
                settings
            )
        )
    }
}
