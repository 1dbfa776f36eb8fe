/*
 * Builds the payments and transfers dashboard: a menu of buttons that open feature activities, a
 * beneficiary list that joins a frequent list with a paged full list, a pending-transactions box,
 * and an optional QR scan-and-pay entry. bindViewModel does all the wiring once. It starts the
 * first loads, hooks listeners onto the adapters, the search bar, the retry links and the swipe
 * refresh, and then calls observeViewModel. Paged beneficiary loading always goes through
 * fetchAllBeneficiaries, which keeps at most one collecting job alive, so a new search replaces
 * the old stream. A scanned QR code goes from barcodeLauncher to smartPayQrValidator, and
 * observeViewModel routes the validated result by its type.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers

import al.com.bkt.localization.R.string as Strings
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.barcodescanner.BarcodeFormat
import al.com.bkt.mobile.barcodescanner.BarcodeReaderSettings
import al.com.bkt.mobile.barcodescanner.BarcodeResult
import al.com.bkt.mobile.barcodescanner.BarcodeScannerActivity
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.data.model.overview.MoneyRequestSourceType
import al.com.bkt.mobile.databinding.FragmentPaymentsTransfersBinding
import al.com.bkt.mobile.databinding.ItemPendingPaymentBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.cardless.corp.CorpCardlessActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.PendingApprovalActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.MyFinanceTransaction
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.PendingTransactionList
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.TransactionItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.bills.BillsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.ExchangeActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.PaymentsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.pendingtransactions.PendingTransactionsActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.TransfersActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryHeaderAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapterDashboard
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryLoadStateAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.PaginatedBeneficiaryListDashboardAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.imagedialog.BottomSheetBeneficiaryImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails.BeneficiaryDetailsActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayQRValidatorViewModel
import al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.InvoicePaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.billpayment.QrBillPaymentActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.scan.transferdetails.QrScanTransferDetailsActivity
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.uicomponents.expandablebuttongroup.ExpandableButton
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.extensions.hasRight
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable

/**
 * Fragment for the dashboard tab. Every view listener and observer is installed from
 * bindViewModel, and the injected adapters are shared by the callbacks below.
 */
class PaymentsTransfersFragment :
    NavigationFragment<PaymentsTransfersViewModel, FragmentPaymentsTransfersBinding>() {

    override fun getLayoutId() = R.layout.fragment_payments_transfers

    override val viewModel get() = viewModel<PaymentsTransfersViewModel>()

    private val scopeManager: ScopeManager by inject()

    private val paginatedBeneficiaryAdapter: PaginatedBeneficiaryListDashboardAdapter by inject()

    private val beneficiaryHeaderAdapter: BeneficiaryHeaderAdapter by inject()

    private val beneficiaryListAdapter: BeneficiaryListAdapterDashboard by inject()

    private val tokenProvider: TokenProvider by inject()

    private val beneficiaryIconUtil: BeneficiaryIconUtil by inject()

    /**
     * Holds the frequent list first and the paged list with its load-state footer second; the
     * header adapter is later inserted at index 1, between them. The inject delegates are lazy, so
     * this initializer resolves the two adapters when the fragment object is constructed.
     */
    private val concatAdapter = ConcatAdapter(
        beneficiaryListAdapter,
        paginatedBeneficiaryAdapter.withLoadStateFooter(BeneficiaryLoadStateAdapter())
    )

    private val smartPayQrValidator: SmartPayQRValidatorViewModel by inject()
    private val smartPayDataProvider: SmartPayDataProvider by inject()

    override fun bindViewModel(model: PaymentsTransfersViewModel, dataBinding: FragmentPaymentsTransfersBinding) {

        dataBinding.vm = model
        // Only the buttons that pass filterNoScopeButtons are mapped to ExpandableButton views;
        // every click is routed through onMenuButtonClick by id.
        dataBinding.ebgPaymentsTransfers.setButtons(model.filterNoScopeButtons(model.menuButtons).map { ExpandableButton(it.id, it.title, it.icon) })
        dataBinding.ebgPaymentsTransfers.setOnButtonClickListener { id -> onMenuButtonClick(id) }
        // The first load uses an empty query, the same one that the refresh and retry paths use
        // for the unfiltered list.
        fetchAllBeneficiaries("")
        model.getFrequentBeneficiaries(false)
        // A pull reloads all three sections. The spinner is cleared when frequent beneficiaries
        // arrive, when paged data is emitted, or when pending transactions are shown.
        dataBinding.swipeContainer.setOnRefreshListener {
            dataBinding.swipeContainer.isRefreshing = true
            fetchAllBeneficiaries("")
            model.getFrequentBeneficiaries(false)
            model.getPendingTransactions(false)
        }
        // The scroll target is the size of the unfiltered menuButtons list, not the size of the
        // filtered set shown above.
        scrollPaymentButtonsIfNeeded(dataBinding.ebgPaymentsTransfers.recyclerView, model.menuButtons.size)

        val buttonNewBeneficiary = dataBinding.btnAddBeneficiary
        // Applies the ADD_BENEFICIARY scope check to the add button through scopeManager.
        buttonNewBeneficiary.hasRight(scopeManager, Scope.ADD_BENEFICIARY)

        dataBinding.btnAddBeneficiary.click {
            navigate(BeneficiaryActivity.callingIntent(requireContext(), null, BeneficiaryFlow.ADD))
        }

        // Retrying the full list first clears the search text, so the reload matches the empty
        // query it passes. The frequent list is retried too, but only if it is currently in an
        // error state.
        dataBinding.layoutErrorAllBeneficiaries.tvTryAgain.click {
            dataBinding.searchBarWithButtons.clearText()
            fetchAllBeneficiaries("")
            if (model.errorFrequentBeneficiariesLiveData.value?.isError() == true) {
                model.getFrequentBeneficiaries()
            }
        }

        // Mirror of the retry above: the frequent list always reloads, and the full list reloads
        // unfiltered only when it is also showing an error.
        dataBinding.layoutErrorFrequentBeneficiaries.tvTryAgain.click {
            model.getFrequentBeneficiaries()
            if (model.errorBeneficiariesLiveData.value?.isError() == true) {
                dataBinding.searchBarWithButtons.clearText()
                fetchAllBeneficiaries("")
            }
        }

        dataBinding.layoutErrorPendingTransactions.tvTryAgain.click {
            model.getPendingTransactions()
        }

        // With no attached context the end margin falls back to 0 pixels, so the decoration adds
        // no spacing.
        val endMarginPx = context?.dimenPixelSize(UiComponentsR.dimen.space_large) ?: 0
        val layoutMarginDecoration = MarginDecoration(0, 0, endMarginPx, 0)
        dataBinding.rvAllBeneficiaries.addItemDecoration(layoutMarginDecoration)

        // Runs after each page update. Once the paged list holds any item, the header is inserted
        // a single time at index 1, which makes the order frequent, header, paged; hasBeneficiary
        // on the view model keeps it from being added twice. With zero items the empty-state text
        // is shown instead.
        paginatedBeneficiaryAdapter.addOnPagesUpdatedListener {
            if (paginatedBeneficiaryAdapter.itemCount > 0) {
                dataBinding.tvNoBeneficiaries.gone()
                if (!vModel().hasBeneficiary) {
                    vModel().hasBeneficiary = true
                    concatAdapter.addAdapter(1, beneficiaryHeaderAdapter)
                    concatAdapter.notifyDataSetChanged()
                }
            } else
                dataBinding.tvNoBeneficiaries.visible()
        }
        // Picks the first error in the order prepend, append, refresh. For example, a failed
        // append during a successful refresh still counts as an error, so the list is hidden and
        // the error view is shown.
        paginatedBeneficiaryAdapter.addLoadStateListener { loadState ->
            val error = when {
                loadState.prepend is LoadState.Error -> {
                    loadState.prepend as LoadState.Error
                }

                loadState.append is LoadState.Error -> {
                    loadState.append as LoadState.Error
                }

                loadState.refresh is LoadState.Error -> {
                    loadState.refresh as LoadState.Error
                }

                else -> {
                    null
                }
            }

            if (error != null) {
                dataBinding.setAllBeneficiariesErrorViewState(
                    ErrorViewState(null, error.error)
                )
                dataBinding.rvAllBeneficiaries.gone()
                // When isAuthorizationException yields a non-null value, that value is posted to
                // the shared errorLiveData instead of staying local to the list.
                error.error.isAuthorizationException()?.let { errorValue -> model.errorLiveData.value = errorValue }
            } else {
                // With no error in any load state, the error view is reset and the list is shown
                // again. The visibility check only skips a call when the list is already visible.
                dataBinding.setAllBeneficiariesErrorViewState(
                    ErrorViewState(null, null)
                )
                if (dataBinding.rvAllBeneficiaries.visibility != View.VISIBLE) {
                    dataBinding.rvAllBeneficiaries.visible()
                }
            }
        }

        // Both beneficiary adapters get the same handlers: a row tap opens the details screen, and
        // a tap on the image opens the image bottom sheet.
        beneficiaryListAdapter.setItemListener { beneficiaryItem, _ ->
            navigate(BeneficiaryDetailsActivity.callingIntent(requireContext(), beneficiaryItem))
        }

        beneficiaryListAdapter.setImageClickListener { beneficiaryItem ->
            val bottomSheet = BottomSheetBeneficiaryImage.newInstance(beneficiaryItem)
            bottomSheet.show(childFragmentManager, null)
        }

        paginatedBeneficiaryAdapter.setItemListener { beneficiaryItem, _ ->
            navigate(BeneficiaryDetailsActivity.callingIntent(requireContext(), beneficiaryItem))
        }

        paginatedBeneficiaryAdapter.setImageClickListener { beneficiaryItem ->
            val bottomSheet = BottomSheetBeneficiaryImage.newInstance(beneficiaryItem)
            bottomSheet.show(childFragmentManager, null)
        }

        dataBinding.rvAllBeneficiaries.adapter = concatAdapter
        // Each search text goes to fetchAllBeneficiaries, which cancels the stream of the previous
        // query before starting the new one.
        dataBinding.searchBarWithButtons.setSearchListener { s ->
            fetchAllBeneficiaries(s)
        }

        // Scan-and-pay appears only when SmartPay is activated and the customer is retail; in
        // every other case the button is hidden.
        if (smartPayDataProvider.isSmartPayActivated() && CustomerInfoProviderFactory.isRetail()) {
            dataBinding.btnScanAndPay.visible()
            dataBinding.btnScanAndPay.click {
                launchBarcodeScanner()
            }
        } else {
            dataBinding.btnScanAndPay.gone()
        }

        // Observers are registered last, after the adapters and views they update are configured.
        observeViewModel(model)

    }

    /**
     * Maps a menu button id to its activity; an id not listed here does nothing. Cardless opens
     * the in-app retail flow for retail customers and the corporate activity for everyone else.
     */
    private fun onMenuButtonClick(id: Int) {
        when (id) {
            UiComponentsR.id.btn_transfers ->
                navigate(TransfersActivity.callingIntent(requireContext(), null, null))

            UiComponentsR.id.btn_payments ->
                navigate(PaymentsActivity.callingIntent(requireContext()))

            UiComponentsR.id.btn_bills ->
                navigate(BillsActivity.callingIntent(requireContext()))

            UiComponentsR.id.btn_exchange ->
                navigate(ExchangeActivity.callingIntent(requireContext()))

            UiComponentsR.id.btn_cardless ->
                if (CustomerInfoProviderFactory.isRetail())
                    navigate(CardlessActivity.callingIntent(requireContext(), CardlessWorksOnMode.IN_APP))
                else
                    navigate(CorpCardlessActivity.callingIntent(requireContext()))

            UiComponentsR.id.btn_pending_approval ->
                navigate(PendingApprovalActivity.callingIntent(requireContext()))
        }
    }

    // Scrolls the menu buttons to the end and back once, then turns the scrolling off.
    private fun scrollPaymentButtonsIfNeeded(recyclerView: RecyclerView, itemCount: Int) {
        // The flag is cleared right after the scrolls are scheduled, so the demo runs only while
        // the provider still reports it as pending. The list moves to the end after 500 ms and
        // back to position 0 after 1000 ms.
        val shouldScrollPaymentButtons = InstanceDataProviderFactory.instanceDataProvider.shouldScrollPaymentAndTransferButtons()
        if (shouldScrollPaymentButtons) {
            recyclerView.postDelayed({ recyclerView.smoothScrollToPosition(itemCount) }, 500)
            recyclerView.postDelayed({ recyclerView.smoothScrollToPosition(0) }, 1000)
            InstanceDataProviderFactory.instanceDataProvider.dontScrollPaymentAndTransferButtons()
        }
    }

    /**
     * The one live collection feeding paginatedBeneficiaryAdapter. It is kept so that a new query
     * can cancel the previous one.
     */
    private var allBeneficiariesJob: Job? = null

    /**
     * Runs in the view lifecycle scope, so collection stops with the view. collectLatest drops an
     * in-progress submitData when a newer PagingData arrives, and every emission also ends the
     * swipe spinner.
     */
    private fun fetchAllBeneficiaries(s: String) {
        allBeneficiariesJob?.cancel()
        allBeneficiariesJob = viewLifecycleOwner.lifecycleScope.launch {
            vModel().getAllBeneficiaries(s).collectLatest {
                binding.swipeContainer.isRefreshing = false
                paginatedBeneficiaryAdapter.submitData(it)
            }
        }

    }

    /**
     * Opens the scanner limited to QR codes, with localized title and description texts.
     */
    private fun launchBarcodeScanner() {
        barcodeLauncher.launch(
            BarcodeScannerActivity.callingIntent(
                requireContext(),
                BarcodeReaderSettings(
                    localizedText(Strings.qr_scan_title),
                    localizedText(Strings.qr_scan_description),
                    listOf(BarcodeFormat.QR_CODE),
                    null
                )
            )
        )
    }

    /**
     * Registered as a property initializer, so registration happens at construction, before the
     * fragment is created, as the activity result API requires. Only RESULT_OK is handled. On API
     * 33 and up the typed getSerializableExtra is used; on older versions the deprecated form is
     * used, hence the suppression.
     */
    @Suppress("DEPRECATION")
    private val barcodeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val barcodeResult = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                result.data?.getSerializableExtra("BARCODE_RESULT_KEY", Serializable::class.java)
            else
                result.data?.getSerializableExtra("BARCODE_RESULT_KEY")
            // A missing extra, or one that is not a List, becomes null through the safe cast and
            // is reported the same way as an empty list: with the not-found message.
            val barcodes = barcodeResult as? List<*>
            if (barcodes.isNullOrEmpty())
                information(Strings.barcode_not_found)
            else {
                // Only the first scanned result is validated, and it is assumed to be a
                // BarcodeResult.
                smartPayQrValidator.validateQR((barcodes.first() as BarcodeResult).displayValue)
            }
        }
    }

    /**
     * Collects every view-model stream for the screen. Each error stream drives its own section's
     * error view.
     */
    private fun observeViewModel(vModel: PaymentsTransfersViewModel) = with(binding) {
        observe(vModel.pendingPaymentsLiveData, ::showPendingTransactions)
        observe(vModel.frequentBeneficiariesLiveData) {
            swipeContainer.isRefreshing = false
            beneficiaryListAdapter.submitList(it)
        }
        observe(vModel.errorFrequentBeneficiariesLiveData) {
            setFrequentBeneficiariesErrorViewState(it)
        }
        observe(vModel.errorTransferToMobileLiveData){
            setMobileBeneficiariesErrorViewState(it)
        }
        observe(vModel.errorBeneficiariesLiveData) {
            setAllBeneficiariesErrorViewState(it)
        }
        observe(vModel.errorPendingPaymentsLiveData) {
            setPendingTransactionsErrorViewState(it)
        }
        // The QR validator's error and progress are forwarded into this screen's view model, so
        // they are shown the same way as the screen's own errors and loading.
        observe(smartPayQrValidator.errorLiveData) {
            vModel.errorLiveData.value = it
        }
        observe(smartPayQrValidator.progressLiveData) {
            vModel.progressLiveData.value = it
        }
        // Routes a validated code by type: "BP" opens the QR bill payment, "BPT" opens the invoice
        // payment, and any other type opens the transfer details with a label for returning to
        // payments and transfers.
        observe(smartPayQrValidator.validateQrLiveData) {
            if (it.type == "BP")
                navigate(QrBillPaymentActivity.callingIntent(requireContext(), it, false))
            else if (it.type == "BPT")
                navigate(InvoicePaymentActivity.callingIntent(requireContext(), it))
            else
                navigate(
                    QrScanTransferDetailsActivity.callingIntent(
                        requireContext(),
                        it,
                        localizedText(Strings.return_to_payments_and_transfers)
                    )
                )
        }
        // Only a true value triggers a reload, and it reloads with an empty query, whatever the
        // search bar currently holds.
        observe(vModel.newBeneficiaryAdded) { added ->
            if (added) fetchAllBeneficiaries("")
        }
        // A true pendingMoneyRequest value reloads the pending-transactions box.
        observe(vModel.pendingMoneyRequest) { pendingMoneyRequest ->
            if (pendingMoneyRequest) {
                vModel.getPendingTransactions()
            }
        }
    }

    /**
     * Shows at most two pending transactions inline and offers Show more only above two. For
     * example, five transactions give two rows, and the button opens the full list of five. The
     * click handler is reassigned on every update, so it always carries the latest list.
     */
    private fun showPendingTransactions(pendingRequest: PendingTransactionList) = with(binding) {
        swipeContainer.isRefreshing = false
        if (pendingRequest.transactions.size > 2) {
            btnShowMore.visible()
        } else {
            btnShowMore.gone()
        }
        btnShowMore.click {
            navigate(
                PendingTransactionsActivity.callingIntent(
                    requireContext(), pendingRequest.transactions as ArrayList<TransactionItem>
                )
            )
        }
        // The summary pairs go through createKeyValueItemView and each transaction goes through
        // createPendingPaymentView; the expandable view decides where to place them.
        expandablePendingTransactions.setData(
            pendingRequest.displayKeyValue,
            pendingRequest.transactions.take(2),
            { item, viewGroup -> createKeyValueItemView(item, viewGroup) },
            { item, viewGroup -> createPendingPaymentView(item, viewGroup) }
        )
    }

    /**
     * Inflates a key/value row without attaching it, so the parent only supplies layout params;
     * the view is added by the expandable container.
     */
    private fun createKeyValueItemView(
        item: Pair<String, String>, viewGroup: ViewGroup
    ): View {
        return ItemDropDownKeyValueBinding.inflate(layoutInflater, viewGroup, false).apply {
            txtKey.text = item.first
            txtValue.text = item.second
        }.root
    }

    /**
     * Builds one pending row, treating every MyFinanceTransaction it receives as a
     * TransactionItem. The avatar is loaded from the path built by beneficiaryIconUtil, together
     * with the current access token and the transaction's user.
     */
    private fun createPendingPaymentView(
        transaction: MyFinanceTransaction, viewGroup: ViewGroup?
    ): View {
        val transactionItem = transaction as TransactionItem
        return ItemPendingPaymentBinding.inflate(
            layoutInflater, viewGroup, false
        ).apply {
            this.transaction = transactionItem
            val path = beneficiaryIconUtil.toBeneficiaryImagePath(transactionItem.imagePathItem)
            imgProfile.setBeneficiaryImagePath(path, tokenProvider.accessToken, transactionItem.user)
            // The transaction's action name is mapped onto a MoneyRequestSourceType constant of
            // the same name; a missing or unknown name falls back to MONEY_REQUEST, since the
            // binding's localizedText adapter takes no null key.
            sourceType = MoneyRequestSourceType.values().firstOrNull { it.name == transactionItem.action }
                ?: MoneyRequestSourceType.MONEY_REQUEST
        }.root.apply {
            // Tapping the row opens the pending money request for that transaction in the
            // PAYMENTS_AND_TRANSFERS flow mode.
            click {
                navigate(
                    PendingMoneyRequestActivity.callingIntent(
                        requireContext(),
                        transactionItem,
                        PendingRequestFlowMode.PAYMENTS_AND_TRANSFERS
                    )
                )
            }
        }
    }
}
