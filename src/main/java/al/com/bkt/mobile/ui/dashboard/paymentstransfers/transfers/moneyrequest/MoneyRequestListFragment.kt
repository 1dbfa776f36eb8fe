/*
 * Shows the user's money requests in a list: they load when the view model binds, the search bar
 * filters them, and tapping one opens the pending-request screen. The view model's request list
 * feeds the injected adapter. Its error state feeds the binding's error view, whose retry button
 * reloads the list.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest

import al.com.bkt.mobile.R
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.databinding.FragmentMoneyRequestListBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingMoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingmoneyrequest.PendingRequestFlowMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoneyRequestListFragment :
    NavigationFragment<MoneyRequestBeneficiaryListViewModel, FragmentMoneyRequestListBinding>() {

    override fun getLayoutId() = R.layout.fragment_money_request_list

    override val viewModel: Lazy<MoneyRequestBeneficiaryListViewModel> get() = viewModel()

    private val adapter: MoneyRequestAdapter by inject()

    override fun bindViewModel(
        model: MoneyRequestBeneficiaryListViewModel,
        dataBinding: FragmentMoneyRequestListBinding
    ) {
        // Loads on every bind, passing true, the same value the retry button passes.
        model.getMoneyRequests(true)

        with(dataBinding) {
            rvRequests.adapter = adapter
            // The tapped item is converted with mapToTransactionItem and opened in
            // MONEY_REQUEST_MENU mode; the listener's second argument is ignored.
            adapter.itemClickListener = { moneyRequestItem, _ ->
                navigate(
                    PendingMoneyRequestActivity.callingIntent(
                        requireContext(),
                        moneyRequestItem.mapToTransactionItem(),
                        PendingRequestFlowMode.MONEY_REQUEST_MENU
                    )
                )
            }

            layoutErrorRvRequests.tvTryAgain.setOnClickListener {
                model.getMoneyRequests(true)
            }

            searchBarForRequests.setSearchListener {
                model.searchRequests(it)
            }

            // Observers start only after the adapter is attached, so delivered lists reach a
            // recycler that already has it.
            observeLiveData(model, dataBinding)
        }
    }

    private fun observeLiveData(
        model: MoneyRequestBeneficiaryListViewModel,
        dataBinding: FragmentMoneyRequestListBinding
    ) {
        observe(model.moneyRequestsLiveData) {
            adapter.setItems(it!!, true)
        }

        observe(model.errorGetMoneyRequestLiveData) {
            // The error state goes straight into a layout variable, so the layout decides how the
            // error view shows.
            dataBinding.rvRequestsErrorViewState = it
        }
    }
}
