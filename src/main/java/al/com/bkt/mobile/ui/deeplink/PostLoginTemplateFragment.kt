/*
 * Shows a post-login template as HTML in a WebView after a deep link and lets the user approve it
 * or leave for the dashboard. The template comes either from the navigation arguments or from the
 * activity-scoped view model. When only an id is passed, the view model fetches it, gated by a
 * scope check. Approving calls execute on the view model. Its success, template and error streams
 * are observed here, and each one either renders the template, opens the success screen or returns
 * to the dashboard.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.data.authentication.ScopeManager
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPostLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.AppButton

import android.widget.ImageView
import android.widget.Toast

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PostLoginTemplateFragment : BaseFragment<DeepLinkHandlerViewModel, FragmentDeeplinkingPostLoginBinding>() {
    private val args: PostLoginTemplateFragmentArgs by navArgs()
    /**
     * Decides whether the user holds the right to have the template fetched by id.
     */
    private val scopeManager: ScopeManager by inject()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_deeplinking_post_login
    /**
     * Scoped to the hosting activity, so other fragments in the same activity share this view
     * model instance and its streams.
     */
    override val viewModel: Lazy<DeepLinkHandlerViewModel>
        get() = activityViewModel<DeepLinkHandlerViewModel>()

    override fun bindViewModel(model: DeepLinkHandlerViewModel, dataBinding: FragmentDeeplinkingPostLoginBinding) {
        dataBinding.progress.visible()
        val templateCommunicationId = args.communicationId
        val response = args.response
        // A communication id takes precedence: if both arguments are set, the passed response is
        // ignored and the template is fetched instead.
        if (templateCommunicationId != null) {
            // Without the scope right nothing is fetched and the user is sent straight to the
            // dashboard.
            if (scopeManager.hasRight(Scope.DEEP_LINK_POST_AUTH_INFO))
                model.getPostLoginTemplate(templateCommunicationId)
            else
                navigate(DashboardActivity.callingIntent(requireContext()))
        } else if (response != null) {
            // With "base64" as the encoding, WebView expects response.template to hold
            // base64-encoded HTML, not raw markup.
            dataBinding.webView.loadData(response.template, "text/html; charset=utf-8", "base64")
        }
        dataBinding.progress.gone()


        dataBinding.btnApprove.click { onApproveClick(model, it) }
        dataBinding.ivClose.click { onCloseClick(it) }
        dataBinding.btnNotNow.click { onNotNowClick(it) }
        // Fetch results and execute results arrive here asynchronously. The template path hides
        // the progress indicator, success opens the success screen, and either error returns to
        // the dashboard.
        observe(model.postLoginResponse) { showTemplate(dataBinding, it) }
        observe(model.successResponse) { showSuccess(it) }
        observe(model.postloginError) { onPostLoginError(it) }
        observe(model.executeError) { onExecuteError(it) }
    }

    private fun onApproveClick(model: DeepLinkHandlerViewModel, button: AppButton) {
        model.execute()
    }

    /**
     * Finishing the activity after starting the dashboard keeps back navigation from returning to
     * this template.
     */
    private fun onCloseClick(view: ImageView) {
        navigate(DashboardActivity.callingIntent(requireContext()))
        requireActivity().finish()
    }

    private fun onNotNowClick(button: AppButton) {
        navigate(DashboardActivity.callingIntent(requireContext()))
        requireActivity().finish()
    }

    private fun showTemplate(dataBinding: FragmentDeeplinkingPostLoginBinding, response: PostLoginTemplateResponse) {
        dataBinding.webView.loadData(response.template, "text/html; charset=utf-8", "base64")
        dataBinding.progress.gone()
    }

    private fun showSuccess(successArgs: SuccessArgs) {
        // Only the primary button text is replaced; every other success argument from the view
        // model is kept as is.
        val updatedArgs = successArgs.copy(txtPrimaryBtn = localizedText(R.string.return_my_finance))
        findNavController().navigate(PostLoginTemplateFragmentDirections.actionToDeepLinkSuccessFragment(updatedArgs))
    }


    /**
     * Unlike close and "not now", errors start the dashboard without finishing this activity.
     */
    private fun onPostLoginError(it: Unit) {
        Toast.makeText(context, localizedText(R.string.an_error_occured), Toast.LENGTH_SHORT).show()
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun onExecuteError(it: Unit) {
        Toast.makeText(context, localizedText(R.string.an_error_occured), Toast.LENGTH_SHORT).show()
        navigate(DashboardActivity.callingIntent(requireContext()))
    }
}
