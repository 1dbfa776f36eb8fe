/*
 * Base success screen that may ask the user to rate the app through the Lanralia feedback flow. On
 * view creation, it subscribes to LanraliaRateViewModel's progress and dialog LiveData. It then
 * passes the subclass's processCode and requestJson to the view model and calls initializeRate.
 * When the view model signals that the dialog should appear, the fragment configures the SDK and
 * shows a bottom sheet. The sheet's vote and close actions, and any SDK actions, all report back
 * to the view model.
 */
package al.com.bkt.mobile.analytics.lanralia

import al.com.bkt.mobile.analytics.lanralia.rate.LanraliaRate
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.analytics.lanralia.rate.Rateable
import al.com.bkt.mobile.analytics.lanralia.rate.RateableView
import al.com.bkt.mobile.analytics.lanralia.rate.RateableViewImpl
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.BaseViewModel
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.RateUsBottomSheetDialog
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import co.lanralia.feedback.data.helper.LanraliaActions
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class RateableSuccessFragment<V: BaseViewModel, D: ViewDataBinding>: BaseNewSuccessFragment<V, D>(),
    Rateable, RateableView {

    /**
     * Subclasses override these to tie the rating to a process; by default, the view model
     * receives null and ProcessCode.NONE.
     */
    override val requestJson: String? = null
    override val processCode: ProcessCode = ProcessCode.NONE

    private val rateableView = RateableViewImpl()

    private val lanraliaRateViewModel: LanraliaRateViewModel by viewModel()

    private fun observeViewModel(){
        observe(this, lanraliaRateViewModel.progressLiveData, ::handleProgress)
        observe(this, lanraliaRateViewModel.shouldShowDialog, ::handleShouldShowDialog)
    }

    private fun handleProgress(show: Boolean){
        toggleProgress(show)
    }

    /**
     * A false value does nothing, while each true value configures the SDK again just before the
     * bottom sheet is shown.
     */
    private fun handleShouldShowDialog(shouldShow: Boolean){
        if (shouldShow){
            initLanraliaSdk()
            buildRateUsDialog(
                lanraliaRateViewModel.lanraliaRate,
                { voteFromDialog() },
                { cancelFromDialog() }
            )
                .show(childFragmentManager, null) //Tag if needed
        }
    }

    private fun voteFromDialog(){
        lanraliaRateViewModel.vote()
    }

    private fun cancelFromDialog(){
        lanraliaRateViewModel.cancel()
    }

    private fun initLanraliaSdk(){
        LanraliaManager.init(
            requireContext(),
            lanraliaRateViewModel.lanraliaRate,
            ::handleLanraliaAction
        )
    }

    private fun handleLanraliaAction(action: LanraliaActions){
        lanraliaRateViewModel.handleAction(action)
    }

    private fun prepareRate(){
        lanraliaRateViewModel.apply {
            // The fields are assigned inside apply before initializeRate runs, so it sees this
            // screen's values.
            processCode = this@RateableSuccessFragment.processCode
            requestJson = this@RateableSuccessFragment.requestJson
            initializeRate()
        }
    }

    /**
     * Progress is toggled only when the host activity is a BaseActivity; otherwise the call does
     * nothing.
     */
    private fun toggleProgress(show: Boolean){
        (activity as? BaseActivity<*, *>)?.let {
            if (show) it.showProgress() else it.hideProgress()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        prepareRate()
    }

    override fun buildRateUsDialog(
        rate: LanraliaRate,
        onVote: () -> Unit,
        onClose: () -> Unit
    ): RateUsBottomSheetDialog {
        return rateableView.buildRateUsDialog(rate, onVote, onClose)
    }
}
