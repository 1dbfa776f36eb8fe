/*
 * Shows the conditions page: the long description from the shared landing view model is rendered
 * in a web view, and each error state it emits is handed to the layout binding. Try again
 * re-requests general information, whose results return through the same observed streams.
 */
package al.com.bkt.mobile.ui.overdraft.application.landing.detail.conditions

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationLandingDetailChildBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.overdraft.application.landing.OverdraftApplicationLandingViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class OverdraftApplicationConditionsFragment :
    BaseFragment<OverdraftApplicationLandingViewModel, FragmentOverdraftApplicationLandingDetailChildBinding>() {

    override val viewModel: Lazy<OverdraftApplicationLandingViewModel>
        get() = activityViewModel()

    override fun getLayoutId() = R.layout.fragment_overdraft_application_landing_detail_child

    override fun bindViewModel(
        model: OverdraftApplicationLandingViewModel,
        dataBinding: FragmentOverdraftApplicationLandingDetailChildBinding
    ) {
        dataBinding.layoutErrorView.tvTryAgain.click {
            model.getGeneralInformation()
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        with(vModel()) {
            with(binding) {
                // Each new description replaces the web view content entirely.
                observe(longDescriptionLiveData) { loadLongDescription(it) }
                observe(errorGeneralInformationLiveData) { showErrorState(it) }
            }
        }
    }

    // The description arrives base64-encoded HTML
    private fun FragmentOverdraftApplicationLandingDetailChildBinding.loadLongDescription(
        description: String
    ) {
        // The charset in the mime type makes the web view read the decoded bytes as UTF-8 text.
        webView.loadData(description, "text/html; charset=utf-8", "base64")
    }

    private fun FragmentOverdraftApplicationLandingDetailChildBinding.showErrorState(state: ErrorViewState) {
        // Only the state is stored here; how the error view reacts to it is decided by the
        // layout's bindings.
        this.errorViewState = state
    }
}
