/*
 * Drives the retail login screen, where a customer enters a customer number and password or
 * unlocks a stored password with a biometric prompt. bindViewModel sets up input validation, the
 * remembered-customer state, visibility for each flow mode and the click handlers, then calls
 * initObservers so that view model events choose the next destination: OTP, soft OTP, smart FNP,
 * recovery or block removal. Submitting first makes a handshake if the view model has none, and
 * only later validates and sends the credentials. The biometric path builds a decryption cipher
 * keyed by the remembered customer's CIF and, on success, logs in with the decrypted password.
 * tempPass is set when the send-OTP event fires and is passed to every OTP-style destination.
 */
package al.com.bkt.mobile.auth.ui.userlogin.customerid

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.firebase.Crashlytics
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentLoginCustomerIdBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.semiauth.SemiAuthRegistrationViewModel
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginFragmentDirections
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.CustomerData
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.invisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG
import androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_WEAK
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import javax.crypto.Cipher
import kotlin.Lazy

/**
 * Acts as its own editor action listener, so the password field's keyboard action submits the
 * login just like the login button does.
 */
class CustomerIdFragment : BaseFragment<CustomerIdLoginViewModel,FragmentLoginCustomerIdBinding>(),
    TextView.OnEditorActionListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_customer_id
    }

    override val viewModel: Lazy<CustomerIdLoginViewModel>
        get() = viewModel()

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * One instance serves both steps: it builds the cipher in authenticateWithBiometrics, and it
     * decrypts with the authenticated cipher in decryptPassFromStorage.
     */
    private val cryptoManager = CryptoManager(true)
    private val smartPayDataProvider: SmartPayDataProvider by inject()
    /**
     * Shared at activity scope; its flowMode decides which destinations and visibility rules apply
     * on this screen.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()
    private val semiAuthViewModel: SemiAuthRegistrationViewModel by inject()
    /**
     * Stays empty unless showFasterLoginPopUp is true when the send-OTP event fires; it is then
     * forwarded as a navigation argument to the OTP, smart FNP and soft OTP screens.
     */
    var tempPass = ""

    /**
     * Called once at the end of bindViewModel, after the views are configured, so every observer
     * can read the bound inputs and the remember checkbox.
     */
    fun initObservers(model: CustomerIdLoginViewModel,
                      dataBinding: FragmentLoginCustomerIdBinding
    ) {
        // Soft OTP wins over smart FNP: if both are active, the soft OTP flow runs. Smart FNP does
        // not navigate here; it asks the view model for a status that arrives on
        // smartFnpStatusLiveData.
        observe(model.sendOtpLiveAction) {
            setupCrashlytics()
            val smartFnpActive = InstanceDataProviderFactory.retailInstanceDataProvider.isSmartFnpActive(dataBinding.etCustomerId.currentInput,
                    FnpType.SMART_FNP_LOGIN)
            val softOtpActive = model.isSoftOtpActive
            if (InstanceDataProviderFactory.retailInstanceDataProvider.showFasterLoginPopUp())
                // Captured before the branch so that all three routes below carry the same value.
                tempPass = dataBinding.etPassword.currentInput
            when {
                softOtpActive -> navigateToSoftOtpFlow(model, dataBinding)
                smartFnpActive -> model.checkSmartFnpStatus(dataBinding.etCustomerId.currentInput)
                else -> navigateToOtp()
            }
        }
        observe(model.smartFnpStatusLiveData) {
            // Reads the LiveData's current value rather than the emitted item; true goes to smart
            // FNP, while false or null falls back to the normal OTP screen.
            if(model.smartFnpStatusLiveData.value == true){
                findNavController().navigateSafe(UserLoginFragmentDirections.actionUserLoginToSmartFnp(loginViewModel.flowMode,
                    dataBinding.cbRemember.isChecked,
                    tempPass))
            }else{
                findNavController().navigateSafe(UserLoginFragmentDirections.actionUserLoginToOtp(loginViewModel.flowMode,
                    dataBinding.cbRemember.isChecked,
                    tempPass))
            }
        }
        observe(model.expiredPasswordAction) {
            // Always uses CHANGE_EXPIRED_PASSWORD, whatever the activity's flow mode, and passes
            // no tempPass argument.
            findNavController().navigateSafe(UserLoginFragmentDirections.actionUserLoginToOtp(FlowMode.CHANGE_EXPIRED_PASSWORD, dataBinding.cbRemember.isChecked))
        }
        // A failed soft OTP validation falls back to the regular OTP screen.
        observe(model.errorSoftOtpValidateLiveData) {
            navigateToOtp()
        }
        // Completing semi-auth registration closes the whole activity with RESULT_OK.
        observe(semiAuthViewModel.semiAuthRegisteredLiveData){
            finishWithResult()
        }

        observe(model.validatedCustomerNumber) { customerId ->
                findNavController().navigateSafe(UserLoginFragmentDirections.actionUserLoginToRecover(customerId, model.recoveryMethods, FlowMode.RECOVER_PASSWORD))
        }
        observe(model.recoverNotAllowedAction) {
            information(LocalizationR.string.recover_password_allowed)
        }
        observe(model.blockedUser) {
            information(LocalizationR.string.blocked_alert_description)
        }

        observe(model.disableFingerprintEvent) {
            dataBinding.btnBiometrics.gone()
            model.disableBiometrics()
        }

        // A true flag selects REMOVE_BLOCK_AND_RESET_PASSWORD, false selects REMOVE_BLOCK; the
        // typed customer number goes along to the card type screen.
        observe(model.removeBlockAction) { password ->
            val flow = if(password) FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD else FlowMode.REMOVE_BLOCK
            findNavController().navigate(UserLoginFragmentDirections.actionUserLoginToCardTypes(dataBinding.etCustomerId.currentInput, flow))
        }
    }

    /**
     * Every editor action submits, whatever the actionId or event; returning true consumes it.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        submitLogin()
        return true
    }

    override fun bindViewModel(model: CustomerIdLoginViewModel, dataBinding: FragmentLoginCustomerIdBinding) {
        dataBinding.vm = model

        with(dataBinding.etCustomerId) {
            validationFunction = { it.isNotEmpty() }
        }

        with(dataBinding.etPassword) {
            validationFunction = { it.isNotEmpty() }
            setOnAppTextEditorActionListener(this@CustomerIdFragment)
        }

        var rememberedUser: CustomerData? = CustomerInfoProviderFactory.retailCustomerInfoProvider.getRememberedCustomer()

        // In the two smart pay modes, an active forget-me setting discards the remembered
        // customer. The screen then acts as if no one were remembered: the customer group is
        // shown, biometrics are hidden, and forgot password goes to customer validation.
        if((loginViewModel.flowMode == FlowMode.SMART_PAY_LOGIN || loginViewModel.flowMode == FlowMode.SMART_PAY_RAISE_AUTH) && smartPayDataProvider.isForgetMeActivated())
            rememberedUser = null

        // With a remembered CIF, the field is prefilled and the group is hidden. The biometric
        // button is wired only if the view model reports fingerprint active and the device can
        // authenticate with strong or weak biometrics; otherwise it is hidden.
        rememberedUser?.getCif()?.let {
            dataBinding.etCustomerId.setInput(it)
            dataBinding.rememberedUserGroup.gone()
            if(model.isFingerprintActive &&
                BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
                dataBinding.btnBiometrics.click {
                    authenticateWithBiometrics()
                }
            } else {
                dataBinding.btnBiometrics.gone()
            }
        } ?: run {
            dataBinding.rememberedUserGroup.visible()
            dataBinding.btnBiometrics.gone()
        }

        // The lambda reads rememberedUser as it stands after binding. Null starts retail password
        // recovery from customer validation; otherwise the view model checks recovery status for
        // the remembered customer.
        dataBinding.tvForgotPassword.click {
            if(rememberedUser == null) {
                findNavController().navigate(UserLoginFragmentDirections.actionUserLoginFragmentToCustomerValidation(FlowMode.RECOVER_PASSWORD,
                    CustomerType.RETAIL))
            } else {
                model.checkRecoverStatus()
            }
        }

        // Runs after the remembered-user block, so in SMART_PAY_RAISE_AUTH the smart pay customer
        // id replaces any prefilled CIF, or an empty string when it has none.
        when (loginViewModel.flowMode) {
            FlowMode.SMART_PAY_LOGIN -> dataBinding.tvForgotPassword.invisible()
            FlowMode.SMART_PAY_RAISE_AUTH -> {
                dataBinding.tvForgotPassword.invisible()
                dataBinding.etCustomerId.setInput(smartPayDataProvider.getCustomerId() ?: "")
                dataBinding.rememberedUserGroup.gone()
            }
            FlowMode.RAISE_SEMI_AUTH -> {
                dataBinding.tvForgotPassword.invisible()
            }
            else -> {
            }
        }

        dataBinding.btnLogin.click {
            submitLogin()
        }

        // Opens the biometric prompt at once on bind when the view model asks for it and
        // notificationSelectedTab is not 1.
        if(model.shouldShowFingerprintDialogForLogin() && loginViewModel.notificationSelectedTab != 1) {
            authenticateWithBiometrics()
        }

        initObservers(model, dataBinding)
    }

    /**
     * Launched in lifecycleScope, so it is cancelled with the fragment; if getInstance returns
     * null, nothing is set.
     */
    private fun setupCrashlytics() = lifecycleScope.launch {
        Crashlytics.getInstance(requireContext())?.apply {
            setUserId()
            setDefaultCustomKeys()
        }
    }

    /**
     * Checks biometric capability again at prompt time. The cipher is keyed by the remembered
     * customer's CIF, or by an empty string if none is stored. A null cipher is treated as changed
     * enrollment, which hides and disables biometrics.
     */
    private fun authenticateWithBiometrics() {
        val cipher: Cipher?
        when (BiometricManager.from(requireContext()).canAuthenticate(BIOMETRIC_STRONG or BIOMETRIC_WEAK)) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                cipher = cryptoManager.getInitializedCipherForDecryption(CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif() ?: "")
                cipher?.let {
                    biometricPrompt = BiometricPromptUtils.createBiometricPromptAndHandleErrorForFragment(
                        this,
                        ::decryptPassFromStorage,
                        ::handleBiometricError
                    )
                    val promptInfo = BiometricPromptUtils.createPromptInfo(
                        localizedText(LocalizationR.string.biometric_prompt_login_title),
                        localizedText(LocalizationR.string.biometric_prompt_login_subtitle),
                        localizedText(LocalizationR.string.biometric_prompt_login_description),
                        localizedText(LocalizationR.string.biometric_prompt_login_alternative_option)
                    )
                    // Wrapping the cipher in a CryptoObject means it can be used only after a
                    // successful authentication; the result then carries it back to
                    // decryptPassFromStorage.
                    biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(it))
                } ?: run {
                    onFingerprintsChanged()
                }
            }
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                information(LocalizationR.string.no_fingerprint_enrolled)
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                information(LocalizationR.string.no_fingerprint_sensor)
            }
            else -> information(LocalizationR.string.an_error_occurred)
        }
    }

    /**
     * Success callback. It decrypts with the authenticated cipher and logs in with the remembered
     * CIF. A null decryption result calls onFingerprintsProblem; a missing cipher or remembered
     * customer does nothing.
     */
    private fun decryptPassFromStorage(authResult: BiometricPrompt.AuthenticationResult) {
        authResult.cryptoObject?.cipher?.let { cipher ->
            cryptoManager.decryptData(cipher)?.let { pass ->
                CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.let { customer ->
                    vModel().login(customer.getCif(), pass, true)
                }
            } ?: run {
                onFingerprintsProblem()
            }
        }
    }

    /**
     * Error callback from the prompt. A temporary lockout only shows a message. A permanent
     * lockout hides the button but does not disable biometrics in the view model. Other codes,
     * such as user cancellation, are ignored.
     */
    fun handleBiometricError(errorCode: Int, errString: String) {
        when (errorCode) {
            BiometricPrompt.ERROR_LOCKOUT -> {
                information(LocalizationR.string.biometric_validation_temporary_lock)
            }
            BiometricPrompt.ERROR_LOCKOUT_PERMANENT -> {
                binding.btnBiometrics.gone()
            }
            else -> {
            }
        }
    }

    /**
     * Used when no decryption cipher can be initialized; it shows a message, hides the button and
     * disables biometrics.
     */
    private fun onFingerprintsChanged() {
        information(LocalizationR.string.fingerprints_changed)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    /**
     * Used when decryption returns null; it has the same effect as onFingerprintsChanged but a
     * different message.
     */
    private fun onFingerprintsProblem() {
        information(LocalizationR.string.fingerprints_problem)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    private fun finishWithResult() {
        val activity = requireActivity()
        // The customer is saved only if remember is checked, and before the result is set and the
        // activity finishes.
        if (binding.cbRemember.isChecked) vModel().saveCustomer()
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }

    private fun submitLogin() {
        // validate runs every time, but its result matters only after the handshake. Without one,
        // makeHandshake gets the current inputs even if they are empty; for example, a first tap
        // on empty fields still starts a handshake.
        val valid = vModel().validate(binding.etCustomerId.currentStatus, binding.etPassword.currentStatus)
        if (vModel().isHandshakeMade) {
            if (valid) vModel().login(binding.etCustomerId.currentInput, binding.etPassword.currentInput)
            else information(LocalizationR.string.fill_required_fields)
        } else vModel().makeHandshake(binding.etCustomerId.currentInput, binding.etPassword.currentInput)
    }

    private fun navigateToOtp() {
        findNavController().navigateSafe(
            UserLoginFragmentDirections.actionUserLoginToOtp(
                loginViewModel.flowMode,
                binding.cbRemember.isChecked,
                tempPass
            )
        )
    }

    /**
     * A non-empty stored PIN generates the soft OTP and opens the loading screen. An empty PIN
     * stops the progress indicator and opens PIN entry instead.
     */
    private fun navigateToSoftOtpFlow(vModel: CustomerIdLoginViewModel, viewBinding: FragmentLoginCustomerIdBinding) {
        val pin = InstanceDataProviderFactory.retailInstanceDataProvider.getSoftOtpPin()
        if (pin.isNotEmpty()) {
            val softOtp: String = vModel.generateSoftOtp(pin)
            findNavController().navigate(UserLoginFragmentDirections.actionUserLoginFragmentToSoftOtpLoadingFragment(softOtp, loginViewModel.flowMode, viewBinding.cbRemember.isChecked, tempPass))
        } else {
            vModel.hideProgress()
            findNavController().navigate(UserLoginFragmentDirections.actionToSoftOtpPinFragment(viewBinding.cbRemember.isChecked, tempPass))
        }
    }
}
