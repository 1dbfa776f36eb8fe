/*
 * Shows the transactions of a previous credit card statement and lets the user save or share that
 * statement's PDF. Binding attaches observers for errors, transactions and PDF results, passes the
 * navigation arguments to the view model and then starts the transaction load. Download and share
 * use the PDF held by the view model when it is cached. Otherwise they ask the view model to fetch
 * it, and the statementPdfLiveData or statementPdfShareLiveData observer opens the viewer or
 * shares once those emit. A save happens only after the document viewer reports approval, and save
 * or share failures are logged as non-fatals.
 */
package al.com.bkt.mobile.cards.credit.ui.statements.previous.transactions

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.logging.FirebaseNonFatalLogging
import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.data.model.statement.StatementPdfSummary
import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.StatementTransactionItem
import al.com.bkt.mobile.cards.credit.data.model.statement.transaction.mapToTransactionItem
import al.com.bkt.mobile.cards.credit.ui.transaction.CreditCardTransactionDetailActivityFactory
import al.com.bkt.mobile.cards.databinding.FragmentPreviousStatementTransactionsBinding
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.receipt.OperationType
import al.com.bkt.mobile.data.receipt.ReceiptReportDownloader
import al.com.bkt.mobile.data.receipt.model.ReceiptReport
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState

import android.app.Activity.RESULT_OK

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class StatementTransactionsFragment : BaseFragment<StatementTransactionsViewModel, FragmentPreviousStatementTransactionsBinding>() {

    override val viewModel: Lazy<StatementTransactionsViewModel>
        get() = viewModel<StatementTransactionsViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_previous_statement_transactions

    private val navArgs by navArgs<StatementTransactionsFragmentArgs>()

    private val nonFatalLogger by lazy {
        FirebaseNonFatalLogging()
    }

    private val receiptDownloader by inject<ReceiptReportDownloader>()

    private val scopeManager by inject<ScopeManager>()

    /**
     * Activity result launchers must be registered before the fragment is created, which is why
     * this one is a field initializer rather than being set up in bindViewModel.
     */
    private val documentViewerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // A missing result intent or a missing extra both default to false, so only an
            // explicit approval from the viewer leads to a save.
            if (result.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
                lifecycleScope.launch {
                    // The report is built from the view model's current statementPdf and
                    // pdfFileName when the result arrives, not from the summary that was passed to
                    // the viewer.
                    receiptDownloader.onReportDownloadStarted(
                        ReceiptReport(
                            vModel().statementPdf.pdf,
                            vModel().pdfFileName
                        ),
                        OperationType.SAVE,
                        {
                            information(al.com.bkt.localization.R.string.file_save_success)
                        },
                        {
                            // On failure the error is logged first and then the user is shown the
                            // save-failed message.
                            nonFatalLogger.log(it)
                            information(al.com.bkt.localization.R.string.file_save_fail)
                        }
                    )
                }
            }
        }
    }

    private val adapter = StatementTransactionsAdapter()

    override fun bindViewModel(
        model: StatementTransactionsViewModel,
        dataBinding: FragmentPreviousStatementTransactionsBinding
    ) {
        // Observers are attached before any load is requested, so the results of the calls below
        // already have listeners.
        observeViewModel()
        model.sendStatementTransactions()
        // The statement date and card from the navigation arguments are handed to the view model
        // before the transaction load at the end of this method starts.
        model.initData(
            navArgs.statementDate,
            navArgs.creditCard
        )

        with(dataBinding.rvTransactions) {
            setHasFixedSize(true)
            adapter = this@StatementTransactionsFragment.adapter
        }
        dataBinding.ivDownload.click {
            // On a cache miss the fetch is tagged SAVE, and the viewer opens later from the
            // statementPdfLiveData observer instead of from here.
            if (!model.isPdfCached()) {
                model.getStatementPdf(OperationType.SAVE)
            } else {
                openPdfViewer(model.statementPdf)
            }
        }
        dataBinding.ivShare.click {
            // On a cache miss the fetch is tagged SHARE, and sharing happens later from the
            // statementPdfShareLiveData observer.
            if (!model.isPdfCached()) {
                model.getStatementPdf(OperationType.SHARE)
            } else {
                sharePdf(model.statementPdf)
            }
        }
        // Each tapped row is mapped to a transaction item and opened in the detail screen together
        // with the card from the navigation arguments.
        adapter.setListener {
            navigate(
                CreditCardTransactionDetailActivityFactory.create(
                    requireContext(),
                    it.mapToTransactionItem(),
                    navArgs.creditCard,
                    scopeManager
                )
            )
        }
        // Try again repeats the same request as the initial load at the end of this method.
        dataBinding.layoutErrorTransactions.tvTryAgain.click {
            model.getStatementTransactions()
        }
        model.getStatementTransactions()
    }

    private fun observeViewModel() {
        // The binding and view model are captured once, so every observer below works on these
        // same instances.
        val dataBinding = binding
        val model = vModel()
        observe(model.transactionsErrorViewState) {
            renderErrorState(dataBinding, it)
        }
        observe(model.statementTransactions) {
            renderTransactions(it)
        }
        observe(model.statementPdfLiveData) {
            openPdfViewer(model.statementPdf)
        }
        observe(model.statementPdfShareLiveData) {
            sharePdf(model.statementPdf)
        }
    }

    private fun renderTransactions(transactions: List<StatementTransactionItem>) {
        adapter.setData(transactions)
    }

    private fun renderErrorState(dataBinding: FragmentPreviousStatementTransactionsBinding, errorViewState: ErrorViewState) {
        dataBinding.errorViewState = errorViewState
    }

    /**
     * The viewer is started through documentViewerLauncher so that its result comes back to the
     * callback above, which performs the actual save with the same file name.
     */
    private fun openPdfViewer(statementPdfSummary: StatementPdfSummary) {
        documentViewerLauncher.launch(
            DocumentViewerActivity.callingIntent(
                requireContext(),
                DocumentViewerData(
                    null,
                    null,
                    true,
                    false,
                    "",
                    statementPdfSummary.pdf,
                    fileName = vModel().pdfFileName,
                    title = localizedText(al.com.bkt.localization.R.string.statement),
                    btnTitle = localizedText(al.com.bkt.localization.R.string.download)
                )
            )
        )
    }

    private fun sharePdf(statementPdfSummary: StatementPdfSummary) {
        lifecycleScope.launch {
            // Sharing has no success feedback, and on failure it only logs the error without
            // showing the user a message, unlike saving.
            receiptDownloader.onShareStarted(
                ReceiptReport(
                    statementPdfSummary.pdf,
                    vModel().pdfFileName
                ),
                {
                    // No-op
                },
                {
                    nonFatalLogger.log(it)
                }
            )
        }
    }
}
