/*
 * Shows the success screen after a pension fund payment, filling the base success layout from
 * navigation arguments. On binding it posts a pension-updated event on the event bus and makes the
 * system back action finish the host activity. It also wires a primary button that opens the
 * dashboard. When a contract number was passed, a tertiary button asks the view model to load
 * pensions for it. Each value later emitted on pensionLiveData finishes the current activity and
 * opens the pension details screen with that value.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.success

import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.model.AppEvent
import al.com.bkt.mobile.bktutil.util.EventBus
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.details.PensionDetailsActivity
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import androidx.activity.ComponentActivity
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PensionPaymentSuccessFragment : BaseSuccessFragment<PensionPaymentSuccessViewModel, LayoutBaseSuccessBinding>() {
    private val navArgs : PensionPaymentSuccessFragmentArgs by navArgs()
    private val eventBus:EventBus by inject()

    override val processCode = ProcessCode.PensionAddFund
    override val requestJson: String?
        get() = navArgs.successArgs.requestJson
    override val viewModel: Lazy<PensionPaymentSuccessViewModel>
        get() = viewModel<PensionPaymentSuccessViewModel>()

    override fun bindViewModel(model: PensionPaymentSuccessViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The event is sent from a coroutine tied to the fragment's lifecycle, so it is cancelled
        // if the fragment is destroyed before it runs.
        lifecycleScope.launch {
            eventBus.invokeEvent(AppEvent.PensionUpdatedEvent)
        }

        (activity as ComponentActivity?)?.onBackPressedDispatcher?.addCallback {
            activity?.finish()
        }

        setSuccessArgs(navArgs.successArgs,false)

        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext(),2))
        }

        setInfoTextAppearance(R.style.BigTextAppearance_Bold)

        // An empty contract number leaves the tertiary button unset, so the pension lookup below
        // can only start when a contract was given.
        if(navArgs.contractNumber.isNotEmpty()){
            setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) {
                model.getPensions(navArgs.contractNumber)
            }
        }

        observe(model.pensionLiveData){
            // The current activity is finished before the details screen is started, so this
            // success screen is not left behind it.
            requireActivity().finish()
            navigate(PensionDetailsActivity.callingIntent(requireContext(),it))
        }
    }

}
