/*
 * Shows the conditions section of the card application detail screen in a WebView, working like
 * the bonus fragment but using the conditions streams of the same activity-scoped view model.
 * bindViewModel first reports a read-more event, then wires the retry button, subscribes to the
 * content, error and progress streams, and finally requests the data. A retry repeats only the
 * request and does not report a second event.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail.conditions

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.CardApplicationLandingDetailViewModel
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardApplicationConditionsFragment :
    BaseFragment<CardApplicationLandingDetailViewModel, FragmentCardApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_card_application_landing_detail_child

    override val viewModel: Lazy<CardApplicationLandingDetailViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: CardApplicationLandingDetailViewModel,
        dataBinding: FragmentCardApplicationLandingDetailChildBinding
    ) {
        //send event read more
        model.sendReadMoreEvent()

        //button try again
        dataBinding.layoutErrorView.tvTryAgain.click { retryConditionsData(model, it) }

        //observe
        observeConditionsData()

        //init
        model.getConditionsData()
    }

    /**
     * Try again on error view state
     */
    private fun retryConditionsData(model: CardApplicationLandingDetailViewModel, view: MaterialTextView) {
        model.getConditionsData()
    }

    /**
     * Observe conditions data.
     */
    private fun observeConditionsData() {
        val model = vModel()
        val binding = binding
        // The conditions content arrives as base64-encoded HTML
        observe(model.conditionsData) { binding.webView.loadData(it, "text/html; charset=utf-8", "base64") }
        observe(model.errorConditionsData) { binding.errorViewState = it }
        observe(model.progressConditionsData) { binding.progress = it }
    }
}
