/*
 * Shows the user's preferential exchange rate requests in a swipe-to-refresh list and turns row
 * actions into navigation or a rejection. bindViewModel starts loading, wires the list, adapter
 * callbacks and buttons, then hands off to observeViewModel, which reacts to the view model's
 * streams. Rejection takes a round trip: a reject click asks the view model to validate the id, a
 * non-empty rejectValidation value opens a confirm sheet, confirming calls reject, and a true
 * rejected value opens the success screen. The refresh spinner is cleared by either the data
 * observer or the error observer, whichever fires.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.databinding.FragmentMyPrefRequestsBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.MyRequestsViewModel
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import android.view.ViewTreeObserver
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyRequestListFragment : NavigationFragment<MyRequestsViewModel, FragmentMyPrefRequestsBinding>() {

    private val adapter: MyPrefRequestAdapter by inject()

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_my_pref_requests

    override val viewModel: Lazy<MyRequestsViewModel>
        get() = viewModel<MyRequestsViewModel>()

    /**
     * Runs the menu-opened call and the first getRates before any observer is registered, so the
     * first results arrive only after observeViewModel subscribes at the end of this method.
     */
    override fun bindViewModel(model: MyRequestsViewModel, dataBinding: FragmentMyPrefRequestsBinding) {

        model.sendMyRequestMenuOpened()

        model.getRates()

        dataBinding.swipeContainer.setOnRefreshListener { refreshRequests(dataBinding, model) }
        dataBinding.rvRequests.run {
            // With no item animator, rows whose content changes after a new list is submitted are
            // redrawn in place instead of cross-fading.
            itemAnimator = null
            adapter = this@MyRequestListFragment.adapter

            // Once the list has been laid out, reveal the "show more" button and hide the progress
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener fires on every layout pass, so it waits for a real size and
                    // then removes itself. Once removed, a later error that hides the button is
                    // not undone by the next layout.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        dataBinding.btnShowMoreRequests.visible()
                        dataBinding.nonBlockingProgressRequests.gone()
                    }
                }
            })
        }

        adapter.run {
            setDetailClickedListener { rateItem -> openRateDetails(rateItem) }
            // Reject does not remove anything directly; it only starts validation, and the actual
            // rejection waits for the confirm sheet.
            setRejectClickedListener { rateItem -> validateRejection(model, rateItem) }
            setConfirmClickedListener { rateItem -> openConfirmDetails(rateItem) }
        }

        // Retry reloads without setting the swipe spinner, unlike a pull to refresh.
        dataBinding.layoutErrorRequests.tvTryAgain.click {
            model.getRates()
        }

        dataBinding.btnShowMoreRequests.click {
            findNavController().navigate(
                MyRequestListFragmentDirections.actionMyRequestListFragmentToRequestsHistoryFragment()
            )
        }

        observeViewModel(model, dataBinding)
    }

    private fun observeViewModel(model: MyRequestsViewModel, dataBinding: FragmentMyPrefRequestsBinding) {
        observe(this, model.requestObjects) {
            // Each emission replaces the whole adapter list; the diff against the previous list is
            // done by the adapter's comparator.
            adapter.submitList(model.getListWithDifferentReference(it))
            dataBinding.swipeContainer.isRefreshing = false
        }

        // The error state is bound straight into the layout. Any emission stops both the swipe
        // spinner and the inline progress, and an error also hides the history button, which stays
        // hidden until the fragment's view is rebuilt.
        observe(this, model.errorRates) {
            dataBinding.requestsErrorViewState = it
            dataBinding.swipeContainer.isRefreshing = false
            dataBinding.nonBlockingProgressRequests.gone()
            if (it.isError()) {
                dataBinding.btnShowMoreRequests.gone()
            }
        }

        observe(this, model.rejected) {
            // A false value is ignored, so only a successful rejection leaves this screen.
            if (it) {
                navigateToSuccess(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.preferential_exchange_rate_rejection_success_description),
                        txtPrimaryBtn = localizedText(R.string.return_to_exchange)
                    )
                )
            }
        }

        observe(this, model.rejectValidation) {
            // An empty id means there is nothing to confirm. Otherwise the same id is captured by
            // the dialog callback and sent to reject only if the user confirms.
            if (it.isNotEmpty()) {
                showConfirmDialog { rejectRequest(model, it) }
            }
        }
    }

    private fun refreshRequests(
        dataBinding: FragmentMyPrefRequestsBinding,
        model: MyRequestsViewModel
    ) {
        // Set by hand because getRates is also called here; the requestObjects or errorRates
        // observer clears it.
        dataBinding.swipeContainer.isRefreshing = true
        model.getRates()
    }

    private fun openRateDetails(rateItem: RateItem) {
        navigateToRateDetails(rateItem.id)
    }

    private fun validateRejection(
        model: MyRequestsViewModel,
        rateItem: RateItem
    ) {
        model.rejectionValidation(rateItem.id)
    }

    private fun rejectRequest(
        model: MyRequestsViewModel,
        id: String
    ) {
        model.reject(id)
    }

    /**
     * Confirm opens the same details screen as a detail tap, with the same id.
     */
    private fun openConfirmDetails(rateItem: RateItem) {
        navigateToRateDetails(rateItem.id)
    }

    private fun navigateToRateDetails(rateId: String) {
        findNavController().navigate(
            MyRequestListFragmentDirections.actionMyRequestListFragmentToPreferentialRateDetails(
                rateId = rateId
            )
        )
    }

    private fun navigateToSuccess(successArgs: SuccessArgs) {
        // Passes true for isFromPreferentialExchangeRate, overriding the false default of
        // toSuccess.
        findNavController().navigate(MyRequestListFragmentDirections.toSuccess(successArgs, true))
    }

    private fun showConfirmDialog(onReject: () -> Unit) {
        // Shown on childFragmentManager, so the sheet belongs to this fragment. Its button runs
        // the reject callback; closing the sheet another way calls nothing.
        BottomSheetConfirmDialog.newInstance(
            title = localizedText(R.string.preferential_exchange_rate),
            message = localizedText(R.string.preferential_exchange_cancel_request),
            buttonText = localizedText(R.string.confirm),
            buttonClickListener = onReject,
            animationAsset = Animation.PREFERENTIAL_REQUEST.asset
        ).show(childFragmentManager, null)
    }
}
