/*
 * Shows the login screen: a tab strip and a ViewPager2 of login pages kept in step, plus a
 * greeting and alternate layout for a remembered customer. bindViewModel wires everything once the
 * binding exists: it starts the observers, hides the tab strip for retail-only, semi-auth or
 * custom-title flows, applies the custom title, and installs the pager adapter and listeners. A
 * tap on the strip or a swipe on the pager reaches the view model's selected tab. Its LiveData
 * then drives onSelectedTabChanged, which re-reads the remembered customer and rebuilds the layout
 * constraints. The activity-scoped LoginViewModel supplies the flow mode and title shared with the
 * rest of the login flow.
 */
package al.com.bkt.mobile.auth.ui.userlogin

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.FragmentLoginBinding
import al.com.bkt.mobile.auth.ui.FlowMode
import al.com.bkt.mobile.auth.ui.LoginViewModel
import al.com.bkt.mobile.auth.ui.biometrics.CryptoManager
import al.com.bkt.mobile.auth.util.smartpay.SmartPayDataProvider
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.data.authentication.biometricProvider.BiometricProviderFactory
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe

import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class UserLoginFragment : BaseFragment<UserLoginViewModel, FragmentLoginBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_login

    override val viewModel: Lazy<UserLoginViewModel>
        get() = viewModel<UserLoginViewModel>()

    /**
     * Scoped to the hosting activity, so flow mode, custom title and notification tab set earlier
     * in the flow are read here.
     */
    internal val loginViewModel: LoginViewModel by activityViewModels<LoginViewModel>()

    private val smartPayDataProvider: SmartPayDataProvider
        get() = smartPayDataProviderLazy.value

    /**
     * Koin resolves the provider on first read of smartPayDataProvider, not when the fragment is
     * created.
     */
    private val smartPayDataProviderLazy: Lazy<SmartPayDataProvider> = inject()

    override fun bindViewModel(
        model: UserLoginViewModel,
        dataBinding: FragmentLoginBinding,
    ) {

        observeViewModel(model, dataBinding)
        dataBinding.vm = model

        val customTitle = loginViewModel.customTitle
        val isOnlyForRetail = loginViewModel.onlyForRetail
        val isRaiseSemiAuthFlowMode = loginViewModel.flowMode == FlowMode.RAISE_SEMI_AUTH

        // INVISIBLE keeps the strip's space in the layout, so constraints anchored to
        // gaussianTabView still resolve.
        if (isOnlyForRetail || isRaiseSemiAuthFlowMode) {
            dataBinding.gaussianTabView.visibility = View.INVISIBLE
        }
        val isCustomTitle = loginViewModel.isCustomTitleActive()
        if (isCustomTitle) {
            dataBinding.gaussianTabView.visibility = View.INVISIBLE
            dataBinding.tvTitle.visible()
        }

        customTitle?.let {

            // iconDrawableId is converted to Int and used directly as a drawable resource id on
            // the title's start side.
            val iconId: Int? = it.iconDrawableId?.toInt()
            val title: String? = it.title

            iconId?.let { iconResId ->
                val padding = context?.dimenPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium).orZero()
                dataBinding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(
                    iconResId,
                    0,
                    0,
                    0,
                )
                dataBinding.tvTitle.compoundDrawablePadding = padding
            }
            title?.let { titleText ->
                dataBinding.tvTitle.text = titleText
            }
        }

        // A tap on the strip smooth-scrolls the pager; the page callback below then updates the
        // model.
        dataBinding.gaussianTabView.selectedListener = { position ->
            setPagerItem(dataBinding, position)
        }

        with(dataBinding.vpLogin) {
            // The same retail flag is passed again when the adapter is rebuilt by the switch-user
            // button.
            adapter = UserLoginPagerAdapter(this@UserLoginFragment, !isOnlyForRetail)

            registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        model.selectTab(position)
                        dataBinding.gaussianTabView.select(position)
                    }
                },
            )
        }

        // The initial tab comes from the notification's selected tab; the chosen position arrives
        // back through the biometric-activation event observed in observeViewModel.
        model.selectTabByBiometricActivationTypeOrNotificationCustomerType(
            loginViewModel.notificationSelectedTab,
        )

        // Forget the remembered customer and drop the biometric key of the selected tab.
        dataBinding.btnSwitchUser.setOnClickListener {
            // Position 0 is treated as the business tab; a null value, before any selection,
            // counts as not business.
            val isBusinessSelected = model.selectedTabPositionLiveData.value == 0
            CustomerInfoProviderFactory.getCustomerInfoProvider().removeRememberedCustomer()
            model.isRememberedCustomer().set(false)

            // Only the selected tab's biometric provider is touched: its key is cleared and its
            // flag reset only if fingerprint was active, leaving the other tab as it was.
            if (BiometricProviderFactory.getBiometricProvider(isBusinessSelected).isFingerprintActive) {
                CryptoManager(isBusinessSelected).clearBiometricsKey()
                BiometricProviderFactory
                    .getBiometricProvider(isBusinessSelected).isFingerprintActive = false
            }

            // A new adapter recreates the login pages so they no longer reflect the removed
            // customer.
            dataBinding.vpLogin.adapter = UserLoginPagerAdapter(this@UserLoginFragment, !isOnlyForRetail)
        }

        dataBinding.btnBack.setOnClickListener {
            goBack()
        }

    }

    private fun observeViewModel(
        model: UserLoginViewModel,
        dataBinding: FragmentLoginBinding,
    ) {
        observe(model.getTabSelectionByBiometricActivationEvent()) {
            selectGaussianTab(dataBinding, it)
        }

        // Each selected-tab change re-runs the remembered-customer check and rebuilds the layout.
        observe(model.selectedTabPositionLiveData) {
            onSelectedTabChanged(model, dataBinding, it)
        }
    }

    private fun selectGaussianTab(
        dataBinding: FragmentLoginBinding,
        position: Int,
    ) = dataBinding.gaussianTabView.select(position)

    private fun onSelectedTabChanged(
        model: UserLoginViewModel,
        dataBinding: FragmentLoginBinding,
        position: Int,
    ) {
        // Read on every call, so the result follows the latest remember or forget action.
        val customer = CustomerInfoProviderFactory.getCustomerInfoProvider().getRememberedCustomer()
        // A fresh scope is created on each call; both branches switch straight to the main thread
        // because they change views.
        val coroutineScope = CoroutineScope(Job() + Dispatchers.IO)
        // The forget-me setting matters only in SMART_PAY_LOGIN; the && short-circuits, so the
        // SmartPay provider is not resolved in other modes.
        val isForgetMeActivated =
            (loginViewModel.flowMode == FlowMode.SMART_PAY_LOGIN) && smartPayDataProvider.isForgetMeActivated()

        // All four must hold to show the greeting. For example, a remembered customer in
        // SMART_PAY_LOGIN with forget-me on falls to the else branch, as does any customer in
        // SMART_PAY_RAISE_AUTH or RAISE_SEMI_AUTH.
        if (customer != null &&
            loginViewModel.flowMode != FlowMode.SMART_PAY_RAISE_AUTH &&
            !isForgetMeActivated &&
            loginViewModel.flowMode != FlowMode.RAISE_SEMI_AUTH
        ) {
            coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    model.isRememberedCustomer().set(true)
                    // Only the text before the first space is used, so a full name "Ana Maria
                    // Hoxha" greets as "Ana".
                    val firstName = customer.getFullName().split(" ")[0]
                    dataBinding.tvGreetingsRememberedUser.text = localizedText(
                        al.com.bkt.localization.R.string.login_greetings_remembered_user,
                        replacementList = listOf("userName" to firstName),
                    )
                    // Cloning copies the root's current constraints, so applyTo changes only the
                    // anchors edited below.
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataBinding.rootView)
                    if (loginViewModel.isCustomTitleActive()) {
                        // With a custom title, the greeting shrinks to 15sp and sits 32 below the
                        // title; ConstraintSet margins are in pixels.
                        dataBinding.tvGreetingsRememberedUser.setTextSize(
                            TypedValue.COMPLEX_UNIT_SP,
                            15.0f,
                        )
                        constraintSet.clear(dataBinding.tvGreetingsRememberedUser.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(
                            dataBinding.tvGreetingsRememberedUser.id,
                            ConstraintSet.TOP,
                            dataBinding.tvTitle.id,
                            ConstraintSet.BOTTOM,
                            32,
                        )
                        // The curved background is moved to hang 32 pixels below the barrier
                        // instead of being bottom-anchored.
                        constraintSet.clear(dataBinding.bgTopCurved.id, ConstraintSet.BOTTOM)
                        constraintSet.connect(
                            dataBinding.bgTopCurved.id,
                            ConstraintSet.TOP,
                            dataBinding.barrier.id,
                            ConstraintSet.BOTTOM,
                            32,
                        )
                    } else {
                        // Without a custom title, the tab strip's top is pushed 124 pixels below
                        // the top of the switch-user button to make room for the greeting.
                        constraintSet.connect(
                            dataBinding.gaussianTabView.id,
                            ConstraintSet.TOP,
                            dataBinding.btnSwitchUser.id,
                            ConstraintSet.TOP,
                            124,
                        )
                    }
                    constraintSet.applyTo(dataBinding.rootView)
                }
            }
        } else {
            coroutineScope.launch {
                withContext(Dispatchers.Main) {
                    model.isRememberedCustomer().set(false)
                    val constraintSet = ConstraintSet()
                    constraintSet.clone(dataBinding.rootView)
                    // Realigns the strip's top with the back button at zero margin, undoing the
                    // 124-pixel offset from the remembered branch.
                    constraintSet.connect(
                        dataBinding.gaussianTabView.id,
                        ConstraintSet.TOP,
                        dataBinding.btnBack.id,
                        ConstraintSet.TOP,
                        0,
                    )
                    constraintSet.applyTo(dataBinding.rootView)
                }
            }
        }
    }

    private fun setPagerItem(
        dataBinding: FragmentLoginBinding,
        position: Int,
    ) {
        // The second argument requests a smooth scroll; onPageSelected then syncs the model and
        // the strip.
        dataBinding.vpLogin.setCurrentItem(position, true)
    }
}
