/*
 * Shows the transactions of a credit card's current statement, together with a summary list and
 * the card's bonus points. The navigation arguments supply the card and the statement.
 * bindViewModel copies the card number and statement date into the view model, then asks it to
 * load transactions and the summary. Summary results reach the adapter through LiveData, and
 * summary errors become the binding's error state. The error view's action retries the summary
 * load with the same number and date.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.current

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailActivityFactory
import al.com.bkt.mobile.cards.databinding.FragmentCurrentStatementBinding
import al.com.bkt.mobile.common.transaction.databinding.LayoutNewBaseTransactionsBinding
import al.com.bkt.mobile.common.transaction.ui.list.BaseTransactionsFragment
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.getTextViewErrorAction
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CurrentStatementFragment :
    BaseTransactionsFragment<CurrentStatementViewModel, FragmentCurrentStatementBinding>() {

    init {
        // Tells the parent class not to include the account statement action in the search bar.
        includeSearchBarAccountStatementAction = false
    }

    private val navArgs: CurrentStatementFragmentArgs by navArgs()
    private val summaryAdapter: CurrentStatementSummaryAdapter by inject()
    private val scopeManager: ScopeManager by inject()
    private val stringProvider: StringProvider by inject()

    override fun getLayoutId(): Int = R.layout.fragment_current_statement
    override val token: String = ""

    override fun getTransactionsBinding(): LayoutNewBaseTransactionsBinding = binding.transactionsView

    override val viewModel get() = viewModel<CurrentStatementViewModel>()

    override fun bindViewModel(model: CurrentStatementViewModel, dataBinding: FragmentCurrentStatementBinding) {
        super.bindViewModel(model, dataBinding)
        // The card number and statement date are stored on the model here because the first
        // summary request and the retry both read them back from the model.
        model.sendCurrentStatementEvent()
        with(navArgs) {
            // A null bonusPoints counts as zero, so the prefix is empty and the string starts with
            // a space.
            val points = creditCard.bonusPoints.orZero()
            // The sign is chosen by comparing with zero. For example, 120 gives "+" and 0 gives no
            // sign.
            val prefix = when {
                points > 0 -> "+"
                points < 0 -> "-"
                else -> ""
            }
            model.selectedCardNumber = creditCard.number
            model.statementDate = statement.lastStatementDate

            with(dataBinding) {
                summaryLoadingState = model.summaryLoadingState
                // The prefix, a space, then the points formatted as money in the card's limit
                // currency.
                bonusPoints =
                        "$prefix ${stringProvider.moneyFormat(points, creditCard.limitCurrency)}"
            }
        }
        model.getTransactions()
        with(dataBinding.transactionsView) {
            // The progress indicator is shown right after the transactions are requested.
            nonBlockingProgress.visible()
        }
        model.getTransactionSummary(
            cardNumber = model.selectedCardNumber,
            statementDate = model.statementDate
        )
        // The adapter starts empty and gets its items only from the statementSummaryLiveData
        // observer below.
        dataBinding.rvSummary.adapter = summaryAdapter

        // Each tapped transaction opens a detail screen built from that item, the card from the
        // navigation arguments, and the scope manager.
        setTransactionClickListener { item ->
            navigate(
                CreditCardTransactionDetailActivityFactory.create(
                    requireContext(),
                    item,
                    navArgs.creditCard,
                    scopeManager
                )
            )
        }

        with(dataBinding) {
            statement = navArgs.statement
            hideSearchBar()
            // The safe call means that if the error view has no action text view, no retry is
            // attached.
            errorTransactionSummary.getTextViewErrorAction()?.click(false) {
                model.getTransactionSummary(
                    cardNumber = model.selectedCardNumber,
                    statementDate = model.statementDate
                )
            }
        }

        //BINDINGS
        observe(model.statementSummaryLiveData) {
            // Each emission hands the whole summary list to the adapter.
            summaryAdapter.setSummaryItems(it)
        }
        observe(model.statementSummaryErrorLiveData) {
            with(dataBinding) {
                // Each error emission is bound as the summary error state for the layout to show.
                summaryErrorState = it
            }
        }
    }
}
