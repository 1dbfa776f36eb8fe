/*
 * Shows the upcoming payments of one loan as a paged list, with filter chips, a search bar and a
 * download of the installment report. bindViewModel seeds the view model with the loan from the
 * navigation arguments, wires the adapters and listeners, registers the observers and then starts
 * collecting the paging flow. Filter and search changes go to the view model. Its filter LiveData
 * rebuilds the chips and the filter icon, and its requestUpdated event restarts collection
 * scrolled to the top. The download runs through a storage permission check, getInstallmentReport,
 * the document viewer and, once the viewer approves, a save to storage.
 */
package al.com.bkt.mobile.ui.loan.nextpayments

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.bktutil.model.FileInformation
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentLoanNextPaymentsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.AmountRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.DateRangeItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.FilterItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.GenericItem
import al.com.bkt.mobile.ui.dashboard.myfinance.transactions.filters.RemovableFilterAdapter
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilter
import al.com.bkt.mobile.ui.loan.nextpayments.filter.NextPaymentFilterBottomSheetDialog
import al.com.bkt.mobile.ui.loan.nextpayments.paging.PaginatedLoanNextPaymentsAdapter
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import al.com.bkt.mobile.uicomponents.SearchBarAction

import android.Manifest
import android.widget.ImageView
import android.graphics.drawable.Drawable

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanNextPaymentsFragment :
    BaseFragment<LoanNextPaymentsViewModel, FragmentLoanNextPaymentsBinding>() {

    private val args by navArgs<LoanNextPaymentsFragmentArgs>()
    private val nextPaymentsAdapter = PaginatedLoanNextPaymentsAdapter()
    private val removableFilterAdapter by inject<RemovableFilterAdapter>()
    private val ioUtility: IOUtility by inject()
    /**
     * Holds the running paging collector so that loadNextPayments can cancel it before starting
     * another, keeping only one collector submitting to the adapter.
     */
    private var nextPaymentsJob: Job? = null

    override fun getLayoutId() = R.layout.fragment_loan_next_payments

    override val viewModel: Lazy<LoanNextPaymentsViewModel> get() = viewModel<LoanNextPaymentsViewModel>()

    override fun bindViewModel(
        model: LoanNextPaymentsViewModel,
        dataBinding: FragmentLoanNextPaymentsBinding
    ) {
        // since loandetails are coming as argument, we have to get them from args
        // were it's initialized
        model.initViewModelData(args.loanDetail)

        dataBinding.rvNextPayments.apply {
            setHasFixedSize(true)
            adapter = nextPaymentsAdapter
        }.also {
            // Drives the error view, the empty text and the progress flag from paging state. The
            // first error found is used, checked in the order prepend, append, refresh; an error
            // stops the listener before any of the normal-state handling below.
            nextPaymentsAdapter.addLoadStateListener { loadState ->

                val errorState = (loadState.prepend as? LoadState.Error)
                    ?: (loadState.append as? LoadState.Error) ?: (loadState.refresh as? LoadState.Error)

                errorState?.let {
                    dataBinding.errorViewState = ErrorViewState(null, it.error)
                    model.progressLiveData.postValue(false)
                    dataBinding.rvNextPayments.gone()
                    dataBinding.tvNoNextPayment.gone()
                    // Only a non-null result of isAuthorizationException is forwarded to
                    // errorLiveData; other errors stay in the on-screen error view only.
                    it.error.isAuthorizationException()?.let {
                        model.errorLiveData.value = it
                    }
                    return@addLoadStateListener
                }

                // Any state without an error clears the error view, so a successful retry removes
                // it.
                dataBinding.errorViewState = ErrorViewState(null, null)

                if (!dataBinding.rvNextPayments.isVisible) {
                    dataBinding.rvNextPayments.visible()
                }

                // The empty case is decided only once refresh settles. For example, refresh
                // NotLoading with itemCount 0 shows the empty text and hides the list that the
                // lines above had just made visible.
                if (loadState.refresh is LoadState.NotLoading) {
                    if (nextPaymentsAdapter.itemCount < 1) {
                        dataBinding.tvNoNextPayment.visible()
                        dataBinding.rvNextPayments.gone()
                    } else {
                        dataBinding.tvNoNextPayment.gone()
                        dataBinding.rvNextPayments.visible()
                    }
                }

                // Progress follows the refresh state only, so append or prepend loads while
                // scrolling never show the progress indicator.
                if (loadState.refresh is LoadState.Loading) {
                    model.progressLiveData.postValue(true)
                } else {
                    model.progressLiveData.postValue(false)
                }
            }
        }

        dataBinding.rvFilters.apply {
            adapter = removableFilterAdapter.apply {
                // Removing a chip hands its item to the view model; the filter observer then
                // rebuilds the chip list from the updated filter.
                itemRemovedListener = {
                    model.removeFilter(it)
                }
            }
        }

        // A filter sheet restored with this screen (after a turn of the device) gets its listener
        // again, as the listener is not kept in its state.
        (childFragmentManager.findFragmentByTag(NextPaymentFilterBottomSheetDialog::class.java.name)
                as? NextPaymentFilterBottomSheetDialog)?.filterApplyListener = { model.onFilterChanged(it) }

        // This is the first action added to the search bar, which is why updateFilterIcon reads
        // the action view at index 0. The sheet is shown under the same tag that the restore
        // lookup above searches for.
        dataBinding.searchBarWithButtons.addActions(
            SearchBarAction(
                icon = UiComponentsR.drawable.ic_filter_blue_grey_16dp,
                clickListener = {
                    val dialog = NextPaymentFilterBottomSheetDialog.newInstance(
                        model.getFilterForBottomSheet()
                    ) {
                        model.onFilterChanged(it)
                    }

                    dialog.show(childFragmentManager, NextPaymentFilterBottomSheetDialog::class.java.name)
                },
            )
        )

        dataBinding.searchBarWithButtons.setSearchListener { model.onSearchQueryChanged(it) }

        // Retry restarts collection without scrolling, because scrollToTop defaults to false.
        dataBinding.layoutError.tvTryAgain.click { loadNextPayments() }

        dataBinding.ivDownload.click { _ ->
            if (requireContext().hasWriteStoragePermission()) {
                model.getInstallmentReport()
            } else {
                // When no rationale is due, the system request is launched directly. When a
                // rationale is due, a confirm sheet explains the need first and its button
                // launches the same request.
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .not()
                ) {
                    storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    return@click
                }
                BottomSheetConfirmDialog.newInstance(
                    title = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_title),
                    message = localizedText(LocalizationR.string.account_detail_permission_needed_to_continue_description),
                    buttonText = localizedText(LocalizationR.string.confirm),
                    buttonClickListener = { storagePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE) },
                    closeClickListener = {},
                    animationAsset = Animation.MAINTENANCE.asset
                ).show(childFragmentManager, null)
            }
        }

        // Observers are registered before the first load so that filter and report updates are
        // handled from the start.
        observeViewModel()

        loadNextPayments()
    }

    /**
     * Turns the current filter into chips: one paid/unpaid item when unpaid is set, one date range
     * item and one amount item. The chips are added in that order.
     */
    private fun buildFilterItems(nextPaymentFilter: NextPaymentFilter): ArrayList<FilterItem> =
        ArrayList<FilterItem>().apply {
            if (nextPaymentFilter.unpaid != null) {
                add(
                    GenericItem(
                        text = localizedText(
                            if (nextPaymentFilter.unpaid.isTrue()) {
                                LocalizationR.string.unpaid
                            } else LocalizationR.string.paid
                        )
                    )
                )
            }

            val fromDate = nextPaymentFilter.startDate?.toLong()
            val toDate = nextPaymentFilter.endDate?.toLong()

            // A date chip needs both ends; a filter with only a start or only an end date gets no
            // date chip.
            if (fromDate != null && toDate != null) {
                add(DateRangeItem(requireContext().getDateRangeText(fromDate, toDate)))
            }

            // Builds one amount label in three forms: min only, max only, or "min - max". For
            // example, min 100 and max 250.5 give the min text with 100.00, then " - ", then the
            // max text with 250.50. Values are formatted with two decimals in the default locale.
            val amountText = buildString {
                nextPaymentFilter.minAmount?.run {
                    val minAmountText = requireContext()
                        .localizedText(LocalizationR.string.filter_min_amount_format, replacementList = listOf("amount" to "%.2f".format(this.toDouble())))
                    append(minAmountText)

                    nextPaymentFilter.maxAmount?.run {
                        val maxAmountText = " - " + requireContext().localizedText(LocalizationR.string.filter_max_amount_format, replacementList = listOf("amount" to "%.2f".format(this.toDouble())))
                        append(maxAmountText)
                        // Leaving here keeps the max-only branch below from appending the maximum
                        // a second time when both bounds are set.
                        return@buildString
                    }
                }

                nextPaymentFilter.maxAmount?.run {
                    val maxAmountText = requireContext().localizedText(LocalizationR.string.filter_max_amount_format, replacementList = listOf("amount" to "%.2f".format(this.toDouble())))
                    append(maxAmountText)
                }
            }

            // When neither bound is set the label stays empty and no amount chip is added.
            if (amountText.isNotEmpty()) {
                add(AmountRangeItem(amountText))
            }
        }

    /**
     * Each call cancels the previous collector and starts a new one on the view lifecycle;
     * collectLatest drops a page submission in progress when a newer PagingData arrives.
     */
    private fun loadNextPayments(scrollToTop: Boolean = false) {
        nextPaymentsJob?.cancel()
        // Collection runs in the view lifecycle scope, so it ends when the view is destroyed and
        // needs restarting for a new view.
        nextPaymentsJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            vModel().nextPayments.collectLatest {
                if (scrollToTop) {
                    // The scroll is requested before the new data is submitted, so a refreshed
                    // filter or search shows from the first row.
                    binding.rvNextPayments.smoothScrollToPosition(0)
                }
                nextPaymentsAdapter.submitData(it)
            }
        }
    }

    private fun observeViewModel() = vModel().run {
        // Captures the binding once for use in the observer lambdas below.
        val binding = binding

        // Each filter change updates the icon, shows the chip row only while a filter is active,
        // and replaces all chips.
        observe(getFilterLiveData()) {
            updateFilterIcon()
            binding.rvFilters.isVisible = hasActiveFilter()
            removableFilterAdapter.setItems(buildFilterItems(it))
        }

        // A request change from the view model reloads the list and scrolls to the top.
        observe(requestUpdated) {
            loadNextPayments(scrollToTop = true)
        }

        // Each loaded report opens the document viewer with the report content and name. The
        // ISO_8859_1 charset name is passed along with the content, and the viewer's result is
        // handled by documentViewerLauncher.
        observe(getInstallmentReportLiveData()) {
            documentViewerLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    requireContext(),
                    DocumentViewerData(
                        null,
                        null,
                        true,
                        false,
                        "",
                        it.content,
                        Charsets.ISO_8859_1.name(),
                        it.name.orEmpty(),
                        false,
                        false,
                        btnTitle = localizedText(LocalizationR.string.loan_payment_plan_annex)
                    )
                )
            )
        }
    }

    /**
     * Both launchers are registered as property initializers, so registration happens while the
     * fragment is being created, as the Activity Result API requires.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                // A granted permission retries the report request that the click could not make.
                vModel().getInstallmentReport()
            } else {
                information(LocalizationR.string.permission_needed_to_save)
            }
        }

    private val documentViewerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a result carrying a true KEY_APPROVED extra saves the file; a cancel or a
            // missing extra does nothing.
            if (it.data?.getBooleanExtra("KEY_APPROVED", false) == true) {
                // The file comes from the latest report value in the view model, not from the
                // result intent; if no report is held, nothing is saved.
                vModel().getInstallmentReportLiveData().value?.let { downloadedFile ->
                    lifecycleScope.launch {
                        // Saves the report as a PDF from its base64 content, with a missing name
                        // or content becoming an empty string. The two callbacks report success or
                        // failure to the user.
                        ioUtility.saveFile(
                            requireContext(),
                            FileInformation(
                                fileName = downloadedFile.name.orEmpty(),
                                contentType = "application/pdf",
                                base64Data = downloadedFile.content.orEmpty()
                            ),
                            { information(LocalizationR.string.file_save_success) },
                            { information(LocalizationR.string.file_save_fail) },
                        )
                    }
                }
            }
        }

    /**
     * Shows whether a filter is active: the sky blue icon over an oval background when it is, and
     * the blue grey icon with no background when it is not. Views other than ImageView, or a
     * missing action, are left untouched.
     */
    private fun updateFilterIcon() {
        binding.searchBarWithButtons.getActionViewAt(0)?.let {
            if (it is ImageView) {
                var background: Drawable? = null
                if (vModel().hasActiveFilter()) {
                    it.setImageResource(UiComponentsR.drawable.ic_filter_sky_blue_16dp)
                    background = requireContext()
                        .drawable(UiComponentsR.drawable.bg_sky_blue_transparent_oval)
                } else {
                    it.setImageResource(UiComponentsR.drawable.ic_filter_blue_grey_16dp)
                }
                // Assigning null in the inactive case clears any oval left from an earlier active
                // filter.
                it.background = background
            }
        }
    }
}
