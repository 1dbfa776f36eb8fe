/*
 * Shows a communication reached by deep link: its HTML template in a WebView, plus one or two
 * buttons whose labels and actions depend on the communication's type. bindViewModel starts the
 * load, making a handshake first if none exists, and then reacts to the activity-scoped
 * DeepLinkHandlerViewModel through observers, so each later step is driven by a LiveData update. A
 * button tap does one of three things: it finishes the activity, opens an action URL, or asks the
 * view model for the post-login template. How that template is handled depends on the stored
 * pre-login type. When login is needed it runs through authLauncher or emailOtpLauncher, and an OK
 * result resumes the flow by requesting the post-login template or event.
 */
package al.com.bkt.mobile.ui.deeplink

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.setLocalizedText
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.ui.emailotp.EmailOtpLoginActivity
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.toStringOrEmpty
import al.com.bkt.mobile.data.model.deeplink.DeepLinkLoginType
import al.com.bkt.mobile.data.model.deeplink.PostLoginTemplateResponse
import al.com.bkt.mobile.data.model.deeplink.PreLoginTemplateResponse
import al.com.bkt.mobile.databinding.FragmentDeeplinkingPreLoginBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PreLoginTemplateFragment :
    BaseFragment<DeepLinkHandlerViewModel, FragmentDeeplinkingPreLoginBinding>() {

    /**
     * Assigned on each bindViewModel call and unregistered in onDestroyView; its result goes to
     * onLoginResult.
     */
    private lateinit var authLauncher: ActivityResultLauncher<Intent>
    /**
     * communicationId drives every template request; customerType is optional and is passed on as
     * given or as an empty string.
     */
    private val args: PreLoginTemplateFragmentArgs by navArgs()

    /**
     * Registered while the fragment is constructed; the email OTP login result goes to
     * onPostLoginEventResult.
     */
    private val emailOtpLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPostLoginEventResult(result)
        }

    companion object {
        /**
         * Compared for exact string equality with the first final action's URL, to decide whether
         * approve starts the email OTP login instead of loading the post-login template.
         */
        const val EMAIL_OTP_DEEPLINK_FOR_NON_DIGITAL_USERS =
            "https://app.bank.example/emailOtpLogin"
        /**
         * Keys read from the pre-login response's dataset; a missing key becomes an empty string
         * via toStringOrEmpty.
         */
        const val REFERENCE_TYPE = "referenceType"
        const val REFERENCE_ID = "referenceId"
    }

    /**
     * Handles the result of the login started by onAuthenticationChanged; any result other than
     * RESULT_OK is ignored and the screen stays as it is.
     */
    private fun onLoginResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val type = vModel().preloginResponse.value?.communicationType
            // Compared by enum name because the response holds the type as a string. For FINAL and
            // POST_LOGIN_DIRECT the post-login template is fetched here so onPostLoginResponse can
            // act on it; other types continue in PostLoginTemplateFragment, which receives only
            // the communication id.
            if (type == CommunicationTypes.FINAL.name || type == CommunicationTypes.POST_LOGIN_DIRECT.name) {
                vModel().getPostLoginTemplate(communicationId = args.communicationId)
            } else {
                findNavController().navigate(
                    PreLoginTemplateFragmentDirections.actionToPostLoginTemplateFragment(
                        null,
                        args.communicationId
                    )
                )
            }
        }
    }

    /**
     * Reacts to the login type chosen by checkLoginType. Email login is launched for a result, so
     * success continues in onPostLoginEventResult; regular login is started without a launcher, so
     * nothing in this fragment resumes after it.
     */
    private fun onLoginTypeSelected(data: DeepLinkHandlerViewModel.OnboardingDeeplinkData) {
        when (data.loginType) {
            DeepLinkLoginType.LOGIN_TYPE_EMAIL -> {
                emailOtpLauncher.launch(
                    EmailOtpLoginActivity.callingIntent(
                        requireContext(),
                        email = data.email,
                        requestType = data.requestType,
                        referenceId = data.referenceId
                    )
                )
            }
            DeepLinkLoginType.LOGIN_TYPE_REGULAR -> {
                navigate(
                    LoginActivity.callingIntent(
                        requireContext(),
                        flowMode = FlowMode.LOGIN
                    )
                )
            }
        }
    }

    /**
     * Follows the first action's URL as an in-app deep link; the response must carry at least one
     * action, since an empty list fails on the index.
     */
    private fun onPostLoginEventTemplate(response: PostLoginTemplateResponse) {
        val data = response.action
        val url = data[0].url
        navigateToDeepLink(url)
    }

    /**
     * The success arguments are passed on unchanged except for the primary button text.
     */
    private fun onSuccessShown(successArgs: SuccessArgs) {
        findNavController().navigate(
            PreLoginTemplateFragmentDirections.actionPreLoginTemplateFragmentToDeepLinkSuccessFragment(
                successArgs.copy(txtPrimaryBtn = localizedText(R.string.return_my_finance))
            )
        )
    }

    /**
     * The template is base64-encoded HTML, so loadData is given base64 as the encoding. Types not
     * listed fall to the OK-only layout.
     */
    private fun onPreLoginResponse(binding: FragmentDeeplinkingPreLoginBinding, response: PreLoginTemplateResponse) {
        binding.progress.gone()
        val data = response.template
        binding.webView.loadData(data, "text/html; charset=utf-8", "base64")
        when (CommunicationTypes.getTypeByName(response.communicationType)) {
            CommunicationTypes.FINAL -> showFinalActions(response)
            CommunicationTypes.PRE_LOGIN -> showPreLoginActions(response)
            CommunicationTypes.POST_LOGIN,
            CommunicationTypes.POST_LOGIN_DIRECT -> showPostLoginActions(response)
            else -> showOkOnly()
        }
    }

    /**
     * The branch is chosen by the pre-login type, not by this response; if no pre-login response
     * is held, toString yields the name "null". FINAL opens the stored final action,
     * POST_LOGIN_DIRECT hands off to execute, and POST_LOGIN opens the post-login template screen
     * with this response.
     */
    private fun onPostLoginResponse(vModel: DeepLinkHandlerViewModel, response: PostLoginTemplateResponse) {
        val data = vModel.preloginResponse.value
        when (CommunicationTypes.getTypeByName(data?.communicationType.toString())) {
            CommunicationTypes.FINAL -> handleFinalCommunication(response)
            CommunicationTypes.POST_LOGIN_DIRECT -> vModel.execute()
            else -> navigateToPostLoginTemplate(response)
        }
    }

    /**
     * Only an explicit false starts login; true or a not-yet-set null does nothing. The result
     * comes back to onLoginResult.
     */
    private fun onAuthenticationChanged(viewModel: DeepLinkHandlerViewModel) {
        if (viewModel.authenticated.value == false) {
            authLauncher.launch(
                LoginActivity.callingIntent(
                    requireContext(),
                    flowMode = FlowMode.LOGIN,
                    selectTabFromNotification = viewModel.selectTabByMedium(args.customerType ?: "")
                )
            )
        }
    }

    /**
     * A failed pre-login load leaves nothing to show, so the activity is closed after the message.
     */
    private fun onPreLoginError() {
        information(R.string.an_error_occurred)
        requireActivity().finish()
    }

    /**
     * The message body is the LiveData value itself, or empty when it is null.
     */
    private fun onDeepLinkExpired(viewModel: DeepLinkHandlerViewModel) {
        information(
            localizedText(R.string.deep_link_expired_title),
            viewModel.deepLinkExpired.value ?: ""
        )
    }

    /**
     * After a post-login failure the user is sent to the dashboard instead of staying here.
     */
    private fun onPostLoginError() {
        information(R.string.an_error_occured)
        navigate(DashboardActivity.callingIntent(requireContext()))
    }

    private fun onCloseClicked() {
        requireActivity().finish()
    }

    private fun onPostLoginEventResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            vModel().callPostLoginForEvent(args.communicationId)
        }
    }

    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_deeplinking_pre_login
    override val viewModel get() = activityViewModel<DeepLinkHandlerViewModel>()

    override fun onDestroyView() {
        authLauncher.unregister()
        super.onDestroyView()
    }

    /**
     * Navigation throws if the graph has no matching deep link; only onPreLoginActionClicked
     * checks canNavigateToDeepLink first, while the other callers pass the URL without that check.
     */
    private fun navigateToDeepLink(deepLink: String) {
        val navRequest =
            NavDeepLinkRequest.Builder.fromUri(deepLink.toUri()).build()
        findNavController().navigate(navRequest)
    }

    private fun canNavigateToDeepLink(deeplink: String): Boolean {
        return findNavController().graph.hasDeepLink(deeplink.toUri())
    }

    private fun isEmailOtpDeepLink(url: String) = url == EMAIL_OTP_DEEPLINK_FOR_NON_DIGITAL_USERS

    /**
     * JavaScript is enabled for the template, which is why the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun bindViewModel(model: DeepLinkHandlerViewModel, dataBinding: FragmentDeeplinkingPreLoginBinding) {
        // Registered before the observers below, one of which leads to onAuthenticationChanged,
        // which launches it.
        authLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onLoginResult(result)
        }

        dataBinding.progress.visible()
        dataBinding.webView.settings.apply {
            javaScriptCanOpenWindowsAutomatically = true
            javaScriptEnabled = true
            builtInZoomControls = false
            displayZoomControls = false
            domStorageEnabled = true
            saveFormData = false
            loadsImagesAutomatically = true
        }
        // A plain WebViewClient keeps links tapped in the template inside the WebView instead of
        // handing them to another app.
        dataBinding.webView.webViewClient = WebViewClient()
        // Without a communication id there is nothing to load, so the host activity is closed.
        // With an id, the template is requested directly once a handshake exists; otherwise
        // makeHandshake receives the same id and customer type.
        if (args.communicationId.isNotEmpty()) {
            if (model.isHandshakeMade())
                model.getPreLoginTemplate(id = args.communicationId,
                    customerType = args.customerType)
            else
                model.makeHandshake(args.communicationId, args.customerType)
        } else {
            activity?.finish()
        }

        // The post-login and OK-only layouts set no other not-now handler, so this close handler
        // is the one they use.
        dataBinding.btnNotNow.click { onCloseClicked() }
        observe(model.preloginResponse) { response -> onPreLoginResponse(dataBinding, response) }
        observe(model.postLoginResponse) { response -> onPostLoginResponse(model, response) }
        observe(model.authenticated) { onAuthenticationChanged(model) }
        observe(model.preloginError) { onPreLoginError() }
        observe(model.deepLinkExpired) { onDeepLinkExpired(model) }
        observe(model.postloginError) { onPostLoginError() }
        // loginType can hold null, which is skipped.
        observe(model.loginType) { data -> data?.let(::onLoginTypeSelected) }
        observe(model.postLoginEventResponse) { response -> onPostLoginEventTemplate(response) }
        observe(model.successResponse) { successArgs -> onSuccessShown(successArgs) }
    }

    // Opens the chosen final action at once when already logged in, otherwise on approve.
    private fun handleFinalCommunication(data: PostLoginTemplateResponse) {
        // finalActionIndex is the index saved by onFinalApproveClicked or onFinalNotNowClicked.
        // For example, with two final actions, tapping not-now saves 1, so action[1].url is opened
        // here.
        val model = vModel()
        val actionUrl = data.action[model.finalActionIndex].url
        if (model.alreadyAuthenticated)
            navigateToDeepLink(actionUrl)
        else
            binding.btnApprove.click { onFinalActionClicked(actionUrl) }
    }

    private fun onFinalActionClicked(url: String) {
        navigateToDeepLink(url)
    }

    private fun navigateToPostLoginTemplate(response: PostLoginTemplateResponse) {
        findNavController().navigate(
            PreLoginTemplateFragmentDirections.actionToPostLoginTemplateFragment(
                response,
                null
            )
        )
    }

    /**
     * Approve defaults to OK and takes the first action's label key when an action exists; not-now
     * is hidden in this layout.
     */
    private fun showPreLoginActions(data: PreLoginTemplateResponse) {
        binding.apply {
            btnApprove.text = localizedText(R.string.ok)
            if (data.action.isNotEmpty()) {
                btnApprove.text = localizedText(resKey = data.action[0].label)

                btnApprove.click { onPreLoginActionClicked(data) }
            } else {
                btnApprove.click { onPreLoginOkClicked() }
            }
            btnNotNow.gone()
        }
    }

    /**
     * A null URL does nothing. URLs that the navigation graph knows open in the app; any other URL
     * opens in a browser.
     */
    private fun onPreLoginActionClicked(data: PreLoginTemplateResponse) {
        data.action[0].url?.let {
            if (canNavigateToDeepLink(it)) {
                navigateToDeepLink(it)
            } else {
                openUrlInBrowser(it)
            }
        }
    }

    private fun onPreLoginOkClicked() {
        requireActivity().finish()
    }

    /**
     * With no actions, neither button gets a new label or handler here, yet not-now is still
     * shown. The second label is applied only when a second action exists.
     */
    private fun showFinalActions(data: PreLoginTemplateResponse) {
        binding.apply {
            if (data.action.isNotEmpty()) {
                btnApprove.setLocalizedText(data.action[0].label)
                btnApprove.click { onFinalApproveClicked(data) }

                if (data.action.size > 1) {
                    btnNotNow.setLocalizedText(data.action[1].label)
                }
                btnNotNow.click { onFinalNotNowClicked(data) }
            }
            btnNotNow.visible()
        }
    }

    /**
     * The email OTP login check starts only when the first URL equals the email OTP link and the
     * dataset has entries; with an empty dataset the tap does nothing. Otherwise, index 0 is saved
     * only when there is more than one action, and the post-login template is requested.
     */
    private fun onFinalApproveClicked(data: PreLoginTemplateResponse) {
        if (data.action[0].url.isNotBlank() && isEmailOtpDeepLink(data.action[0].url)) {
            if (!data.dataset.isNullOrEmpty() && !data.dataset?.keys.isNullOrEmpty()) {
                vModel().checkLoginType(
                    args.communicationId,
                    data.username ?: "",
                    data.dataset!![REFERENCE_TYPE].toStringOrEmpty(),
                    data.dataset!![REFERENCE_ID].toStringOrEmpty()
                )
            }
        } else {
            if (data.action.size > 1) {
                vModel().saveFinalClickedActionIndex(0)
            }
            vModel()
                .getPostLoginTemplate(communicationId = args.communicationId)
        }
    }

    /**
     * With two or more actions, not-now is a second choice: index 1 is saved and the post-login
     * template loaded, which ends in handleFinalCommunication. With one action it just closes the
     * activity.
     */
    private fun onFinalNotNowClicked(data: PreLoginTemplateResponse) {
        if (data.action.size > 1) {
            vModel().saveFinalClickedActionIndex(1)
            vModel()
                .getPostLoginTemplate(communicationId = args.communicationId)
        } else
            requireActivity().finish()
    }

    /**
     * Continue loads the post-login template. Not-now takes the second action's label when present
     * but keeps the close handler set in bindViewModel.
     */
    private fun showPostLoginActions(data: PreLoginTemplateResponse) {
        binding.btnApprove.text = localizedText(R.string.continue_text)
        binding.btnApprove.click { onPostLoginContinueClicked() }
        if (data.action.size > 1) {
            binding.btnNotNow.setLocalizedText(data.action[1].label)
        }
        binding.btnNotNow.visible()
    }

    private fun onPostLoginContinueClicked() {
        vModel().getPostLoginTemplate(communicationId = args.communicationId)
    }

    /**
     * Used for any type not handled above; OK closes the activity.
     */
    private fun showOkOnly() {
        binding.btnApprove.text = localizedText(R.string.ok)
        binding.btnApprove.click { onOkClicked() }
        binding.btnNotNow.gone()
    }

    private fun onOkClicked() {
        requireActivity().finish()
    }

    /**
     * ACTION_VIEW with CATEGORY_BROWSABLE targets apps that accept links. Failures, such as no
     * matching app, are only printed, so the tap gives no visible result.
     */
    private fun openUrlInBrowser(url: String?, flags: Int? = null) {
        try {
            val browserIntent = Intent(Intent.ACTION_VIEW)
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE)
            browserIntent.data = Uri.parse(url)
            flags?.let { browserIntent.addFlags(it) }
            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
