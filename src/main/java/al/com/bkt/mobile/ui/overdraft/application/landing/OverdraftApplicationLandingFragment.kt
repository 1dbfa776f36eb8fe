/*
 * Shows the overdraft application landing screen: an activity-scoped view model supplies the
 * loading and error state bound to the layout and the HTML description shown in a WebView. The
 * read-more and apply taps go to their navigation actions. General information is fetched when no
 * description is held yet, and again on try-again.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverdraftApplicationLandingFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_overdraft_application_landing

    /**
     * Scoped to the activity, so the view model and any description it already loaded outlive this
     * fragment's view; the empty check below relies on that.
     */
    override val viewModel: Lazy<OverdraftApplicationLandingViewModel> get() = activityViewModel()

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingBinding
    ) {
        dataBinding.loadingState = model.generalInfoLoadingState
        model.sendLandingApplicationEvent()
        dataBinding.tvReadMore.click {
            findNavController().navigate(OverdraftApplicationLandingFragmentDirections.actionLandingToLandingDetail())
        }
        dataBinding.btnApply.click {
            findNavController().navigate(OverdraftApplicationLandingFragmentDirections.actionLandingToSettings())
        }
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getGeneralInformation()
        }

        // Avoids refetching when the description is already held, such as when this view is
        // created again within the same activity.
        if (model.shortDescriptionLiveData.value.isNullOrEmpty()) {
            model.getGeneralInformation()
        }

        // Back finishes the hosting activity instead of popping the fragment back stack.
        handleBackPressed(this) {
            requireActivity().finish()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        val model = vModel()
        observe(model.shortDescriptionLiveData) {
            // With the "base64" encoding argument, WebView expects the observed string to be
            // base64-encoded HTML, not raw markup.
            binding.webView.loadData(it, "text/html; charset=utf-8", "base64")
        }

        observe(model.errorGeneralInformationLiveData) {
            binding.errorViewState = it
        }
    }
}
