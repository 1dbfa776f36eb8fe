/*
 * Shows a grid of pre-login shortcut buttons, passed in as fragment arguments, and sends each tap
 * to a screen, a message or a request on the view model. Taps that need the server go through
 * requireAuthThen. It stores one pending action and runs it only when the network is available and
 * the shared PreLoginViewModel has made its handshake. Several flows take two steps: the fragment
 * asks the view model for terms, notification status, or SmartPOS or loyalty authentication, then
 * acts when the matching LiveData observed from onCreateView emits. Activity-result launchers
 * either clear the view model's token when the launched screen returns, or open a feature after a
 * successful login.
 */
package al.com.bkt.mobile.ui.prelogin.buttons

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.R
import al.com.bkt.mobile.auth.ui.CustomTitle
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginActivity
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.common.documentviewer.model.DocumentViewerData
import al.com.bkt.mobile.common.documentviewer.ui.DocumentViewerActivity
import al.com.bkt.mobile.data.document.model.Document
import al.com.bkt.mobile.feature.loyalty.ui.LoyaltyCardsActivity
import al.com.bkt.mobile.framework.util.NetworkProvider
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardlessWorksOnMode
import al.com.bkt.mobile.ui.dashboard.notifications.messages.NotificationMessagesActivity
import al.com.bkt.mobile.ui.prelogin.EditButtonsBottomSheet
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonModel
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonType
import al.com.bkt.mobile.ui.prelogin.PreLoginButtonsAdapter
import al.com.bkt.mobile.ui.prelogin.PreLoginViewModel
import al.com.bkt.mobile.ui.prelogin.TermsAndConditionsModel
import al.com.bkt.mobile.ui.prelogin.calculator.CalculatorActivity
import al.com.bkt.mobile.ui.prelogin.contactus.ContactUsActivity
import al.com.bkt.mobile.ui.prelogin.currencyrates.CurrencyRatesActivity
import al.com.bkt.mobile.ui.prelogin.nearestBKT.NearestBKTActivity
import al.com.bkt.mobile.ui.prelogin.newinsurance.NewInsuranceActivity
import al.com.bkt.mobile.ui.prelogin.queueticket.QueueTicketActivity
import al.com.bkt.mobile.ui.prelogin.smartinvest.SmartInvestActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import al.com.bkt.mobile.ui.prelogin.smartpay.onboarding.OnboardingActivity
import al.com.bkt.mobile.ui.prelogin.smartpos.SmartPosActivity
import al.com.bkt.mobile.ui.prelogin.smartpos.onboarding.SmartPosOnboardingActivity
import al.com.bkt.mobile.ui.prelogin.softotp.SoftOtpPreLoginActivity
import al.com.bkt.mobile.uicomponents.BottomSheetPickerDialog
import al.com.bkt.mobile.uicomponents.R as UiComponentsR
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Fragment containing a grid of pre-login buttons.
 */
class ButtonsFragment : Fragment() {

    /**
     * Both are resolved through Koin's lazy inject, so each is looked up the first time it is
     * used.
     */
    private val smartPayDataProvider: SmartPayDataProvider by inject()
    private val networkProvider: NetworkProvider by inject()

    // Action to run once the network is available and the handshake is made
    private var pendingAction: (() -> Unit)? = null

    /** Runs the pending action and clears it */
    private fun runPendingAction() {
        // Clearing after invoking means one stored action runs once. Passing null to
        // requireAuthThen only resets pendingAction and skips the network check.
        pendingAction?.invoke()
        requireAuthThen(null) // clear
    }

    /**
     * There are three outcomes: network and handshake ready runs the action now; network without
     * handshake defers it to the handshake callback; no network drops it and shows a message.
     */
    private fun checkNetworkAndHandshake() {
        if (networkProvider.isNetworkAvailable()) {
            if (viewModel.isHandshakeMade()) {
                runPendingAction()
            } else {
                // pendingAction stays stored until the handshake is made, so only the last
                // requested action survives; it runs then if the fragment is still added.
                viewModel.makeHandshake { if (isAdded) runPendingAction() }
            }
        } else {
            // Clear the pending action and inform the user
            requireAuthThen(null)
            information(LocalizationR.string.functionality_requires_internet)
        }
    }


    /**
     * activityViewModels shares this instance with the host activity, so the handshake state and
     * token live beyond this fragment.
     */
    private val viewModel: PreLoginViewModel by activityViewModels()
    /**
     * The adapter is created with the fragment, not the view. A recreated view reattaches the same
     * adapter and reloads its data from the arguments.
     */
    private val buttonsAdapter = PreLoginButtonsAdapter()

    /**
     * Launchers are property initializers because registerForActivityResult must be called before
     * the fragment is created. Whatever result SmartPOS returns, the view model's token is
     * cleared.
     */
    private val smartPosLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { _ ->
        viewModel.clearToken()
    }
    /**
     * The result is ignored. The token is cleared on every return from the loyalty cards screen,
     * whether that screen was opened directly or after authentication.
     */
    private val loyaltyCardsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        viewModel.clearToken()
    }
    /**
     * Only RESULT_OK continues into SmartPay, with actionId 0 and payEvenIfUnderMinimalQuota
     * false. A cancelled or failed login does nothing.
     */
    private val smartPayLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            navigate(
                SmartPayActivity.callingIntent(
                    requireContext(),
                    actionId = 0,
                    payEvenIfUnderMinimalQuota = false
                )
            )
        }
    }

    /**
     * As with SmartPay, only a successful login opens the cardless screen, in PRE_LOGIN mode.
     */
    private val cardlessLoginLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            navigate(
                CardlessActivity.callingIntent(
                    context = requireContext(),
                    worksOnMode = CardlessWorksOnMode.PRE_LOGIN
                )
            )
        }
    }

    // region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(R.layout.fragment_buttons, container, false)

        view.findViewById<RecyclerView>(R.id.rv_buttons).apply {
            // Fixed size tells the RecyclerView that changes in the adapter's contents don't
            // change its own size.
            setHasFixedSize(true)
            adapter = buttonsAdapter
        }

        // Get arguments
        val bundle = arguments
        // From API 33 the typed overload is used and the untyped one elsewhere. If the arguments
        // or the key are missing, the result falls back to an empty list, so the grid is simply
        // empty.
        val buttonsList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle?.getParcelableArrayList(ARG_BUTTONS, PreLoginButtonModel::class.java)
        } else {
            bundle?.getParcelableArrayList(ARG_BUTTONS)
        } ?: ArrayList()
        buttonsAdapter.setData(buttonsList)

        // Wire up click listeners
        buttonsAdapter.itemClickedListener = ::onButtonClicked
        buttonsAdapter.itemLongClickedListener = ::onButtonLongClicked

        observeViewModel(viewModel)

        return view
    }

    override fun onDestroy() {
        // The launchers are registered once per fragment, so they are released with the fragment,
        // not with its view, which may be created again; the SmartPay and cardless login
        // launchers are released by the registry at the same point.
        smartPosLauncher.unregister()
        loyaltyCardsLauncher.unregister()
        super.onDestroy()
    }

    // endregion

    // region ViewModel Observation

    private fun observeViewModel(vm: PreLoginViewModel) {
        // Terms and Conditions
        observe(vm.termsAndConditionsLiveData) { doc ->
            openTermsDocument(doc)
        }

        // Notifications without login result
        observe(vm.notificationsWithoutLoginStatus) { isRememberMeOn ->
            handleNotificationsAccess(isRememberMeOn)
        }

        // Authentication flow events from ViewModel
        observe(vm.authenticationValidEvent) { launchSmartPos() }
        observe(vm.authenticationErrorEvent) { showGenericError() }
        // Loyalty authentication success opens the cards through loyaltyCardsLauncher, so the
        // token is cleared again on return.
        observe(vm.loyaltyAuthenticationEvent) { onLoyaltyAuthenticated() }
    }

    // endregion

    //region Pending Action

    /**
     * Stores the action to run and, when it is not null, checks the network and the handshake
     * before running it.
     */
    private fun requireAuthThen(action: (() -> Unit)?) {
        // Each call overwrites the previous action. A second tap before the handshake completes
        // replaces the first, and only the last one runs.
        pendingAction = action
        if(action != null) {
            // Check if there is network
            checkNetworkAndHandshake()
        }
    }

    //endregion

    //region Term and Conditions
    private fun openTermsDocument(document: Document) {
        // The document content and file name come from the view model's response. The ISO-8859-1
        // charset name is passed along with them, and the title is the localized terms label.
        navigate(
            DocumentViewerActivity.callingIntent(
                ctx = requireContext(),
                dataModel = DocumentViewerData(
                    null,
                    null,
                    false,
                    false,
                    "",
                    document.content,
                    Charsets.ISO_8859_1
                        .name(),
                    document.fileName,
                    true,
                    true,
                    title = localizedText(LocalizationR.string.terms_conditions),
                )
            )
        )
    }

    //endregion

    //region Notifications
    private fun handleNotificationsAccess(isRememberMeOn: Boolean) {
        // This is the second step of the Notifications button. A retail tap runs
        // enableNotifications after the handshake, the view model reports status, and true goes
        // through requireAuthThen again; since the handshake is already made, messages open
        // immediately.
        if (isRememberMeOn) {
            requireAuthThen { openNotificationMessages() }
        } else {
            information(LocalizationR.string.activate_notifications_without_logged_in)
        }
    }

    private fun openNotificationMessages() {
        navigate(NotificationMessagesActivity.callingIntent(requireContext()))
    }
    //endregion

    //region SmartPOS
    private fun launchSmartPos() {
        // Going through the launcher, not navigate, is what lets the token be cleared when
        // SmartPOS returns.
        smartPosLauncher.launch(SmartPosActivity.callingIntent(requireContext()))
    }
    //endregion

    //region Loyalty Cards
    private fun showGenericError() {
        information(LocalizationR.string.generic_error)
    }


    private fun onLoyaltyAuthenticated() {
        launchLoyaltyCards()
    }

    private fun launchLoyaltyCards() {
        loyaltyCardsLauncher.launch(LoyaltyCardsActivity.callingIntent(requireContext()))
    }
    //endregion

    //region Click listeners
    private fun onButtonClicked(button: PreLoginButtonModel) {
        when (button.type) {

            // Buttons backed by server calls are wrapped in requireAuthThen. CurrencyRates, Otp,
            // ContactUs, NearestBKT and SmartPos skip the network and handshake check.
            PreLoginButtonType.SmartPay -> requireAuthThen {
                launchSmartPayFlow()
            }

            PreLoginButtonType.CurrencyRates -> navigate(
                CurrencyRatesActivity.callingIntent(requireContext(), true)
            )

            // The soft OTP screen opens only when soft OTP is already active; otherwise the user
            // is told it is required.
            PreLoginButtonType.Otp -> {
                if (viewModel.isSoftOtpActive()) {
                    navigate(SoftOtpPreLoginActivity.callingIntent(requireContext()))
                } else {
                    information(LocalizationR.string.soft_otp_required_to_continue)
                }
            }

            PreLoginButtonType.QueueTickets -> requireAuthThen {
                openQueueTicket()
            }

            PreLoginButtonType.Calculator -> requireAuthThen {
                openCalculator()
            }

            PreLoginButtonType.Terms -> requireAuthThen {
                showTermsPicker()
            }

            PreLoginButtonType.ContactUs -> {
                navigate(ContactUsActivity.callingIntent(requireContext()))
            }

            // Requires Google Play services
            PreLoginButtonType.NearestBKT ->
                if(checkGooglePlayServices()) {
                    // The map screen opens only when Play services report success. Otherwise
                    // checkGooglePlayServices has already shown a dialog or nothing.
                    navigate(NearestBKTActivity.callingIntent(requireContext()))
                }


            PreLoginButtonType.NewInsurance ->requireAuthThen {
                openNewInsurance()
            }

            PreLoginButtonType.Notifications -> {
                val retailRememberMe = viewModel.isRetailRememberMeActivated()
                val businessRememberMe = viewModel.isBusinessRememberMeActivated()
                // Cases are tried in order. For example, retail false and business true gives the
                // retail-only message; retail true proceeds whatever business is; both false asks
                // the user to activate remember me.
                when {
                    // Business user
                    !retailRememberMe && businessRememberMe ->
                        information(LocalizationR.string.notifications_only_for_retail_message)
                    // Retail user
                    retailRememberMe ->
                        requireAuthThen {
                            enableNotifications()
                        }
                    // Without remember me
                    else ->
                        information(LocalizationR.string.activate_remember_me)
                }
            }

            PreLoginButtonType.SmartInvest -> requireAuthThen {
                openSmartInvest()
            }

            PreLoginButtonType.SmartPos -> {
                // A previously activated SmartPOS is authenticated by the view model. Its success
                // arrives as authenticationValidEvent, which launches SmartPOS, and failure
                // arrives as authenticationErrorEvent. Otherwise onboarding opens.
                if (viewModel.isSmartPosActivatedBefore()) {
                    viewModel.authenticateSmartPos()
                } else {
                    navigate(SmartPosOnboardingActivity.callingIntent(requireContext()))
                }
            }

            // The cardless flow starts with a semi-authenticated login; its OK result in
            // cardlessLoginLauncher opens the cardless screen.
            PreLoginButtonType.Cardless -> requireAuthThen {
                launchCardlessLogin()
            }

            PreLoginButtonType.LoyaltyCard -> requireAuthThen {
                openLoyaltyCards()
            }
        }
    }

    /**
     * This returns true only for SUCCESS. Any other status returns false; when the user can
     * resolve it, Play services' own error dialog is shown first, with request code 2404.
     */
    private fun checkGooglePlayServices(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(requireContext())
        if (status != ConnectionResult.SUCCESS) {
            if (googleApiAvailability.isUserResolvableError(status)) {
                googleApiAvailability.getErrorDialog(this, status, 2404)?.show()
            }
            return false
        }
        return true
    }

    //region Terms and Conditions
    private fun showTermsPicker() {
        // Choosing an option calls acceptTerms, which requests that document. The result arrives
        // through termsAndConditionsLiveData and opens in the document viewer. Line breaks in the
        // localized title are replaced with spaces to keep it on one line.
        BottomSheetPickerDialog.newInstance(
            viewModel.termsOptions,
            ::inflateTermsItem,
            ::bindTermsItem,
            ::acceptTerms,
            -1,
            localizedText(LocalizationR.string.terms).replace("\n", " ")
        ).show(childFragmentManager, null)
    }

    /**
     * attachToRoot is false so the picker can add the row itself.
     */
    private fun inflateTermsItem(inflater: LayoutInflater, groupElement: ViewGroup): View =
        inflater.inflate(R.layout.item_bottom_sheet_terms, groupElement, false)

    /**
     * Only a TextView root gets the title; any other root stays blank. The selection flag is not
     * used.
     */
    private fun bindTermsItem(item: TermsAndConditionsModel, view: View, isSelected: Boolean) {
        (view as? TextView)?.text = item.title
    }

    /**
     * The position is ignored; the document is chosen only by the item's userType.
     */
    private fun acceptTerms(position: Int, item: TermsAndConditionsModel) =
        viewModel.getTermsAndConditions(item.userType)
    //endregion

    //region New Insurance
    private fun openNewInsurance() {
        navigate(NewInsuranceActivity.callingIntent(requireContext()))
    }
    //endregion

    //region Notifications
    private fun enableNotifications() {
        // The answer comes back through notificationsWithoutLoginStatus and is handled by
        // handleNotificationsAccess.
        viewModel.getNotificationsWithoutLoginStatus()
    }
    //endregion

    //region Smart Invest
    private fun openSmartInvest() {
        navigate(SmartInvestActivity.callingIntent(requireContext()))
    }
    //endregion

    //region Cardless
    private fun launchCardlessLogin() {
        cardlessLoginLauncher.launch(
            LoginActivity.callingIntent(
                requireContext(),
                FlowMode.SEMI_AUTH_LOGIN,
                customTitle = CustomTitle(
                    title = localizedText(LocalizationR.string.cardless_title),
                    iconDrawableId = UiComponentsR.drawable.ic_cardless_logo,
                )
            )
        )
    }
    //endregion

    //region Loyalty Cards
    private fun openLoyaltyCards() {
        // A user who is not onboarded goes straight to the cards screen. An onboarded user is
        // authenticated first, and loyaltyAuthenticationEvent then opens the same screen. Both
        // paths use loyaltyCardsLauncher.
        if (!viewModel.isLoyaltyOnboarded()) {
            launchLoyaltyCards()
        } else {
            viewModel.authenticateForLoyaltyCards()
        }
    }
    //endregion

    //region SmartPay Flows

    private fun launchSmartPayFlow() {
        // Activated SmartPay requires a login with the SmartPay title and icon, and the launcher
        // continues on RESULT_OK; otherwise onboarding opens instead.
        if (smartPayDataProvider.isSmartPayActivated()) {
            smartPayLoginLauncher.launch(
                LoginActivity.callingIntent(
                    requireContext(),
                    FlowMode.SMART_PAY_LOGIN,
                    customTitle = CustomTitle(
                        title = localizedText(LocalizationR.string.smartpay),
                        iconDrawableId = UiComponentsR.drawable.ic_smartpay_logo
                    )
                )
            )
        } else {
            navigate(OnboardingActivity.callingIntent(requireContext()))
        }
    }
    //endregion

    //region Queue Ticket
    private fun openQueueTicket() {
        // The second argument is passed as null when starting from pre-login.
        navigate(QueueTicketActivity.callingIntent(requireContext(), null))
    }
    //endregion

    //region Calculator
    private fun openCalculator() {
        navigate(CalculatorActivity.callingIntent(requireContext()))
    }
    //endregion

    /**
     * Long-click opens the [EditButtonsBottomSheet] on any tab.
     */
    private fun onButtonLongClicked(button: PreLoginButtonModel) {
        showEditButtonsSheet()
    }

    private fun showEditButtonsSheet() {
        // The list is fetched in lifecycleScope, so the work is cancelled if the fragment is
        // destroyed first. The sheet is shown on the parent manager under TAG_EDIT_BUTTONS.
        lifecycleScope.launch {
            val buttons = viewModel.getButtonsOrdered()
            EditButtonsBottomSheet.newInstance(buttons)
                .show(parentFragmentManager, TAG_EDIT_BUTTONS)
        }
    }

    // endregion

    companion object {

        /**
         * This tag names the edit sheet in the parent fragment manager.
         */
        private const val TAG_EDIT_BUTTONS = "editButtonsBottomSheet"

        /**
         * This key links newInstance, which writes the list, with onCreateView, which reads it.
         */
        private const val ARG_BUTTONS = "ARG_BUTTONS"

        /**
         * The list is copied into an ArrayList because putParcelableArrayList accepts only that
         * type; the fragment reads it back under ARG_BUTTONS.
         */
        @JvmStatic
        fun newInstance(buttons: List<PreLoginButtonModel>) = ButtonsFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(ARG_BUTTONS, ArrayList(buttons))
            }
        }
    }
}
