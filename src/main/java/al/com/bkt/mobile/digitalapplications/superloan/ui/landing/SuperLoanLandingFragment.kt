/*
 * Shows the super loan landing screen. It binds loading and error state to the layout, sends a
 * menu-opened event, requests the page contents and renders the SHORT_DESCRIPTION entry as HTML in
 * a WebView. The read-more and apply buttons navigate through SuperLoanLandingFragmentDirections,
 * and tapping the error view repeats the content request.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing

import al.com.bkt.mobile.digitalapplications.R
import al.com.bkt.mobile.digitalapplications.databinding.FragmentSuperLoanLandingBinding
import al.com.bkt.mobile.digitalapplications.superloan.data.Content
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SuperLoanLandingFragment :
    BaseFragment<SuperLoanLandingViewModel, FragmentSuperLoanLandingBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_super_loan_landing

    // The view model is shared with the hosting activity
    override val viewModel: Lazy<SuperLoanLandingViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: SuperLoanLandingViewModel,
        dataBinding: FragmentSuperLoanLandingBinding
    ) {
        dataBinding.loadingState = model.loadingState

        model.sendSupperLoanApplicationMenuOpenedEvent()

        observe(model.descriptionErrorViewState) {
            bindErrorViewState(dataBinding, it)
        }

        observe(model.pageContentLiveData) {
            loadShortDescription(dataBinding, it)
        }

        dataBinding.tvReadMore.click {
            findNavController().navigate(SuperLoanLandingFragmentDirections.actionSuperLoanLandingFragmentToSuperLoanLandingDetailFragment())
        }

        // Tapping the error view retries the same request that the initial load makes.
        dataBinding.errorDescription.root.click {
            model.getPageContents()
        }

        // The initial fetch runs after both observers are registered, and its outcome reaches the
        // screen through pageContentLiveData or descriptionErrorViewState.
        model.getPageContents()

        dataBinding.btnApply.click {
            findNavController().navigate(SuperLoanLandingFragmentDirections.actionSuperLoanLandingFragmentToLoanInformationFragment())
        }
    }

    private fun bindErrorViewState(
        dataBinding: FragmentSuperLoanLandingBinding,
        errorViewState: ErrorViewState
    ) {
        dataBinding.errorViewState = errorViewState
    }

    private fun loadShortDescription(
        dataBinding: FragmentSuperLoanLandingBinding,
        pageContents: List<Content>
    ) {
        // first throws NoSuchElementException when the list is empty or has no SHORT_DESCRIPTION
        // entry, so the loaded contents must include one.
        val shortDescription = pageContents.first { it.code == "SHORT_DESCRIPTION" }
        // The content is passed with base64 encoding, so it must already be base64-encoded HTML,
        // which the WebView reads as UTF-8 text.
        dataBinding.webView.loadData(
            shortDescription.content,
            "text/html; charset=utf-8",
            "base64"
        )
    }
}
