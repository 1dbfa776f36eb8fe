/*
 * Shows the payments menu and sends each tapped item to a destination chosen by its Scope, either
 * a navigation-graph action or a separate activity. bindViewModel sets things up in order: the
 * base binding, an analytics event, the menu items from the view model, the click listener, and
 * finally an observer. Customs for company users is asynchronous. The click asks the view model to
 * validate the NIPT, and the validateData observer then navigates with the view model's stored
 * results. The JWT helper is resolved through Koin only when the customs branch first reads it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.base.menu.MenuFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.cards.credit.data.model.payment.SuccessReturnBackDestination
import al.com.bkt.mobile.cards.credit.ui.payment.CardPaymentActivity
import al.com.bkt.mobile.data.authentication.JWTUtil
import al.com.bkt.mobile.data.authentication.Scope
import al.com.bkt.mobile.databinding.FragmentMenuBinding
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.customs.amount.CustomsAmountViewData
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.ealbania.EAlbaniaPaymentActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceActivity
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PaymentMenuFragment : MenuFragment<PaymentMenuViewModel, FragmentMenuBinding>() {

    /**
     * Keeps the Koin Lazy handle so the delegate below can read through it, and the token helper
     * is created only on first access.
     */
    private val jwtUtilLazy = inject<JWTUtil>()
    private val jwtUtil: JWTUtil by jwtUtilLazy

    /**
     * Each read of this getter calls Koin's viewModel(), which returns a Lazy delegate; which
     * ViewModel instance that delegate yields is left to Koin's owner scoping.
     */
    override val viewModel: Lazy<PaymentMenuViewModel> get() = viewModel()

    override fun bindViewModel(model: PaymentMenuViewModel, dataBinding: FragmentMenuBinding) {
        super.bindViewModel(model, dataBinding)
        model.sendPaymentMenuOpenedEvent()
        setItems(model.getMenuItems())
        // Routes by menuItem.scope alone, so two items with the same scope behave identically.
        setListener { menuItem ->
            when (menuItem.scope) {
                Scope.FISCALIZATION ->
                    findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphEinvoice())
                Scope.MOBILE_RECHARGE ->
                    findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToMobileRecharge())

                Scope.CARD_PAYMENT ->
                    navigate(CardPaymentActivity.callingIntent(requireContext(), null, SuccessReturnBackDestination.PaymentsAndTransfers))

                Scope.TRAFFIC_FINE ->
                    findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToTrafficFineKosovo())

                Scope.CUSTOMS -> {
                    // Company users validate their NIPT first; the rest go straight to customs payment
                    if (jwtUtil.getTokenBody()?.companyNumber != null) {
                        // Nothing navigates here; the result comes back through
                        // model.validateData, which is observed at the end of bindViewModel.
                        model.getNiptAndValidate()
                    } else {
                        model.sendCustomsPaymentMenuOpenedEvent()
                        findNavController().navigate(PaymentMenuFragmentDirections.actionMenuToCustomsPayment())
                    }
                }

                Scope.TAX_MENU -> findNavController().navigate(PaymentMenuFragmentDirections.actionToTaxPaymentMenuFragment())
                Scope.TAX_PAYMENT_KS -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphTaxPaymentKs())

                Scope.INSURANCE ->
                    navigate(InsuranceActivity.callingIntent(requireContext()))

                Scope.EDUCATION -> {
                    // As in the non-company customs branch, the analytics event is sent before
                    // leaving the menu.
                    model.sendEducationPaymentMenuOpened()
                    findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphEducationPayment())
                }

                Scope.UNIREF_PAYMENT -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphUnirefPayment())
                Scope.GIRO_PAYMENT -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToGraphGiroPayment())
                Scope.E_ALBANIA -> navigate(EAlbaniaPaymentActivity.callingIntent(requireContext()))

                Scope.PAY_TV -> findNavController().navigate(PaymentMenuFragmentDirections.actionPaymentMenuFragmentToPayTv())

                else -> {
                    // No action is needed.
                }
            }
        }

        // Runs on every emission of validateData and reads companyNiptData with !!, so
        // companyNiptData must already hold a value by the time validation data arrives.
        observe(model.validateData) {
            model.sendCustomsPaymentMenuOpenedEvent()
            // Uses the same action as the non-company customs branch, but navigates by its
            // actionId so the two values can be attached under the key "viewData".
            findNavController().navigate(
                PaymentMenuFragmentDirections.actionMenuToCustomsPayment().actionId,
                bundleOf("viewData" to CustomsAmountViewData(model.companyNiptData.value!!, model.validateData.value!!))
            )
        }
    }
}
