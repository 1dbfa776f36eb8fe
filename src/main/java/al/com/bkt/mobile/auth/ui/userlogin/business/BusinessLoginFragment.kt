/*
 * Drives the business-customer login screen: it checks the customer, company and password fields,
 * joins customer and company input as "customer@company", and sends them either to a handshake or
 * to login through BusinessLoginViewModel. When a remembered business customer exists, it prefills
 * the fields and may offer biometric login, which decrypts a stored password through a
 * BiometricPrompt and CryptoManager and then logs in with the customer's CIF. Observers on the
 * view model's live data then choose the next screen: soft OTP, smart FNP, OTP, recovery or block
 * removal. bindViewModel wires the listeners first and calls observeViewModel last.
 */
package al.com.bkt.mobile.auth.ui.userlogin.business

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.firebase.Crashlytics
import al.com.bkt.mobile.auth.databinding.FragmentLoginBusinessBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.biometrics.BiometricPromptUtils
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.ui.userlogin.UserLoginFragmentDirections
import al.com.bkt.mobile.auth.util.navigateSafe
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.data.authentication.BusinessCustomerData
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.FnpType
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessLoginFragment : BaseFragment<BusinessLoginViewModel, FragmentLoginBusinessBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.auth.R.layout.fragment_login_business

    private lateinit var biometricPrompt: BiometricPrompt
    /**
     * Shared by startBiometricLogin, which prepares the decryption cipher, and
     * decryptPassFromStorage, which decrypts with the cipher the prompt hands back.
     */
    private val cryptoManager = CryptoManager(false)

    /**
     * Scoped to the activity, so other fragments share it; it is read here for
     * notificationSelectedTab and flowMode.
     */
    private val loginViewModel: LoginViewModel by activityViewModels()

    override val viewModel: Lazy<BusinessLoginViewModel> get() = viewModel()

    override fun bindViewModel(model: BusinessLoginViewModel, dataBinding: FragmentLoginBusinessBinding) {
        dataBinding.vm = model
        with(dataBinding) {
            // A field counts as valid when its text is non-empty; validateInputs later receives
            // the resulting statuses.
            etCustomerIdBusiness.validationFunction = { it.isNotEmpty() }
            etCompanyId.validationFunction = { it.isNotEmpty() }
            etPasswordBusiness.validationFunction = { it.isNotEmpty() }
        }


        // A null result means no customer is remembered, which decides the branch below and how
        // forgot-password behaves.
        val rememberedCustomer: BusinessCustomerData? = CustomerInfoProviderFactory.businessCustomerInfoProvider.getRememberedCustomer() as BusinessCustomerData?

        rememberedCustomer?.let { customer ->
            dataBinding.etCustomerIdBusiness.setInput(customer.customerNumber)
            dataBinding.etCompanyId.setInput(customer.companyNumber)

            dataBinding.rememberedBusinessUserGroup.gone()
            // The biometric button is only wired when the model reports fingerprint login active
            // and the device can authenticate with BIOMETRIC_WEAK; otherwise it is hidden.
            if (model.isFingerprintActive() &&
                BiometricManager.from(requireContext())
                    .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS
            ) {
                dataBinding.btnBiometrics.click {
                    startBiometricLogin()
                }
            } else {
                dataBinding.btnBiometrics.gone()
            }
        } ?: run {
            // With no remembered customer, biometric login is never offered.
            dataBinding.rememberedBusinessUserGroup.visible()
            dataBinding.btnBiometrics.gone()
        }


        dataBinding.btnLogin.setOnClickListener {
            // For example, customer "123" and company "45" give "123@45". The string is built
            // before the handshake check so both branches use it.
            val customerId: String = "${dataBinding.etCustomerIdBusiness.getCurrentInput()}@${dataBinding.etCompanyId.getCurrentInput()}"

            // Until a handshake is made, the credentials go to makeHandshake, and the field
            // validation below is not run on that path.
            if (model.isHandshakeMade())
                if (model.validateInputs(
                        dataBinding.etCustomerIdBusiness.currentStatus,
                        dataBinding.etCompanyId.currentStatus,
                        dataBinding.etPasswordBusiness.currentStatus
                    )
                )
                    model.login(customerId, dataBinding.etPasswordBusiness.getCurrentInput())
                else
                    information(R.string.fill_required_fields)
            else
                model.makeHandshake(customerId, dataBinding.etPasswordBusiness.getCurrentInput())
        }

        dataBinding.tvForgotPassword.setOnClickListener {
            // Uses the remembered customer captured at bind time: without one the user goes to
            // customer validation, otherwise the view model checks recovery status.
            if (rememberedCustomer == null)
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginFragmentToCustomerValidation(
                        FlowMode.RECOVER_PASSWORD, CustomerType.BUSINESS
                    )
                )
            else {
                model.checkRecoverStatus()
            }
        }
        // The prompt opens on its own only when the model asks for it and the shared
        // notificationSelectedTab is not 0.
        if (model.shouldShowFingerprintDialogForLogin())
            if (loginViewModel.notificationSelectedTab != 0)
                startBiometricLogin()
        observeViewModel(model, dataBinding)
    }

    private fun startBiometricLogin() {
        // Availability is checked again at call time, because enrollment can change after binding.
        val canAuthenticate = BiometricManager.from(requireContext())
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK)
        when (canAuthenticate) {
            // The remembered customer's CIF selects the decryption cipher, and an empty string is
            // passed when there is none.
            BiometricManager.BIOMETRIC_SUCCESS ->
                CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.getCif().let { cif ->
                    val cipher = cryptoManager.getInitializedCipherForDecryption(cif ?: "")
                    // A null cipher is handled as changed fingerprints, which turns biometric
                    // login off.
                    cipher?.let {
                        biometricPrompt =
                            BiometricPromptUtils.createBiometricPromptAndHandleErrorForFragment(
                                this,
                                ::decryptPassFromStorage,
                                ::handleBiometricError
                            )

                        val promptInfo = BiometricPromptUtils.createPromptInfo(
                            localizedText(R.string.biometric_prompt_login_title),
                            localizedText(R.string.biometric_prompt_login_subtitle),
                            localizedText(R.string.biometric_prompt_login_description),
                            localizedText(R.string.biometric_prompt_login_alternative_option),
                        )
                        // Wrapping the cipher in a CryptoObject makes the successful result carry
                        // it back to decryptPassFromStorage.
                        biometricPrompt.authenticate(
                            promptInfo,
                            BiometricPrompt.CryptoObject(it)
                        )
                    } ?: handleFingerprintsChanged()
                }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                information(R.string.no_fingerprint_sensor)
            BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED ->
                information(R.string.no_fingerprint_enrolled)
            else ->
                information(R.string.an_error_occurred)
        }
    }

    /**
     * Success callback for the prompt. A missing cipher or a failed decryption both go to
     * handleFingerprintsProblem. A decrypted password logs in with the remembered customer's CIF
     * and a true flag. If no customer is remembered by then, nothing happens.
     */
    internal fun decryptPassFromStorage(authenticationResult: BiometricPrompt.AuthenticationResult) {
        authenticationResult.cryptoObject?.cipher?.let { cipher ->
            val password = cryptoManager.decryptData(cipher)
            password?.let {
                val viewModel = viewModel.value
                CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()?.let { customer ->
                    viewModel.login(customer.getCif(), password, true)
                }
            } ?: handleFingerprintsProblem()
        } ?: handleFingerprintsProblem()
    }

    internal fun handleBiometricError(errorCode: Int, errorDesc: String) {
        // Code 7 shows a temporary-lock message and code 9 hides the biometric button. Other codes
        // are ignored.
        when (errorCode) {
            7 -> information(R.string.biometric_validation_temporary_lock)
            9 -> binding.btnBiometrics.gone()
        }
    }

    /**
     * Shows one message, hides the button and disables biometrics, so the prompt is not offered
     * again.
     */
    private fun handleFingerprintsChanged() {
        information(R.string.fingerprints_changed)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    /**
     * Does the same as handleFingerprintsChanged; only the message differs.
     */
    private fun handleFingerprintsProblem() {
        information(R.string.fingerprints_problem)
        binding.btnBiometrics.gone()
        vModel().disableBiometrics()
    }

    private fun observeViewModel(model: BusinessLoginViewModel, dataBinding: FragmentLoginBusinessBinding) {
        with(model) {
            // Runs in this order: Crashlytics setup, then soft OTP if it is active, then smart FNP
            // if it is active for this customer, and otherwise the plain OTP screen.
            observe(sendOtpLiveAction) {
                launchCrashlyticsSetup()
                val customerId = this.getCustomerId()
                if (model.isSoftOtpActive()) {
                    navigateToSoftOtp(model, dataBinding)
                } else {
                    if (InstanceDataProviderFactory.businessInstanceDataProvider.isSmartFnpActive(customerId, FnpType.SMART_FNP_LOGIN))
                        checkSmartFnpStatus(customerId)
                    else {
                        // The typed password goes to the OTP screen only when showFasterLoginPopUp
                        // is true; otherwise an empty string is passed.
                        val password =
                            if (InstanceDataProviderFactory.businessInstanceDataProvider.showFasterLoginPopUp()) {
                                dataBinding.etPasswordBusiness.getCurrentInput()
                            } else {
                                ""
                            }
                        findNavController().navigate(
                            UserLoginFragmentDirections.actionUserLoginToOtp(
                                FlowMode.LOGIN,
                                dataBinding.cbRemember.isChecked,
                                password
                            )
                        )
                    }
                }
            }
            observe(smartFnpStatusLiveData) {
                // Reads the current value. True goes to smart FNP through navigateSafe, while
                // false or null falls back to the OTP screen.
                if (model.smartFnpStatusLiveData.value == true)
                    findNavController().navigateSafe(
                        UserLoginFragmentDirections.actionUserLoginToSmartFnp(
                            FlowMode.LOGIN,
                            dataBinding.cbRemember.isChecked
                        )
                    )
                else
                    findNavController().navigate(
                        UserLoginFragmentDirections.actionUserLoginToOtp(
                            FlowMode.LOGIN,
                            dataBinding.cbRemember.isChecked,
                        )
                    )
            }
            observe(expiredPasswordAction) {
                // An expired password still passes through the OTP screen, but in
                // CHANGE_EXPIRED_PASSWORD mode.
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginToOtp(
                        FlowMode.CHANGE_EXPIRED_PASSWORD,
                        dataBinding.cbRemember.isChecked
                    )
                )
            }
            // The error value is not used; a failed soft OTP validation falls back to the regular
            // OTP login.
            observe(errorSoftOtpValidateLiveData) { error ->
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginToOtp(
                        FlowMode.LOGIN,
                        dataBinding.cbRemember.isChecked
                    )
                )
            }
            observe(validatedCustomerNumber) {
                // Passes the validated number together with the model's recoveryMethods to the
                // recovery screen.
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginToRecover(it, recoveryMethods, FlowMode.RECOVER_PASSWORD)
                )
            }
            observe(recoverNotAllowedAction) {
                information(R.string.recover_password_allowed)
            }
            observe(blockedUser) {
                information(R.string.blocked_alert_description)
            }
            // Mirrors handleFingerprintsChanged but without a message.
            observe(disableFingerprintEvent) {
                dataBinding.btnBiometrics.gone()
                disableBiometrics()
            }
            observe(removeBlockAction) { isPasswordReset ->
                val arguments = if (isPasswordReset) {
                    FlowMode.REMOVE_BLOCK_AND_RESET_PASSWORD
                } else {
                    FlowMode.REMOVE_BLOCK
                }
                findNavController().navigate(
                    UserLoginFragmentDirections.actionUserLoginToCardTypes(
                        "${dataBinding.etCustomerIdBusiness.getCurrentInput()}@${dataBinding.etCompanyId.getCurrentInput()}", arguments
                    )
                )
            }
        }
    }

    private fun navigateToSoftOtp(model: BusinessLoginViewModel, dataBinding: FragmentLoginBusinessBinding) {
        // A non-empty stored PIN lets a soft OTP be generated right away, and the loading screen
        // gets the activity-wide flowMode. An empty PIN hides progress and opens PIN entry
        // instead.
        val softOtpPin = InstanceDataProviderFactory.businessInstanceDataProvider.getSoftOtpPin()
        if (softOtpPin.isNotEmpty()) {
            val base64SoftOtp = model.generateSoftOtp(softOtpPin)
            findNavController().navigate(
                UserLoginFragmentDirections.actionUserLoginFragmentToSoftOtpLoadingFragment(
                    base64SoftOtp,
                    loginViewModel.flowMode,
                    dataBinding.cbRemember.isChecked
                )
            )
        } else {
            model.hideProgress()
            findNavController().navigate(UserLoginFragmentDirections.actionToSoftOtpPinFragment(dataBinding.cbRemember.isChecked))
        }
    }

    /**
     * Resets the Crashlytics user id and default custom keys.
     **/
    private fun launchCrashlyticsSetup() =
        lifecycleScope.launch {
            // The context is read inside the coroutine. If getInstance returns null, no id or keys
            // are set.
            val context = requireContext()
            Crashlytics.getInstance(context)?.let { crashlytics ->
                crashlytics.setUserId()
                crashlytics.setDefaultCustomKeys()
            }
        }
}
