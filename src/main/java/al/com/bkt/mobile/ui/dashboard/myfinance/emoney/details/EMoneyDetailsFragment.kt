/*
 * Shows one e-money account's balance, its detail list and a paged list of its transactions, and
 * lets the user add or withdraw funds only once a product agreement is in place. bindViewModel
 * passes the navigation argument to the view model, attaches the paging adapter, starts loading
 * and registers listeners, and observeViewModel then reacts to live data. A funds button stores an
 * agreement type in the view model, and the matching activation value decides the next step: true
 * opens the funds screen, false fetches terms and opens the document viewer, and null asks for
 * activations. An approved viewer result saves the activation, and the success value carries the
 * action type that picks the destination.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details

import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.transactions.TransactionLoadStateAdapter
import al.com.bkt.mobile.bktutil.extensions.isTrue
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.databinding.FragmentEmoneyDetailsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.extension.isAuthorizationException
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.emoney.details.paging.EMoneyTransactionItem
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.EMoneyItem

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import com.google.android.material.textview.MaterialTextView

import kotlin.Lazy

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class EMoneyDetailsFragment :
    BaseFragment<EMoneyDetailsViewModel, FragmentEmoneyDetailsBinding>() {

    private val navArgs: EMoneyDetailsFragmentArgs by navArgs()

    /**
     * Injected through Koin, and shared by the recycler view, the load-state listener and
     * loadTransactions, which submits paging data into it.
     */
    private val transactionsAdapter: EMoneyTransactionsPagingAdapter by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_emoney_details
    }

    override val viewModel: Lazy<EMoneyDetailsViewModel> get() = viewModel()

    // Define the ActivityResultLauncher
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onProductAgreementResult(result)
        }

    override fun bindViewModel(
        model: EMoneyDetailsViewModel,
        dataBinding: FragmentEmoneyDetailsBinding,
    ) {
        with(dataBinding) {
            vm = model
            // The navigation argument may be null, in which case the detail list falls back to an
            // empty list.
            model.eMoneyItem = navArgs.eMoneyDetail
            kvEmoneyDetailList.values = navArgs.eMoneyDetail?.details.orEmpty()
            // The footer adapter shows the state of later page loads below the list.
            rvTransactions.adapter =
                transactionsAdapter.withLoadStateFooter(TransactionLoadStateAdapter())
            loadTransactions()
            transactionsAdapter.addLoadStateListener { loadStates ->
                onLoadStateChanged(dataBinding, model, loadStates)
            }
            transactionsAdapter.setTransactionClickListener(::onTransactionClicked)
            swipeContainer.setOnRefreshListener { onSwipeRefresh(dataBinding, model) }
            layoutErrorTransactions.tvTryAgain.click { onRetryClicked(it) }
            btnAddFund.click { onAddFundsClicked(model) }
            // Leaving this screen by back press finishes the host activity with RESULT_OK instead
            // of popping the fragment.
            handleBackPressed(viewLifecycleOwner) { finishWithOkResult() }
            btnWithdraw.click { onWithdrawFundsClicked(model) }

            // Observers are registered last, after the view model has been given the item from the
            // arguments.
            observeViewModel(dataBinding, model)
        }
    }

    private fun finishWithOkResult() {
        val activity = requireActivity()
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun onWithdrawFundsClicked(viewModel: EMoneyDetailsViewModel) {
        viewModel.setAgreementTypeAndGetActivationFromDataStore("EPARA_WITHDRAW_FUNDS")
    }

    private fun onLoadStateChanged(
        binding: FragmentEmoneyDetailsBinding,
        viewModel: EMoneyDetailsViewModel,
        loadStates: CombinedLoadStates,
    ) {
        // An error is looked up in prepend, then append, then refresh order, and the first one
        // found is shown; for example, if both append and refresh failed, the append error is the
        // one displayed.
        when (val errorLoadState: LoadState.Error? = when {
            loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
            loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
            loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
            else -> null
        }) {
            null -> {
                // With no error, any earlier error state is cleared first.
                binding.transactionsErrorViewState = ErrorViewState(null, null)
                // Loading and empty state change only after a refresh has finished; then an
                // adapter with 0 items sets the empty state to true.
                if (loadStates.refresh is LoadState.NotLoading) {
                    binding.hideTransactionsLoading()
                    binding.transactionsEmptyViewState = transactionsAdapter.itemCount <= 0
                }
            }

            else -> {
                binding.transactionsErrorViewState = ErrorViewState(null, errorLoadState.error)
                // Only authorization errors are also sent to errorLiveData; other errors appear
                // only in the transactions error view.
                errorLoadState.error.isAuthorizationException()?.let { authError ->
                    viewModel.errorLiveData.value = authError
                }
                binding.hideTransactionsLoading()
            }
        }
    }

    private fun onTransactionClicked(eMoneyTransactionItem: EMoneyTransactionItem) {
        findNavController().navigate(
            EMoneyDetailsFragmentDirections
                .actionEMoneyDetailsFragmentToTransactionDetailsFragment(eMoneyTransactionItem),
        )
    }

    private fun onSwipeRefresh(
        binding: FragmentEmoneyDetailsBinding,
        viewModel: EMoneyDetailsViewModel,
    ) {
        // The indicator stays on until eMoneyItemLiveData emits, because showBalance is what sets
        // isRefreshing back to false.
        binding.swipeContainer.isRefreshing = true
        viewModel.getEMoneyDetails()
    }

    private fun onRetryClicked(materialTextView: MaterialTextView) {
        // Each retry launches a new collection through loadTransactions, with the default sort.
        loadTransactions()
    }

    private fun onAddFundsClicked(viewModel: EMoneyDetailsViewModel) {
        viewModel.setAgreementTypeAndGetActivationFromDataStore("EPARA_ADD_FUNDS")
    }

    /**
     * Turns on the loading state, then collects the view model's paging flow in the view lifecycle
     * scope, so collection ends with the view; collectLatest drops work on an older PagingData
     * when a newer one arrives.
     */
    private fun loadTransactions(sort: String = ""): Job = with(vModel()) {
        binding.transactionsLoadingViewState = true
        viewLifecycleOwner.lifecycleScope.launch {
            getTransactionsList(sort).collectLatest(transactionsAdapter::submitData)
        }
    }

    private fun navigateToAddFunds() {
        findNavController()
            .navigate(
                EMoneyDetailsFragmentDirections
                    .actionEMoneyDetailsFragmentToEMoneyAddFundsFragment(
                        customerNumber = navArgs.eMoneyDetail?.customerNo.orEmpty(),
                    ),
            )
    }

    private fun navigateToWithdraw() {
        findNavController()
            .navigate(
                EMoneyDetailsFragmentDirections
                    .actionEMoneyDetailsFragmentToEMoneyWithdrawFragment(
                        navArgs.eMoneyDetail?.amountCurrency.orEmpty(),
                        navArgs.eMoneyDetail?.customerNo.orEmpty(),
                    ),
            )
    }

    private fun observeViewModel(
        binding: FragmentEmoneyDetailsBinding,
        viewModel: EMoneyDetailsViewModel,
    ) = with(viewModel) {
        observe(eMoneyItemLiveData) { eMoneyItem ->
            showBalance(binding, eMoneyItem)
        }
        observe(addFundsAgreementActivation) {
            onAddFundsAgreement(viewModel, it)
        }
        observe(withdrawAgreementActivation) {
            onWithdrawAgreement(viewModel, it)
        }
        observe(termsAndConditionsLiveData, ::openDocumentViewer)
        observe(agreementActivationSuccessful, ::onAgreementActivated)
    }

    private fun showBalance(
        binding: FragmentEmoneyDetailsBinding,
        eMoneyItem: EMoneyItem,
    ) {
        binding.swipeContainer.isRefreshing = false
        // The balance is always formatted as EUR, whatever amountCurrency the argument holds.
        binding.txtBalance.text =
            eMoneyItem.totalAvailableBalance.toMoneyFormat(requireContext(), "EUR")
    }

    private fun onAddFundsAgreement(viewModel: EMoneyDetailsViewModel, isAgreed: Boolean?) {
        // A null value means activations are not known yet, so they are requested, and this
        // observer fires again when a result arrives.
        when (isAgreed) {
            true -> navigateToAddFunds()
            false -> viewModel.getTermsAndConditions()
            else -> viewModel.getProductAgreementActivations()
        }
    }

    private fun onWithdrawAgreement(viewModel: EMoneyDetailsViewModel, isAgreed: Boolean?) {
        when (isAgreed) {
            true -> navigateToWithdraw()
            false -> viewModel.getTermsAndConditions()
            else -> viewModel.getProductAgreementActivations()
        }
    }

    private fun openDocumentViewer(data: DocumentViewerData) {
        val intent =
            DocumentViewerActivity.callingIntent(
                requireContext(),
                data,
            )
        // The result comes back through activityResultLauncher to onProductAgreementResult.
        activityResultLauncher.launch(intent)
    }

    private fun onAgreementActivated(actionType: String) {
        // Any action type other than the add-funds one leads to the withdraw screen.
        if (actionType == "EPARA_ADD_FUNDS") {
            navigateToAddFunds()
        } else {
            navigateToWithdraw()
        }
    }

    // NOTE: Handle the ActivityResult
    private fun onProductAgreementResult(result: ActivityResult) {
        // A missing result intent or extra counts as not approved, so no activation is saved.
        val agreementApproved =
            result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
        if (agreementApproved) {
            vModel().saveProductAgreementActivation()
        }
    }

    /**
     * Writes the flag only when it is currently true, so no change is made when loading is already
     * hidden.
     */
    private fun FragmentEmoneyDetailsBinding.hideTransactionsLoading() {
        if (transactionsLoadingViewState.isTrue()) {
            transactionsLoadingViewState = false
        }
    }
}
