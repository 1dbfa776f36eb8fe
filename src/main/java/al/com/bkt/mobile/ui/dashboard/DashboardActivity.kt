package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.authentication.instanceDataProvider.InstanceDataProviderFactory
import al.com.bkt.mobile.databinding.ActivityDashboardBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkActivity
import al.com.bkt.mobile.ui.dashboard.notifications.menu.NotificationsMessagesConsentsMenuActivity
import al.com.bkt.mobile.ui.dashboard.profile.ProfileSettingsActivity
import al.com.bkt.mobile.ui.dashboard.profile.businessprofile.BusinessProfileSettingsActivity
import al.com.bkt.mobile.util.extensions.setProfilePhoto
import al.com.bkt.mobile.util.setupWithNavController

import android.content.Context
import android.content.Intent

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat

import com.google.firebase.messaging.FirebaseMessaging

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The hub after login: three tabs (My finance, Payments and transfers, Products), each a graph of
 * its own with its own back stack, plus the profile, my network and notifications. The extra
 * [EXTRA_TAB_INDEX] picks the tab it opens on; [EXTRA_TEMP_PASS] carries the password just typed
 * at login, offered for the faster (biometric) login.
 */
class DashboardActivity : BaseActivity<DashboardViewModel, ActivityDashboardBinding>() {

    private val tokenProvider: TokenProvider by inject()

    override fun getLayoutId(): Int = R.layout.activity_dashboard

    override val viewModel: Lazy<DashboardViewModel>
        get() = viewModel()

    override fun bindViewModel(model: DashboardViewModel, dataBinding: ActivityDashboardBinding) {
        // A lifecycle owner on the binding lets LiveData expressions in the layout update.
        dataBinding.lifecycleOwner = this
        setupTabs(dataBinding)

        // This button switches to a tab inside the dashboard instead of opening a new screen.
        dataBinding.btnPaymentsTransfers.click { selectTab(dataBinding, TAB_PAYMENTS_TRANSFERS) }
        dataBinding.btnProfile.click { openProfile() }
        dataBinding.ivProfile.click { openProfile() }
        dataBinding.btnNotification.click { navigate(NotificationsMessagesConsentsMenuActivity.callingIntent(this)) }
        dataBinding.btnMyNetwork.click { model.validateCustomerRegistrationForMyNetwork() }

        observe(this, model.profilePhotoLiveData) { path ->
            dataBinding.ivProfile.setProfilePhoto(path, tokenProvider.accessToken)
        }
        observe(this, model.customerRegisteredForMyNetworkEvent) { registered ->
            if (registered) navigate(MyNetworkActivity.callingIntent(this))
        }
        // A mandatory consent found after login opens the consent screen in its mandatory mode.
        observe(this, model.mandatoryEventFound) { eventId ->
            navigate(ConsentActivity.callingIntent(this, consentId = eventId, isMandatory = true))
        }

        // Business customers load the corporate profile and everyone else loads the retail
        // profile; openProfile splits the same way.
        if (CustomerInfoProviderFactory.isBusiness()) model.getCorporateProfileInformation() else model.getCustomerInformation()
        model.getProfileImage()
        model.getMandatoryEventInfo()
        // The push token is fetched asynchronously and registered on success; a failure is
        // ignored.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token -> model.registerFCMToken(token) }

        offerFasterLogin(model)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later reads of intent see the new extras, not the launching ones.
        setIntent(intent)
        // A missing tab extra falls back to My finance.
        selectTab(binding, intent.getIntExtra(EXTRA_TAB_INDEX, TAB_MY_FINANCE))
    }

    /**
     * One NavHostFragment per tab in the fragment container; the tab of [EXTRA_TAB_INDEX] is
     * selected once the navigation view has wired its items (it does so on its first layout pass).
     */
    private fun setupTabs(dataBinding: ActivityDashboardBinding) {
        // TAB_GRAPHS order must match the tab views in selectTab, because both are indexed by the
        // same tab number.
        dataBinding.navView.setupWithNavController(TAB_GRAPHS, supportFragmentManager, R.id.fragment_container, intent)
        selectTab(dataBinding, intent.getIntExtra(EXTRA_TAB_INDEX, TAB_MY_FINANCE))
    }

    private fun selectTab(dataBinding: ActivityDashboardBinding, index: Int) {
        val item = listOf(dataBinding.tabMyFinance, dataBinding.tabPaymentsTransfers, dataBinding.tabProducts)
            .getOrNull(index) ?: return
        // The selection is posted so it runs after the navigation view's first layout, once its
        // items are wired.
        dataBinding.navView.post { dataBinding.navView.setSelectedItemId(item.graphId) }
    }

    private fun openProfile() {
        navigate(
            if (CustomerInfoProviderFactory.isBusiness()) BusinessProfileSettingsActivity.callingIntent(this)
            else ProfileSettingsActivity.callingIntent(this)
        )
    }

    /**
     * After a login with the password, the customer is offered to log in by fingerprint from now
     * on (and, by the sheet's switch, to register the device for Smart FNP). Saying yes asks for
     * the fingerprint and keeps the password encrypted with it; either answer stops the offer.
     */
    private fun offerFasterLogin(model: DashboardViewModel) {
        // A missing extra reads as empty, which means no offer.
        val tempPass = intent.getStringExtra(EXTRA_TEMP_PASS).orEmpty()
        val instanceData = InstanceDataProviderFactory.instanceDataProvider
        // The offer needs a password from this login, and only while the instance still has the
        // popup flag.
        if (tempPass.isEmpty() || !instanceData.showFasterLoginPopUp()) return
        // Without usable biometrics, the method returns before the flag is touched, so the offer
        // can come again on a later login.
        if (BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) return

        FastLoginConfirmationBottomSheet.newInstance().also { sheet ->
            sheet.setDoItNowClickListener { smartFnp ->
                instanceData.removeFasterLoginPopUp()
                // The flag is already removed before the prompt, so cancelling the fingerprint
                // prompt does not bring the offer back.
                sheet.dismiss()
                enableFingerprintLogin(model, tempPass, smartFnp)
            }
            sheet.setLaterClickListener {
                instanceData.removeFasterLoginPopUp()
                sheet.dismiss()
            }
        }.show(supportFragmentManager, TAG_FASTER_LOGIN)
    }

    private fun enableFingerprintLogin(model: DashboardViewModel, password: String, smartFnp: Boolean) {
        val cryptoManager = CryptoManager(!CustomerInfoProviderFactory.isBusiness())
        // The encryption cipher is keyed by customer id, or "" when none is known. A null cipher
        // ends here without a prompt and with the offer already gone.
        val cipher = cryptoManager.getInitializedCipherForEncryption(
            CustomerInfoProviderFactory.getCustomerInfoProvider().getCustomerId() ?: ""
        ) ?: return
        // Only success is handled. An error or a cancel leaves fingerprint login off and stores
        // nothing.
        val prompt = BiometricPrompt(this, ContextCompat.getMainExecutor(this), object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The stored ciphertext must come from the cipher the prompt unlocked; without it
                // nothing is saved.
                val authenticated = result.cryptoObject?.cipher ?: return
                // The ciphertext is persisted before the customer is saved and fingerprint is
                // marked active. The Smart FNP key is requested only when the sheet's switch was
                // on.
                cryptoManager.persistCiphertextWrapperToSecurePrefs(cryptoManager.encryptData(password, authenticated))
                model.saveCustomer()
                model.setFingerprintActive()
                if (smartFnp) model.getSmartFnpEncryptionKey()
            }
        })
        // The CryptoObject ties the key use to this authentication. BiometricPrompt requires the
        // negative button text when device credentials are not allowed.
        prompt.authenticate(
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(localizedText(LocalizationR.string.biometric_enable_login))
                .setDescription(localizedText(LocalizationR.string.biometric_activation_prompt_description))
                .setNegativeButtonText(localizedText(LocalizationR.string.biometric_prompt_alternative_option))
                .build(),
            BiometricPrompt.CryptoObject(cipher)
        )
    }

    companion object {
        const val EXTRA_TAB_INDEX = "tab_index"
        const val EXTRA_TEMP_PASS = "temp_pass"

        /**
         * These indexes select from both the tab views in selectTab and TAB_GRAPHS.
         */
        const val TAB_MY_FINANCE = 0
        const val TAB_PAYMENTS_TRANSFERS = 1
        const val TAB_PRODUCTS = 2

        private const val TAG_FASTER_LOGIN = "fasterLogin"

        /** The graphs of the tabs, in tab order. */
        private val TAB_GRAPHS = listOf(
            R.navigation.graph_my_finance,
            R.navigation.graph_payments_transfers,
            R.navigation.graph_products
        )

        /**
         * Opens the dashboard on tab [tabIndex] (0 My finance, 1 Payments and transfers,
         * 2 Products); [tempPass] is the password of the login that leads here, or empty.
         */
        fun callingIntent(context: Context, tabIndex: Int = TAB_MY_FINANCE, tempPass: String = ""): Intent =
            Intent(context, DashboardActivity::class.java).apply {
                putExtra(EXTRA_TAB_INDEX, tabIndex)
                putExtra(EXTRA_TEMP_PASS, tempPass)
                // CLEAR_TOP removes activities above an existing dashboard in the task.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }
}
