/*
 * Shows the success screen after a credit card's activation state changes, using the shared
 * success layout. Binding the view model first sends a card refresh event. The button listener
 * then offers two exits: the primary button goes to the dashboard, and the tertiary button goes
 * back to the credit card screen for the card named in the navigation arguments.
 */
package al.com.bkt.mobile.cards.credit.ui.details.activationchanged

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardActivationChangedSuccessFragment :
    BaseNewSuccessFragment<CreditCardActivationChangedSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * Holds the title and position of the selected card, which are read only when the tertiary
     * button reopens the card screen.
     */
    private val args: CreditCardActivationChangedSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<CreditCardActivationChangedSuccessViewModel>
        get() = viewModel()

    override fun bindViewModel(model: CreditCardActivationChangedSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        // Sent at bind time, before either button can be pressed.
        model.sendCreditCardRefreshEvent()
        setOnButtonClickListener(
            object : OnButtonClick {
                override fun onPrimaryButtonClicked() {
                    navigate(DashboardNavigator)
                }

                override fun onTertiaryButtonClicked() {
                    // Builds a new CreditCardActivity intent from the navigation arguments rather
                    // than returning through the back stack.
                    navigate(
                        CreditCardActivity.callingIntent(
                            requireContext(),
                            args.selectedCardTitle,
                            args.selectedCardPos,
                            null,
                            true,
                        ),
                    )
                }
            })
    }
}
