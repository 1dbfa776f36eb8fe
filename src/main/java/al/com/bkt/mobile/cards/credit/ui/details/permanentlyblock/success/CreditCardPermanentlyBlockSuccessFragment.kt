/*
 * Shows the success screen after a credit card is permanently blocked, reusing the
 * activation-changed success view model and the shared success layout. When the base class binds
 * the view model, it sends a credit card refresh event and makes the primary button navigate to
 * the dashboard.
 */
package al.com.bkt.mobile.cards.credit.ui.details.permanentlyblock.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.details.activationchanged.CreditCardActivationChangedSuccessViewModel
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardPermanentlyBlockSuccessFragment :
    BaseNewSuccessFragment<CreditCardActivationChangedSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * The getter builds a new Koin lazy delegate on each access, and the base class resolves the
     * view model through it.
     */
    override val viewModel: Lazy<CreditCardActivationChangedSuccessViewModel>
        get() = viewModel<CreditCardActivationChangedSuccessViewModel>()
    override fun bindViewModel(
        model: CreditCardActivationChangedSuccessViewModel,
        dataBinding: LayoutSuccessBinding
    ) {
        // This runs on every bind, before any button is tapped, so the refresh is sent without
        // waiting for user input.
        model.sendCreditCardRefreshEvent()

        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                navigate(DashboardNavigator)
            }

            override fun onTertiaryButtonClicked() {
                // Not used in this fragment.
            }
        })
    }


}
