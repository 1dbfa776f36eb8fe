/*
 * Provides typed factories for the navigation actions that leave the payment menu. Each factory
 * wraps one R.id action id in ActionOnlyNavDirections, which carries no arguments. Callers that
 * need arguments must pass a bundle with the action's id instead. Each id has to be an action
 * reachable from the current destination in the navigation graph, or NavController.navigate
 * throws.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.menu

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Suppresses the class-naming lint inspection for this class.
 */
@Suppress("ClassName")
class PaymentMenuFragmentDirections private constructor() {
  companion object {
    fun actionMenuToTrafficFine(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_traffic_fine)

    fun actionMenuToTrafficFineKosovo(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_traffic_fine_kosovo)

    /**
     * PaymentMenuFragment also uses this factory's actionId together with its own "viewData"
     * bundle.
     */
    fun actionMenuToCustomsPayment(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_customs_payment)

    fun actionMenuToMobileRecharge(): NavDirections = ActionOnlyNavDirections(R.id.action_menu_to_mobile_recharge)

    fun actionToTaxPaymentMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_taxPaymentMenuFragment)

    fun actionPaymentMenuFragmentToGraphEinvoice(): NavDirections =
      ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_graph_einvoice)

    fun actionPaymentMenuFragmentToGraphTaxPaymentKs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_graph_tax_payment_ks)

    fun actionPaymentMenuFragmentToPayTv(): NavDirections =
      ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_pay_tv)

    fun actionPaymentMenuFragmentToGraphEducationPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_graph_education_payment)

    fun actionPaymentMenuFragmentToGraphUnirefPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_graph_uniref_payment)

    fun actionPaymentMenuFragmentToGraphGiroPayment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_paymentMenuFragment_to_graph_giro_payment)

  }
}
