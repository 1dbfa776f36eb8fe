/*
 * Shows the FAQ list for the overdraft application landing screen, using the landing ViewModel
 * shared at activity scope. On bind it attaches the injected adapter to the list, wires the error
 * layout's retry button and subscribes to the FAQ data, error and progress streams. Only then does
 * it ask the ViewModel to load the FAQs. Items go to the adapter, while error and progress values
 * are written into data binding variables that the layout reads.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.faq

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationFaqBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.common.FAQAdapter
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import com.google.android.material.textview.MaterialTextView
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverdraftApplicationFAQFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationFaqBinding>() {

    private val faqAdapter: FAQAdapter by inject()

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_faq

    /**
     * activityViewModel scopes the instance to the hosting activity, so this fragment and the
     * other landing fragments share the same FAQ state.
     */
    override val viewModel: Lazy<OverdraftApplicationLandingViewModel> get() {
        return activityViewModel()
    }

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationFaqBinding
    ) {
        dataBinding.rvFaq.adapter = faqAdapter
        dataBinding.layoutErrorFaq.tvTryAgain.click {
            retryFaqLoad(model, it)
        }


        observeViewModel()

        // Issued after the observers are registered, so the results of this first load reach the
        // adapter and bindings.
        model.getFAQData()
    }

    private fun observeViewModel() {
        val viewModel = vModel()
        val dataBinding = binding
        observe(viewModel.faqData) {
            faqAdapter.setItems(it)

        }
        observe(viewModel.errorFAQData) {
            showErrorState(dataBinding, it)

        }
        observe(viewModel.progressFAQData) {
            showProgress(
                dataBinding,
                it
            )

        }
    }

    private fun showErrorState(
        binding: FragmentOverdraftApplicationFaqBinding,
        errorState: ErrorViewState
    ) {
        binding.errorViewState = errorState
    }

    private fun showProgress(binding: FragmentOverdraftApplicationFaqBinding, inProgress: Boolean) {
        binding.progress = inProgress

    }

    /**
     * A retry repeats the same load request, and its progress and error results arrive through the
     * observers already set up.
     */
    private fun retryFaqLoad(model: OverdraftApplicationLandingViewModel, view: MaterialTextView) {
        model.getFAQData()
    }
}
