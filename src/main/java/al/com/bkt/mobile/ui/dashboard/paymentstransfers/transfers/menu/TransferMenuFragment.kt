/*
 * Shows the transfers menu and turns each tapped item into a navigation inside the nav graph, a
 * started activity, or a registration check. bindViewModel wires everything when the view model is
 * bound: it sends the menu-open event, loads the items, installs the tap handler and subscribes to
 * the two registration outcomes. Phone-number transfers and money requests do not navigate on tap.
 * They wait for registeredEvent or notRegisteredEvent. On the not-registered path a registration
 * activity runs, and an OK result from it resumes the same flow through navigateToFlow.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.base.menu.MenuItem
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.feature.transfers.ips.ui.payment.InstantPaymentActivity
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register.TransferToMobileRegistrationActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.TransferFlow
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.MoneyRequestActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.sendfunds.SendFundsActivity

import android.app.Activity

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class TransferMenuFragment : MenuFragment<TransferMenuViewModel, FragmentMenuBinding>() {

    override val viewModel: Lazy<TransferMenuViewModel> get() = viewModel()

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires. Its callback is the only route back from the registration
     * screen.
     */
    private val transferLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onRegistrationResult(result)
        }


    override fun bindViewModel(model: TransferMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        // The open event is sent on every bind, before the items are set.
        model.sendTransferMenuOpenEvent()

        setItems(model.getMenuItems())
        setListener { item -> handleMenuItem(item, model) }
        observeEvents(model)
    }

    /**
     * Each branch dispatches on the item's scope and sends the matching view-model event. Most
     * branches navigate at once, either through the NavController to a destination in the graph or
     * through navigate with an activity intent. A scope with no branch falls to else, and the tap
     * does nothing.
     */
    private fun handleMenuItem(item: MenuItem, model: TransferMenuViewModel) {
        when (item.scope) {
            Scope.BETWEEN_MY_ACCOUNTS -> {
                model.sendBetweenMyAccountsEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections
                        .actionTransferMenuFragmentToGraphTransferBetweenMyAccounts()
                )
            }

            Scope.INSTANT_PAYMENT -> {
                model.sendInstantPaymentMenuOpenedEvent()
                navigate(
                    InstantPaymentActivity.callingIntent(requireContext())
                )
            }

            // TO_BKT, TO_DOMESTIC and TO_INTERNATIONAL share one beneficiary-list action, and only
            // the TransferFlow argument tells them apart.
            Scope.INTERNAL_TRANSFER -> {
                model.sendToBKTMenuOpenedEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(TransferFlow.TO_BKT)
                )
            }

            Scope.DOMESTIC_TRANSFER -> {
                model.sendToOtherBanksMEnuOpenedEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(TransferFlow.TO_DOMESTIC)
                )
            }

            Scope.INTERNATIONAL_TRANSFER -> {
                model.sendToInternationalMenuOpenedEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferTypesToBeneficiaryList(
                        TransferFlow.TO_INTERNATIONAL
                    )
                )
            }

            // No navigation happens here. Only the observers in observeEvents act after
            // validateCustomerRegistration, by calling navigateToFlow or launching registration.
            Scope.TO_MOBILE_NUMBER -> {
                model.validateCustomerRegistration(TransferFlow.TO_PHONE_NUMBER)
                model.sendToPhoneNumberMenuOpenedEvent()
            }

            Scope.MONEY_REQUEST -> {
                model.sendMoneyRequestMenuOpenedEvent()
                model.validateCustomerRegistration(TransferFlow.MONEY_REQUEST)
            }

            Scope.FISCALIZATION -> {
                model.sendEInvoiceMenuOpenedEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferMenuFragmentToGraphEinvoice()
                )
            }

            Scope.SEND_FUNDS -> {
                model.sendFundsMenuOpenedEvent()
                navigate(SendFundsActivity.callingIntent(requireContext()))
            }

            Scope.RIA_TRANSFER -> {
                model.sendRiaMoneyTransferMenuOpenedEvent()
                findNavController().navigate(
                    TransferMenuFragmentDirections.actionTransferMenuFragmentToGraphRiaMoneyTransfer()
                )
            }

            else -> Unit
        }
    }


    private fun observeEvents(model: TransferMenuViewModel) {
        // The !! throws if registeredEvent delivers null, so a non-null TransferFlow must be
        // posted. The value of notRegisteredEvent is ignored here and read back later in
        // onRegistrationResult.
        observe(model.registeredEvent) { navigateToFlow(it!!) }
        observe(model.notRegisteredEvent) { launchMobileRegistration() }
    }

    private fun launchMobileRegistration() {
        transferLauncher.launch(TransferToMobileRegistrationActivity.callingIntent(requireContext()))
    }

    /**
     * Only TO_PHONE_NUMBER goes to the mobile beneficiary list. Every other flow value, for
     * example MONEY_REQUEST from the menu, opens MoneyRequestActivity.
     */
    private fun navigateToFlow(flow: TransferFlow) {
        if (flow == TransferFlow.TO_PHONE_NUMBER)
            findNavController().navigate(TransferMenuFragmentDirections
                .actionTransferTypesToMobilebeneficiaryList(flow))
        else navigate(MoneyRequestActivity.callingIntent(requireContext()))
    }

    // After a successful registration, continue with the flow that required it
    private fun onRegistrationResult(result: ActivityResult) {
        // Any result other than RESULT_OK, such as RESULT_CANCELED after the user backs out,
        // leaves the user on the menu. The flow to resume is the current value of
        // notRegisteredEvent, and if that is null nothing happens.
        if (result.resultCode == Activity.RESULT_OK)
            vModel().notRegisteredEvent.value?.let { navigateToFlow(it) }
    }

}
