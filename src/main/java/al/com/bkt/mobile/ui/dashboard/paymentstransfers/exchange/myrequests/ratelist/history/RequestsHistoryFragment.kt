/*
 * Shows the user's preferential exchange rate requests in a swipe-to-refresh list with a
 * request-type filter, a details screen and a reject flow, all driven by RequestsHistoryViewModel.
 * bindViewModel starts the first load, attaches the adapter's click callbacks and observes four
 * view model streams: the request list, filter events, load errors and reject validation. Refresh,
 * retry and closing the reject dialog all reload through getRates, and the observers then turn off
 * the refresh spinner and progress. Rejecting first asks the view model to validate the item, and
 * the confirmation sheet opens only when rejectValidated emits true.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.history

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.FragmentPreferentialRequestsHistoryBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RateItem
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.ratelist.MyPrefRequestAdapter
import al.com.bkt.mobile.uicomponents.BottomSheetConfirmDialog
import al.com.bkt.mobile.uicomponents.radiobuttonsgroupview.Option

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class RequestsHistoryFragment : BaseFragment<RequestsHistoryViewModel, FragmentPreferentialRequestsHistoryBinding>() {

    /**
     * Resolved lazily from Koin on first access; bindViewModel gives it its click callbacks and
     * renderRequests gives it its lists.
     */
    private val adapter: MyPrefRequestAdapter by inject()

    override fun getLayoutId(): Int {
        return al.com.bkt.mobile.R.layout.fragment_preferential_requests_history
    }

    override val viewModel: Lazy<RequestsHistoryViewModel> get() {
        return viewModel()
    }

    override fun bindViewModel(model: RequestsHistoryViewModel, dataBinding: FragmentPreferentialRequestsHistoryBinding) {

        dataBinding.vm = model
        // Starts loading as soon as binding happens; the results reach the screen only through the
        // observers registered further down.
        model.getRates()

        dataBinding.swipeContainer.setOnRefreshListener {
            startRefresh(dataBinding, model)
        }

        binding.rvRequests.apply {
            // With no item animator, list changes from submitList appear at once, without
            // animation.
            itemAnimator = null
            adapter = this@RequestsHistoryFragment.adapter
            // Once the list has been measured, hide the progress and show the request type filter
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout callbacks can fire before the list has a size, so the progress stays
                    // on until the list is measured with a non-zero width and height.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        // Removing the listener here makes this block run once, so later layout
                        // passes never hide progress or show the dropdown again.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        model.setProgress(false)
                        dataBinding.dropDownRequestType.visible()
                    }
                }
            })
        }

        adapter.run {
            // Detail and confirm clicks both open the same details screen, while reject goes to
            // the view model for validation first.
            setDetailClickedListener(::onDetailClicked)
            setRejectClickedListener { item -> onRejectClicked(model, item) }
            setConfirmClickedListener(::onConfirmClicked)
        }

        dataBinding.layoutErrorRequests.tvTryAgain.click {
            onRetryClicked(model, it)
        }

        observe(model.requestsList) {
            renderRequests(dataBinding, model, it)
        }

        // Each emission rebuilds the picker from the view model's current option list.
        observe(model.setFilter, ::onFilterChanged)

        observe(model.errorRates) {
            showErrorState(dataBinding, model, it)
        }

        // Only a true value opens the confirmation sheet; false is ignored.
        observe(model.rejectValidated) {
            showRejectConfirmDialog(model, it)
        }

    }

    private fun startRefresh(binding: FragmentPreferentialRequestsHistoryBinding, vModel: RequestsHistoryViewModel) {
        binding.swipeContainer.isRefreshing = true
        vModel.getRates()
    }

    private fun showErrorState(
        binding: FragmentPreferentialRequestsHistoryBinding,
        vModel: RequestsHistoryViewModel,
        errorViewState: ErrorViewState
    ) {
        binding.requestsErrorViewState = errorViewState
        // A failed load stops both loading indicators so that the error state is left on screen.
        binding.swipeContainer.isRefreshing = false
        vModel.setProgress(false)
    }

    private fun showRejectConfirmDialog(
        vModel: RequestsHistoryViewModel,
        showDialog: Boolean
    ) {
        if (showDialog) {
            // The sheet is hosted in the child fragment manager with no tag, and both its button
            // and its close action reload the list.
            BottomSheetConfirmDialog.newInstance(
                title = localizedText(R.string.preferential_exchange_rate),
                message = localizedText(R.string.preferential_exchange_rate_cancel_request),
                buttonText = localizedText(R.string.close),
                buttonClickListener = { onRejectConfirmed(vModel) },
                closeClickListener = { onRejectDismissed(vModel) },
                animationAsset = Animation.SUCCESS_CANCEL_BILLER.asset
            ).show(childFragmentManager, null)
        }
    }

    private fun onRejectConfirmed(vModel: RequestsHistoryViewModel) {
        vModel.getRates()
    }

    private fun onRejectDismissed(vModel: RequestsHistoryViewModel) {
        vModel.getRates()
    }

    private fun onDetailClicked(item: RateItem) {
        navigateToDetails(item.id)
    }

    private fun onRejectClicked(vModel: RequestsHistoryViewModel, item: RateItem) {
        vModel.rejectionValidation(item.id)
    }

    private fun onConfirmClicked(item: RateItem) {
        navigateToDetails(item.id)
    }

    private fun onRetryClicked(vModel: RequestsHistoryViewModel, view: MaterialTextView) {
        vModel.getRates()
    }

    private fun renderRequests(
        binding: FragmentPreferentialRequestsHistoryBinding,
        vModel: RequestsHistoryViewModel,
        list: List<al.com.bkt.mobile.ui.dashboard.paymentstransfers.exchange.myrequests.model.RequestObject>
    ) {
        // An empty list clears the adapter's previous items and shows the empty message.
        if (list.isEmpty()) {
            adapter.submitList(list)
            binding.swipeContainer.isRefreshing = false
            binding.tvNoRequests.visible()
        } else {
            // Non-empty lists go through the view model's getListWithDifferentReference before
            // they reach the adapter, and the empty message is hidden.
            adapter.submitList(vModel.getListWithDifferentReference(list))
            binding.swipeContainer.isRefreshing = false
            binding.tvNoRequests.gone()
        }
    }

    /**
     * The Unit payload carries no data; the emission itself is the signal to rebuild the picker.
     */
    private fun onFilterChanged(unit: Unit) {
        showRequestTypePicker()
    }

    private fun navigateToDetails(rateId: String) {
        // The request id travels to the details destination as the rateId argument.
        findNavController().navigate(RequestsHistoryFragmentDirections.actionRequestsHistoryFragmentToPreferentialRateDetails(rateId))
    }

    private fun showRequestTypePicker() {
        val model = vModel()
        // initialSelectedIndex is 0, so each rebuild resets the selection to the first option.
        binding.dropDownRequestType.setItems(
            fragmentManager = childFragmentManager,
            items = model.getOptionList(),
            itemInflater = ::inflateOptionView,
            itemBinder = ::bindOptionView,
            selectionListener = { index, item ->
                onRequestTypeSelected(model, index, item)
            },
            initialSelectedIndex = 0,
            bottomSheetTitle = localizedText(R.string.request_type)
        )
    }

    private fun inflateOptionView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        // attachToRoot is false because the dropdown attaches each returned row itself.
        return layoutInflater.inflate(al.com.bkt.mobile.uicomponents.R.layout.item_medium_textview, parent, false)
    }

    private fun bindOptionView(item: Option, itemView: View, selected: Boolean) {
        (itemView as TextView).text = item.text
    }

    private fun onRequestTypeSelected(
        vModel: RequestsHistoryViewModel,
        index: Int,
        item: Option
    ) {
        // Only the chosen Option is passed on; its index is not used.
        vModel.setSelectedRequestType(item)
    }

}
