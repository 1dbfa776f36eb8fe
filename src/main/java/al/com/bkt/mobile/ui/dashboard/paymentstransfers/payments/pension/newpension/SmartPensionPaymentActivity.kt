/*
 * Runs the new or modify pension payment flow inside a single navigation host. callingIntent puts
 * a flow mode, and optionally a PensionPaymentDomain, into the Intent. bindViewModel reads them
 * back, stores the mode on the view model, and inflates graph_new_pension with a start destination
 * chosen by that mode. The activity then listens for destination changes to set or hide the
 * toolbar. Those title branches read vModel().flowMode, which is a lateinit that bindViewModel
 * assigns first.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.R
import al.com.bkt.mobile.data.model.pension.newpension.PensionPaymentDomain
import al.com.bkt.mobile.databinding.ActivitySmartPensionPaymentBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseActivity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import kotlin.Lazy
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class SmartPensionPaymentActivity :
    BaseActivity<SmartPensionPaymentViewModel, ActivitySmartPensionPaymentBinding>(),
    NavController.OnDestinationChangedListener {

    private fun setToolbarTitle(title: String) {
        binding.toolbar.apply {
            setTitleText(title)
        }
    }

    companion object {
        private const val FLOW_MODE_KEY = "FLOW_MODE_KEY"
        const val PENSION_PAYMENT_DOMAIN_KEY = "paymentDomain"

        /**
         * The domain extra is added only when non-null; without it, the MODIFY start destination
         * receives an empty argument bundle.
         */
        fun callingIntent(ctx: Context, flowMode: SmartPensionPaymentFlowType, pensionPaymentDomain: PensionPaymentDomain? = null) =
            Intent(ctx, SmartPensionPaymentActivity::class.java).apply {
                putExtra(FLOW_MODE_KEY, flowMode)
                pensionPaymentDomain?.let {
                    putExtra(PENSION_PAYMENT_DOMAIN_KEY, it)
                }
            }
    }

    override fun getLayoutId() = R.layout.activity_smart_pension_payment

    override val viewModel: Lazy<SmartPensionPaymentViewModel>
        get() = viewModel()

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // The same screens serve both modes, so the titles differ by mode: pensionPaymentFragment
        // shows "payment" in NEW and "configuration details" in MODIFY.
        when (destination.id) {
            R.id.pensionPaymentFragment -> {
                setToolbarTitle(localizedText(if (vModel().flowMode == SmartPensionPaymentFlowType.NEW) LocalizationR.string.payment else LocalizationR.string.configuration_details))
            }

            R.id.pensionPaymentConfirmationFragment -> {
                setToolbarTitle(
                    localizedText(
                        if (vModel().flowMode == SmartPensionPaymentFlowType.NEW) {
                            LocalizationR.string.smart_pension_payment_confirmation_title
                        } else {
                            LocalizationR.string.configuration_summary
                        }
                    )
                )
            }

            // The success screen hides the toolbar, and only the fallback branch below makes it
            // visible again.
            R.id.pensionPaymentSuccessFragment -> {
                binding.toolbar.gone()
            }

            else -> {
                binding.toolbar.visible()
            }
        }
    }

    override fun bindViewModel(model: SmartPensionPaymentViewModel, dataBinding: ActivitySmartPensionPaymentBinding) {
        // From API 33 (TIRAMISU) the typed overload is used; the older untyped call is cast with
        // as?, so a wrong type yields null rather than throwing.
        val flowMode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FLOW_MODE_KEY, SmartPensionPaymentFlowType::class.java)
        } else {
            intent.getSerializableExtra(FLOW_MODE_KEY) as? SmartPensionPaymentFlowType
        }
        flowMode?.also { model.flowMode = it }

        // This is a hard cast, so it throws if fragment_container does not hold a NavHostFragment.
        val navHost = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        val navController = navHost.findNavController()

        val graphInflater = navController.navInflater
        // The graph is inflated by hand so its start destination can be changed before setGraph
        // attaches it.
        val graph = graphInflater.inflate(R.navigation.graph_new_pension)
        val bundle = Bundle()

        // A missing or unreadable mode arrives here as null and reaches else, which throws, so the
        // flow cannot start without a mode.
        when (flowMode) {
            SmartPensionPaymentFlowType.NEW -> {
                graph.setStartDestination(R.id.pensionOffersFragment)
            }

            SmartPensionPaymentFlowType.MODIFY -> {
                val pensionPaymentDomain =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getParcelableExtra(PENSION_PAYMENT_DOMAIN_KEY, PensionPaymentDomain::class.java)
                    } else {
                        intent.getParcelableExtra<Parcelable>(PENSION_PAYMENT_DOMAIN_KEY) as? PensionPaymentDomain
                    }
                pensionPaymentDomain?.let {
                    bundle.putParcelable(PENSION_PAYMENT_DOMAIN_KEY, it)
                }
                // MODIFY skips the offers screen and opens the payment form directly, with the
                // domain passed under PENSION_PAYMENT_DOMAIN_KEY.
                graph.setStartDestination(R.id.pensionPaymentFragment)
            }

            else -> {
                throw IllegalStateException("There is no such pension mode")
            }
        }
        // The bundle becomes the start destination's arguments; it stays empty in NEW mode.
        navController.setGraph(graph, bundle)

        dataBinding.toolbar.apply {
            // Inside apply, this is the toolbar, so the toolbar itself is registered; the next
            // line registers the activity.
            navController.addOnDestinationChangedListener(this)
        }
        navController.addOnDestinationChangedListener(this)

        dataBinding.toolbar.apply {
            setLeftIcon(drawable(UiComponentsR.drawable.ic_back_bluegrey))
            setRightIcon(drawable(UiComponentsR.drawable.ic_close_blue_grey_16dp))
            // Close finishes the whole activity, so the flow is abandoned from any step.
            setRightButtonAction { this@SmartPensionPaymentActivity.finish() }
        }
    }
}
