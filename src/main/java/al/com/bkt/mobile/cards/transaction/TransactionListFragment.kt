/*
 * Lists the transactions of one card taken from the navigation arguments, lets the user search
 * them, and opens a detail screen chosen by the card's type. bindViewModel hands the transactions
 * and the card to the view model, fills the adapter with the full list, and then wires the item
 * clicks and the search bar. Non-blank queries go to the view model, whose results come back
 * through searchTransactionLiveData. A blank query resets the adapter to the full list directly.
 * Debit card transactions are turned into a detail model here, while credit card ones are passed
 * to a factory.
 */
package al.com.bkt.mobile.cards.transaction

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.common.data.CreditCard
import al.com.bkt.mobile.cards.common.data.DebitCard
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailActivityFactory
import al.com.bkt.mobile.cards.databinding.FragmentTransactionListBinding
import al.com.bkt.mobile.cards.debit.ui.transaction.DebitCardTransactionDetailActivity
import al.com.bkt.mobile.common.transaction.data.transaction.MerchantInfo
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionDetailUi
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionImageType
import al.com.bkt.mobile.common.transaction.data.transaction.TransactionInfo
import al.com.bkt.mobile.common.transaction.ui.list.TransactionAdapter
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.maskMiddle

import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TransactionListFragment : BaseFragment<TransactionListViewModel, FragmentTransactionListBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.cards.R.layout.fragment_transaction_list

    override val viewModel: Lazy<TransactionListViewModel> get() = viewModel()

    private val navArgs: TransactionListFragmentArgs by navArgs()

    private val scopeManager: ScopeManager by inject()
    private val tokenProvider: TokenProvider by inject()

    /**
     * The adapter is resolved lazily on first use, and the access token is read at that moment.
     */
    private val transactionAdapter: TransactionAdapter by inject { parametersOf(tokenProvider.accessToken) }
    override fun bindViewModel(model: TransactionListViewModel, dataBinding: FragmentTransactionListBinding) {
        // The transactions must reach the view model before transactionList is read for the
        // adapter below.
        model.setTransactions(navArgs.transactions.toList())
        model.card = navArgs.card

        with(dataBinding.rvTransactions) {
            adapter = transactionAdapter
        }

        transactionAdapter.setItems(model.transactionList)

        // The when has no else branch, so a card that is neither a DebitCard nor a CreditCard
        // makes the click do nothing.
        transactionAdapter.setOnItemClickListener { transaction ->
            when (model.card) {
                is DebitCard -> {
                    // The amount and currency are taken from the pair localAmount, and the
                    // split-bill action reads them back later. The first MerchantInfo uses
                    // userImageUrl when the image type is USER and imageUrl otherwise, and its two
                    // flags repeat that type check. The date is reformatted from the full
                    // timestamp format to the day-month-year format, and the action list is left
                    // empty.
                    val uiModel = TransactionDetailUi(
                        transaction.localAmount.first.toDouble(),
                        transaction.localAmount.second,
                        transaction.action,
                        MerchantInfo(
                            localizedText(R.string.description),
                            if (transaction.imageType == TransactionImageType.USER) transaction.userImageUrl else transaction.imageUrl,
                            null,
                            transaction.imageType == TransactionImageType.USER,
                            transaction.title,
                            "",
                            null,
                            transaction.imageType == TransactionImageType.NORMAL
                        ),
                        MerchantInfo(
                            localizedText(R.string.from_card),
                            (model.card as DebitCard).imagePath.defaultIconPath,
                            null,
                            false,
                            (model.card as DebitCard).cardHolderName,
                            (model.card as DebitCard).number.maskMiddle(),
                            null,
                            false
                        ),
                        transaction.date.formatStringDate(
                            DateFormats.DEFAULT_FORMAT_WITHOUT_MILISECONDS, DateFormats.DAY_MONTH_COMMA_YEAR_FORMAT
                        ),
                        emptyList()
                    )

                    // Only the reference number and the date are set here. Fields such as
                    // accountNumber and branchCode keep whatever defaults TransactionInfo gives
                    // them, and those reach the split-bill navigator.
                    val transactionInfo = TransactionInfo(
                        referenceNumber = transaction.id,
                        transactionDate = transaction.date
                    )

                    navigate(
                        DebitCardTransactionDetailActivity.callingIntent(
                            requireContext(),
                            uiModel,
                            transactionInfo
                        )
                    )
                }
                is CreditCard -> {
                    // The credit card detail intent is built by the factory, which also receives
                    // the scopeManager.
                    val intent =
                        CreditCardTransactionDetailActivityFactory.create(
                            requireContext(),
                            transaction,
                            (model.card as CreditCard),
                            scopeManager
                        )

                    navigate(intent)
                }
            }
        }

        // A blank or cleared query brings back the full list without asking the view model. Any
        // other query is searched by the view model, and its results come back through the
        // observer below.
        dataBinding.searchBar.setSearchListener { query ->
            if (query.isNotBlank()) {
                model.searchTransaction(query)
            } else {
                transactionAdapter.setItems(model.transactionList)
            }
        }

        observeSearchTransactions(model, dataBinding)
    }

    private fun observeSearchTransactions(
        model: TransactionListViewModel,
        dataBinding: FragmentTransactionListBinding
    ) {
        // Each search result the view model publishes replaces all items in the adapter.
        observe(model.searchTransactionLiveData) {
            transactionAdapter.setItems(it)
        }
    }
}
