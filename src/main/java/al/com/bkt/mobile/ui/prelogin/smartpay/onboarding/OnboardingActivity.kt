/*
 * Runs the SmartPay onboarding screen, where the user must accept the terms before starting the
 * SmartPay login. Tapping the confirmation checkbox while it reads unchecked asks the view model
 * for the public terms. The document it returns is opened in a document viewer, and the viewer's
 * approval result sets both the checkbox and the start button. The start button launches the login
 * screen in SmartPay mode. A successful login marks SmartPay as activated, clears the forget-me
 * activation and moves on to the SmartPay screen.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.onboarding

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.CustomTitle
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.base.NavigationActivity
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.databinding.ActivitySmartpayOnboardingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.uicomponents.AppButton
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import kotlin.text.Charsets
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingActivity : NavigationActivity<OnboardingViewModel, ActivitySmartpayOnboardingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_smartpay_onboarding

    override val viewModel: Lazy<OnboardingViewModel>
        get() = viewModel()

    companion object {
        fun callingIntent(context: Context): Intent = Intent(context, OnboardingActivity::class.java)
    }

    /**
     * Resolved lazily through Koin on first use, which is after a successful login.
     */
    private val smartPayDataProvider by inject<SmartPayDataProvider>()

    /**
     * Both launchers are registered as field initializers because AndroidX requires
     * registerForActivityResult to be called before the activity reaches STARTED. This one carries
     * the document viewer's answer to onApprovalResult.
     */
    private val approvalLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onApprovalResult)

    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onSmartPayResult)

    /**
     * Start begins disabled, so login cannot be launched until an approval result enables it.
     */
    override fun bindViewModel(model: OnboardingViewModel, dataBinding: ActivitySmartpayOnboardingBinding) {
        with(dataBinding) {
            cbConfirmation.visibility = View.VISIBLE
            btnStart.isEnabled = false
            cbConfirmation.setOnClickListener { onConfirmationClick(this@with, model, it) }
            btnStart.click { onStartClick(it) }
            ivBack.click { onBackClick(it) }
        }
        observeTermsAndConditions(model)
    }

    /**
     * Only RESULT_OK counts. Any other code, such as the user backing out of login, leaves the
     * screen and the stored SmartPay flags as they were.
     */
    private fun onSmartPayResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            smartPayDataProvider.setSmartPayActivated()
            smartPayDataProvider.removeForgetMeActivation()
            navigate(SmartPayActivity.callingIntent(this))
        }
    }

    /**
     * An unchecked box is never checked here directly; it only gets checked later, through
     * onApprovalResult. Unchecking a checked box also disables start, so the two always change
     * together.
     */
    private fun onConfirmationClick(binding: ActivitySmartpayOnboardingBinding, model: OnboardingViewModel, view: View) {
        if (!binding.cbConfirmation.isChecked) {
            model.getPublicTermsAndConditions()
        } else {
            binding.cbConfirmation.updateCheck(false)
            binding.btnStart.isEnabled = false
        }
    }

    /**
     * Launched through loginLauncher so that its result comes back to onSmartPayResult.
     */
    private fun onStartClick(button: AppButton) {
        loginLauncher.launch(
            LoginActivity.callingIntent(
                context = this,
                flowMode = FlowMode.SMART_PAY_LOGIN,
                customTitle = CustomTitle(
                    localizedText(al.com.bkt.localization.R.string.smartpay),
                    al.com.bkt.mobile.uicomponents.R.drawable.ic_smartpay_logo
                )
            )
        )
    }

    private fun onBackClick(view: ImageView) {
        goBack()
    }

    private fun observeTermsAndConditions(model: OnboardingViewModel) {
        observe(model.termsAndConditionsLiveData, ::onTermsLoaded)
    }

    /**
     * The document content goes to the viewer as base64 data, with ISO-8859-1 named as the
     * charset, and the viewer's result returns through approvalLauncher.
     */
    private fun onTermsLoaded(document: Document) {
        with(document.content) {
            val data = DocumentViewerData(
                null,
                null,
                true,
                base64data = this,
                charset = Charsets.ISO_8859_1.name(),
                title = localizedText(al.com.bkt.localization.R.string.terms_conditions)
            )
            approvalLauncher.launch(
                DocumentViewerActivity.callingIntent(
                    this@OnboardingActivity,
                    data
                )
            )
        }
    }

    /**
     * Missing result data or a missing "KEY_APPROVED" extra reads as false, which unchecks the box
     * and disables start. A result other than RESULT_OK changes nothing.
     */
    private fun onApprovalResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val isApproved = result.data?.getBooleanExtra("KEY_APPROVED", false) ?: false
            binding.cbConfirmation.updateCheck(isApproved)
            binding.btnStart.isEnabled = isApproved
        }
    }
}
