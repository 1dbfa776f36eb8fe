/*
 * Shows an investment account screen: it takes an InvestmentInfo from the launching intent or asks
 * the view model to load one, then wires a positions list, a transactions list with search, and
 * buttons that open the fund, close and market screens. bindViewModel does all setup in one pass,
 * ending by requesting transactions and subscribing through observeViewModel. observeViewModel
 * pushes each emission into the adapters, the totals view and the close button's visibility. A
 * load error shows an information message and finishes the activity. callingIntent builds the
 * launch intent and attaches the info only when it is not null.
 */
package al.com.bkt.mobile.ui.investment

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.base.transactions.TransactionAdapter
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.data.model.dashboard.InvestmentInfo
import al.com.bkt.mobile.data.model.investment.InvestmentAccountType
import al.com.bkt.mobile.databinding.ActivityInvestmentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.card.transaction.detail.TransactionDetailDomain
import al.com.bkt.mobile.ui.card.transaction.model.TransactionDetailFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.AccountItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.mapToTransactionFromInfo
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.investment.close.InvestmentCloseActivity
import al.com.bkt.mobile.ui.investment.fund.InvestmentFundActivity
import al.com.bkt.mobile.ui.investment.mymarket.InvestmentMyMarketActivity
import al.com.bkt.mobile.util.Navigator
import al.com.bkt.mobile.util.extensions.hasRight
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InvestmentsDashboardActivity : NavigationActivity<InvestmentsViewModel, ActivityInvestmentsBinding>() {
    /**
     * The adapters are injected once and used both when wiring clicks in bindViewModel and when
     * observeViewModel feeds them data.
     */
    private val transactionAdapter: TransactionAdapter by inject()
    private val positionsAdapter: InvestmentPositionsAdapter by inject()
    private val scopeManager: ScopeManager by inject()
    private val navigator: Navigator by inject()

    override fun getLayoutId(): Int = R.layout.activity_investments

    override val viewModel: Lazy<InvestmentsViewModel> get() = viewModel()

    override fun bindViewModel(model: InvestmentsViewModel, dataBinding: ActivityInvestmentsBinding) {
        dataBinding.apply {
            vm = model
            loadingState = model.transactionLoadingState
            // Ties the add-account button to the ADD_INVEST_ACCOUNT scope held by scopeManager.
            btnAddAccount.hasRight(scopeManager, Scope.ADD_INVEST_ACCOUNT)
            // API 33 added the typed getParcelableExtra; older versions use the untyped call with
            // a safe cast, so an extra of another type yields null instead of throwing.
            val info = if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(KEY_INVESTMENT_INFO, InvestmentInfo::class.java)
            } else {
                intent.getParcelableExtra<Parcelable>(KEY_INVESTMENT_INFO) as? InvestmentInfo
            }
            // A missing extra and one of the wrong type both end up here as null and take the
            // loading path.
            if (info != null) {
                model.setInvestmentInfo(info)
            } else {
                // Nothing was passed in, so the view model loads it
                model.getInvestmentInfo()
            }
            // Runs on both paths; its answer reaches the screen through isClosable, observed
            // below.
            model.checkIfClosable()

            searchBar.setSearchListener { model.filterTransactions(it) }
            rvPositions.adapter = positionsAdapter
            // Adding a fund, withdrawing and adding an account all open InvestmentFundActivity,
            // told apart only by the InvestmentAccountType passed: INVEST, WITHDRAW or ADDACC.
            positionsAdapter.setAddFundClickListener({ navigate(InvestmentFundActivity.callingIntent(this@InvestmentsDashboardActivity, InvestmentAccountType.INVEST)) })
            rvTransactions.adapter = transactionAdapter
            // The clicked row carries no full account, so a minimal AccountItem and
            // TransactionItem are built from it, with blanks, a zero amount, nulls and false for
            // the rest. A null accountNumber becomes an empty string, and the row id fills both id
            // slots. The detail screen opens in INVESTMENT flow mode.
            transactionAdapter.transactionClickListener = {
                val accountDto = AccountItem(it.accountNumber.orEmpty(), "", it.action, al.com.bkt.mobile.uicomponents.R.drawable.ic_account_generic_32dp, Amount(0.0, ""), null, null, null, null, null, it.branch, null, false, false)
                val transaction = TransactionItem(
                    it.id, it.id, it.action, it.dayMonth, it.amount, it.user, it.date, it.accountNumber, it.branch, it.name,
                    false, null, null, null, imagePathItem = ImagePath(null, null, null, null)
                )
                navigator.navigateToTransactionDetail(
                    this@InvestmentsDashboardActivity,
                    TransactionDetailDomain(transaction, null, accountDto, transactionFromInfo = accountDto.mapToTransactionFromInfo(), flowMode = TransactionDetailFlowMode.INVESTMENT)
                )
            }
            positionsAdapter.setWithdrawClickListener({ navigate(InvestmentFundActivity.callingIntent(this@InvestmentsDashboardActivity, InvestmentAccountType.WITHDRAW)) })
            btnCloseService.setOnClickListener {
                // Reads investmentClosableResponse at click time, not at bind time.
                navigate(InvestmentCloseActivity.callingIntent(this@InvestmentsDashboardActivity, model.investmentClosableResponse))
            }
            btnAddAccount.click {
                navigate(InvestmentFundActivity.callingIntent(this@InvestmentsDashboardActivity, InvestmentAccountType.ADDACC))
            }
            tvMyMarket.setOnClickListener {
                navigate(InvestmentMyMarketActivity.callingIntent(this@InvestmentsDashboardActivity))
            }
            // Loads are started before observeViewModel subscribes, so early results show up only
            // if the observed holders hand their latest value to new observers, as LiveData does.
            model.getTransactions()
            observeViewModel(model)
        }
    }

    private fun observeViewModel(model: InvestmentsViewModel) {
        model.apply {
            observe(getPositionsLiveData()) {
                positionsAdapter.setPositions(it)
            }
            observe(getTotalInfoLiveData()) {
                binding.kvListTotal.values = it
            }
            observe(isClosable) {
                binding.btnCloseService.isVisible = it
            }
            // The emitted text becomes the message body, and the screen closes right away because
            // it cannot work without investment info.
            observe(getInvestmentInfoErrorLiveData()) {
                information(title = localizedText(al.com.bkt.localization.R.string.information), description = it)
                finish()
            }

            observe(transactionsLiveData) {
                transactionAdapter.setItems(it)
            }
        }
    }

    companion object {
        /**
         * The same key is used by callingIntent to write the extra and by bindViewModel to read
         * it, so both sides must keep it in sync.
         */
        const val KEY_INVESTMENT_INFO = "KEY_INVESTMENT_INFO"

        fun callingIntent(context: Context, investmentInfo: InvestmentInfo?): Intent =
            Intent(context, InvestmentsDashboardActivity::class.java).apply {
                // When the info is null, no extra is added, and bindViewModel then falls back to
                // model.getInvestmentInfo().
                investmentInfo?.let { putExtra(KEY_INVESTMENT_INFO, it) }
            }
    }
}
