/*
 * Hosts the login and registration navigation flow. It reads the extras written by callingIntent
 * and copies them into LoginViewModel. It then picks a navigation graph, possibly moving its start
 * to a semi-auth screen, and restyles the toolbar as each destination is shown. The view model's
 * fields must be filled before the graph is chosen, because the semi-auth decision reads flowMode.
 * The close button either pops back to an earlier validation or information step, or ends the
 * activity with RESULT_CANCELED.
 */
package al.com.bkt.mobile.auth.ui

import al.com.bkt.localization.R as LR
import al.com.bkt.mobile.auth.R
import al.com.bkt.mobile.auth.databinding.ActivityLoginBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isFragmentInBackStack
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import al.com.bkt.mobile.framework.extension.hideKeyboard
import al.com.bkt.mobile.uicomponents.R as CR
import al.com.bkt.mobile.util.setLocalizedTitleText
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(),
    NavController.OnDestinationChangedListener {

    init {
        handleUnauthorizedException = false
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    override val viewModel: Lazy<LoginViewModel>
        get() = viewModel()

    override fun bindViewModel(model: LoginViewModel, dataBinding: ActivityLoginBinding) {

        val navHostFragment: NavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // From API 33 the typed overload is used. Older versions use the untyped call with a safe
        // cast, so a missing extra or one of the wrong type gives null.
        val flowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("flow_mode", FlowMode::class.java)
        } else {
            intent.getSerializableExtra("flow_mode") as? FlowMode
        }
        // A missing extra gives false here and -1 for the tab, and both always overwrite the view
        // model's own defaults.
        val onlyForRetail = intent.getBooleanExtra("onlyForRetail", false)
        val notificationSelectedTab = intent.getIntExtra("notificationSelectedTab", -1)
        val customTitle = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("customTitle", CustomTitle::class.java)
        } else {
            intent.getParcelableExtra("customTitle") as? CustomTitle
        }
        // The model keeps its LOGIN default unless the intent carried a flow mode.
        if (flowMode != null) {
            model.flowMode = flowMode
        }
        if (customTitle != null) {
            model.setCustomTitle(customTitle)
        }
        model.onlyForRetail = onlyForRetail
        model.notificationSelectedTab = notificationSelectedTab
        // This first close action only cancels. Step screens later replace it in
        // onDestinationChanged with one that can pop back instead.
        dataBinding.toolbar.setRightButtonAction {
            setResult(RESULT_CANCELED)
            finish()
        }
        // This runs after the model fields above are set, since choosing the start destination
        // depends on model.flowMode.
        setDestinationToGraph(flowMode, navController, model, dataBinding)
    }

    private fun setDestinationToGraph(
        flowMode: FlowMode?,
        navController: NavController,
        vm: LoginViewModel,
        dataBinding: ActivityLoginBinding
    ) {
        // Only REGISTER uses the register graph. Every other mode, including the semi-auth and
        // smart-pay modes, uses the login graph.
        val graphId: Int = if (flowMode == FlowMode.REGISTER) {
            R.navigation.graph_register
        } else {
            R.navigation.graph_login
        }
        val navGraph = navController.navInflater.inflate(graphId)
        var argsBundle: Bundle = bundleOf()
        // A non-null semi-auth type replaces the graph's start destination and is passed to it as
        // the "semiAuthType" argument. For example, SMART_PAY_LOGIN with QR payment active starts
        // at loginWithSemiAuthFragment with SmartFnp(SMART_FNP_QR_PAYMENT). Otherwise the
        // arguments stay empty.
        vm.shouldDoSemiAuthLoginByType()?.let {
            navGraph.setStartDestination(R.id.loginWithSemiAuthFragment)
            argsBundle = bundleOf("semiAuthType" to it)
        }
        navController.setGraph(navGraph, argsBundle)

        // The graph is set before listeners are added, so each listener is called straight away
        // for the start destination. This activity registers after the toolbar, so its styling is
        // applied after the toolbar's own handling.
        dataBinding.toolbar.also { navController.addOnDestinationChangedListener(it) }
        navController.addOnDestinationChangedListener(this)
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // Destinations not listed in this when hide the toolbar.
        binding.toolbar.apply {
            when (destination.id) {
                R.id.customerValidationFragment, R.id.userLoginFragment -> gone()
                R.id.registerNewUser, R.id.informationFragment, R.id.recoverUser, R.id.oldPasswordValidation -> {
                    // The flow mode is read again from the intent rather than the view model, so
                    // the title follows the original extra. REGISTER gives the register title, and
                    // any other or missing mode gives the recover-password title.
                    val flowMode: FlowMode? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            intent.getSerializableExtra("flow_mode", FlowMode::class.java)
                        } else {
                            intent.getSerializableExtra("flow_mode") as? FlowMode
                        }
                    binding.toolbar.setLocalizedTitleText(
                        if (flowMode == FlowMode.REGISTER) LR.string.register_new_user else LR.string.recover_password
                    )
                    visible()
                    setLeftIcon(this@LoginActivity.drawable(CR.drawable.ic_back_bluegrey))
                    setRightIcon(null)
                }
                R.id.oldPasswordValidation -> {
                    visible()
                    setLeftIcon(this@LoginActivity.drawable(CR.drawable.ic_back_bluegrey))
                    setRightIcon(null)
                }
                // Step screens show both back and close, and the close action is reassigned on
                // every visit.
                R.id.cardTypesFragment, R.id.cardDetailsFragment, R.id.pinFragment, R.id.otpFragment, R.id.newPasswordFragment, R.id.uniqueCodeFragment, R.id.nearestBranchesFragment, R.id.selfEmploymentDetailsFragment -> {
                    visible()
                    setLeftIcon(this@LoginActivity.drawable(CR.drawable.ic_back_bluegrey))
                    setRightIcon(this@LoginActivity.drawable(CR.drawable.ic_close_blue_grey_16dp))
                    setRightButtonAction {
                        // The close action checks for customerValidationFragment first, then
                        // informationFragment, and pops to whichever is found while keeping it on
                        // the stack. Only when neither is in the back stack does the activity
                        // finish as cancelled.
                        this@LoginActivity.hideKeyboard(rootView)
                        val _navController = findNavController(R.id.fragment_container)
                        when {
                            _navController.isFragmentInBackStack(R.id.customerValidationFragment) -> {
                                _navController.popBackStack(R.id.customerValidationFragment, false)
                            }

                            _navController.isFragmentInBackStack(R.id.informationFragment) -> {
                                _navController.popBackStack(R.id.informationFragment, false)
                            }

                            else -> {
                                setResult(RESULT_CANCELED)
                                finish()
                            }
                        }
                    }
                }
                else -> gone()
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHostFragment.findNavController()
        // Up is handled by the nav controller first. The base class is used only when there is
        // nothing left to navigate up to.
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    companion object {

        /**
         * The extra keys written here must match the ones read in bindViewModel and
         * onDestinationChanged. A null customTitle is read back there as null, so the model's
         * title is left unset.
         */
        fun callingIntent(
            context: Context,
            flowMode: FlowMode,
            onlyForRetail: Boolean = false,
            selectTabFromNotification: Int = -1,
            customTitle: CustomTitle? = null,
        ) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra("flow_mode", flowMode)
                putExtra("onlyForRetail", onlyForRetail)
                putExtra("customTitle", customTitle)
                putExtra("notificationSelectedTab", selectTabFromNotification)
            }
    }
}
