/*
 * Shows the bonus section of the card application detail screen in a WebView, using a view model
 * scoped to the host activity rather than to this fragment. bindViewModel wires the retry button,
 * subscribes to the bonus content, error and progress streams, and then requests the data. A retry
 * only repeats that request.
 */
package al.com.bkt.mobile.cards.credit.ui.application.landing.detail.bonus

import al.com.bkt.mobile.cards.R
import al.com.bkt.mobile.cards.credit.ui.application.landing.detail.CardApplicationLandingDetailViewModel
import al.com.bkt.mobile.cards.databinding.FragmentCardApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import com.google.android.material.textview.MaterialTextView
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CardApplicationBonusFragment :
    BaseFragment<CardApplicationLandingDetailViewModel, FragmentCardApplicationLandingDetailChildBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_card_application_landing_detail_child

    /**
     * activityViewModel ties the instance to the host activity, so any fragment in that activity
     * that asks for this type gets the same model and its bonus state.
     */
    override val viewModel: Lazy<CardApplicationLandingDetailViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: CardApplicationLandingDetailViewModel,
        dataBinding: FragmentCardApplicationLandingDetailChildBinding
    ) {
        //button try again
        dataBinding.layoutErrorView.tvTryAgain.click { retryBonusData(model, it) }

        //observe
        observeBonusData()

        //init
        model.getBonusData()
    }

    /**
     * Try again on error view state
     */
    private fun retryBonusData(model: CardApplicationLandingDetailViewModel, view: MaterialTextView) {
        model.getBonusData()
    }

    /**
     * Observe bonus data.
     */
    private fun observeBonusData() {
        val model = vModel()
        val binding = binding
        // The bonus content arrives as base64-encoded HTML
        observe(model.bonusData) { binding.webView.loadData(it, "text/html; charset=utf-8", "base64") }
        observe(model.errorBonusData) { binding.errorViewState = it }
        observe(model.progressBonusData) { binding.progress = it }
    }
}
