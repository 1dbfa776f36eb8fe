/*
 * Shows the beneficiaries for one transfer flow, taken from the navigation arguments, in two
 * lists: most frequent and all. bindViewModel starts both loads and wires the buttons, swipe
 * refresh, retry links and search, then registers observers. The observers push each list into its
 * adapter and each error state into the binding. Both adapters share one click listener that opens
 * the transfer screen with the tapped beneficiary. If the token body reports an expired ID, a
 * warning message is shown.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarylist

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.databinding.FragmentPaymentTransferToBankAccountBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.OverviewMessage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryListAdapter
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.directtransfer.NewTransferBKTSearchBottomSheet
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.BeneficiaryItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import al.com.bkt.mobile.util.extensions.hasRight

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BeneficiaryListFragment : NavigationFragment<BeneficiaryListViewModel, FragmentPaymentTransferToBankAccountBinding>() {

    /**
     * Each list has its own adapter field, and bindViewModel gives both the same item listener.
     */
    private val allBeneficiariesAdapter: BeneficiaryListAdapter by inject()
    private val mostFrequentAdapter: BeneficiaryListAdapter by inject()
    private val jwtUtil: JWTUtil by inject()
    private val navArgs by navArgs<BeneficiaryListFragmentArgs>()

    /**
     * The tapped item becomes the navigation argument for the transfer screen, and the position is
     * ignored. The TO_BKT bottom sheet below navigates the same way.
     */
    private val itemClickListener: (BeneficiaryItem, Int) -> Unit = { item, _ ->
        findNavController().navigate(
            BeneficiaryListFragmentDirections.actionBeneficiaryListToTransferToBankAccount(
                item
            )
        )
    }

    private val scopeManager: ScopeManager by inject()

    override fun getLayoutId(): Int = R.layout.fragment_payment_transfer_to_bank_account

    override val viewModel: Lazy<BeneficiaryListViewModel>
        get() = viewModel()

    //Show beneficiaries list.
    override fun bindViewModel(model: BeneficiaryListViewModel, dataBinding: FragmentPaymentTransferToBankAccountBinding) {
        // Both loads start here, but their results reach the adapters only through the observers
        // registered at the end of this method.
        model.getMostFrequentBeneficiaries()
        // The flow enum is passed as its name string, for example TO_DOMESTIC becomes
        // "TO_DOMESTIC".
        model.getBeneficiariesForTransferType(navArgs.transferFlow.name)
        dataBinding.setVm(model)
        dataBinding.lifecycleOwner = this
        model.sendBeneficiariesListEvent(navArgs.transferFlow)
        // The button is checked against the ADD_BENEFICIARY scope, and the click listener below is
        // attached either way.
        dataBinding.btnAddBeneficiary.hasRight(scopeManager = scopeManager ,scope = Scope.ADD_BENEFICIARY)
        dataBinding.btnAddBeneficiary.click {
            navigate(
                BeneficiaryActivity.callingIntent(
                    requireContext(),
                    beneficiaryFlow = BeneficiaryFlow.ADD,
                    transferFlow = navArgs.transferFlow
                )
            )
        }
        // The spinner set here is cleared in the beneficiariesLiveData observer. Only the
        // all-beneficiaries list reloads, and the most-frequent list is left as it is.
        dataBinding.swipeContainer.setOnRefreshListener {
            dataBinding.swipeContainer.isRefreshing = true
            model.getBeneficiariesForTransferType(navArgs.transferFlow.name)
        }

        dataBinding.btnNewTransfer.click {
            // Only TO_BKT stays inside this fragment, through a search sheet. Domestic and
            // international open a separate activity, and any other flow makes the button do
            // nothing.
            when (navArgs.transferFlow) {
                TransferFlow.TO_BKT -> {
                    val bottomSheet = NewTransferBKTSearchBottomSheet.newInstance()
                    bottomSheet.show(childFragmentManager, "searchBeneficiarySheet")
                    // A picked search result navigates like a list tap, then closes the sheet.
                    bottomSheet.beneficiaryClickListener = { beneficiary, _ ->
                        findNavController().navigate(
                            BeneficiaryListFragmentDirections.actionBeneficiaryListToTransferToBankAccount(
                                beneficiary
                            )
                        )
                        bottomSheet.dismiss()
                    }
                }
                TransferFlow.TO_DOMESTIC -> navigate(
                    NewTransferActivity.callingIntent(requireContext(), TransferFlow.TO_DOMESTIC)
                )
                TransferFlow.TO_INTERNATIONAL -> navigate(
                    NewTransferActivity.callingIntent(requireContext(), TransferFlow.TO_INTERNATIONAL)
                )
                else -> Unit
            }
        }

        // Each retry link reloads only its own section, so a failure in one list does not refetch
        // the other.
        dataBinding.layoutErrorAllBeneficiaries.tvTryAgain.setOnClickListener {
            model.getBeneficiariesForTransferType(navArgs.transferFlow.name)
        }

        dataBinding.layoutErrorMostFrequentBeneficiaries.tvTryAgain.setOnClickListener {
            model.getMostFrequentBeneficiaries()
        }

        dataBinding.searchBarWithButtons.setSearchListener {
            searchBeneficiary(it)
        }

        // Only the third margin argument is non-zero. It falls back to 0 when the fragment has no
        // context, and the same decoration instance is added to both lists.
        val marginDecoration = MarginDecoration(
            0,
            0,
            context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_large) ?: 0,
            0
        )
        dataBinding.rvAllBeneficiaries.addItemDecoration(marginDecoration)
        dataBinding.rvMostFrequentBeneficiaries.addItemDecoration(marginDecoration)

        // With no token body, the expired-ID message is never set up.
        jwtUtil.getTokenBody()?.let { token ->
            if (token.idExpired) {
                val message = OverviewMessage(
                    title = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_title),
                    description = localizedText(al.com.bkt.localization.R.string.expired_id_transfer_message_description)
                )
                dataBinding.llWarningMessage.setMessage(message)
                // The message text is set on the view before this flag on the view model is
                // switched on.
                model.showExpiredIdMessage.set(true)
            }
        }

        // Listeners are attached before the adapters are set on the RecyclerViews, so the first
        // bound items already respond to taps.
        mostFrequentAdapter.setItemListener(itemClickListener)
        allBeneficiariesAdapter.setItemListener(itemClickListener)
        dataBinding.rvAllBeneficiaries.adapter = allBeneficiariesAdapter
        dataBinding.rvMostFrequentBeneficiaries.adapter = mostFrequentAdapter
        observeViewModel(model, dataBinding)
    }


    private fun observeViewModel(
        model: BeneficiaryListViewModel,
        dataBinding: FragmentPaymentTransferToBankAccountBinding
    ) {
        // Observers are tied to this fragment's lifecycle. Any emission here stops the swipe
        // spinner, including one that follows a refresh.
        observe(this, model.beneficiariesLiveData) { beneficiaries ->
            dataBinding.swipeContainer.isRefreshing = false
            allBeneficiariesAdapter.submitList(beneficiaries)
        }

        observe(this, model.frequentBeneficiariesLiveData) { beneficiaries ->
            mostFrequentAdapter.submitList(beneficiaries)
        }

        // Each emission replaces the binding's error state for that section. The layout reads
        // these variables through data binding.
        observe(this, model.errorBeneficiariesLiveData) { errorViewState ->
            dataBinding.allBeneficiariesErrorViewState = errorViewState
        }

        observe(this, model.errorMostFrequentBeneficiariesLiveData) { errorViewState ->
            dataBinding.mostFrequentBeneficiariesErrorViewState = errorViewState
        }
    }

    /**
     * The query goes to the view model's search through the binding's vModel(), not the model
     * parameter. Every text from the search bar is passed through unchanged.
     */
    private fun searchBeneficiary(query: String) {
        with(binding) {
            vModel().searchBeneficiaries(query)
        }
    }

}
