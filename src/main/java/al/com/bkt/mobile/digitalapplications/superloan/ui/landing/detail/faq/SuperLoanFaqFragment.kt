/*
 * Displays the landing screen's FAQ using the view model shared with the host activity.
 * bindViewModel registers observers and then requests data. New items go into the injected
 * adapter, errors become the binding's error state, and the loading state is bound directly. A tap
 * on the error view repeats the same getFaq request.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail.faq

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanFaqBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.FaqItem
import al.com.bkt.mobile.digitalapplications.superloan.ui.landing.SuperLoanLandingViewModel
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SuperLoanFaqFragment : BaseFragment<SuperLoanLandingViewModel, FragmentSuperLoanFaqBinding>() {

    private val adapter: FaqAdapter by inject()

    override fun getLayoutId(): Int {
        return R.layout.fragment_super_loan_faq
    }

    /**
     * activityViewModel returns the instance scoped to the host activity, so other fragments there
     * share the same FAQ data and loading state.
     */
    override val viewModel: Lazy<SuperLoanLandingViewModel> get() = activityViewModel()

    override fun bindViewModel(model: SuperLoanLandingViewModel, dataBinding: FragmentSuperLoanFaqBinding) {
        observe(model.faqLiveData, ::updateFaqItems)
        observe(model.faqErrorLiveData) { showErrorState(dataBinding, it) }

        dataBinding.loadingState = model.faqLoadingState
        dataBinding.rvFaq.adapter = adapter

        // Runs on every bind, so the FAQ is requested again each time this view is set up.
        model.getFaq()
        dataBinding.errorFaq.root.click { model.getFaq() }
    }

    private fun updateFaqItems(items: List<FaqItem>) {
        adapter.setItems(items)
    }

    private fun showErrorState(dataBinding: FragmentSuperLoanFaqBinding, state: ErrorViewState) {
        dataBinding.errorViewState = state
    }
}
