/*
 * Shows the success screen at the end of the online-limit flow and wires its buttons. The primary
 * button opens the dashboard. The tertiary button closes the current activity and reopens
 * CreditCardActivity for the card title and position received as navigation arguments. The
 * handlers are installed from bindViewModel through the base class's listener setter.
 */
package al.com.bkt.mobile.cards.credit.ui.details.onlinelimit

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding

import androidx.navigation.fragment.navArgs

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CreditCardOnlineLimitSuccessFragment :
    BaseNewSuccessFragment<CreditCardOnlineLimitViewModel, LayoutSuccessBinding>() {

    // Shared with the activity so the flow's other screens see the same instance
    override val viewModel: Lazy<CreditCardOnlineLimitViewModel>
        get() = activityViewModel<CreditCardOnlineLimitViewModel>()

    override fun bindViewModel(model: CreditCardOnlineLimitViewModel, dataBinding: LayoutSuccessBinding) {
        super.setOnButtonClickListener(ButtonClick())
    }

    /**
     * navArgs reads the fragment's arguments Bundle through fromBundle on first access, which
     * happens only in the tertiary handler. A missing or null required argument therefore throws
     * only when that button is pressed.
     */
    private val args by navArgs<CreditCardOnlineLimitSuccessFragmentArgs>()

    private inner class ButtonClick : OnButtonClick {
        override fun onPrimaryButtonClicked() {
            navigate(DashboardNavigator)
        }

        override fun onTertiaryButtonClicked() {
            // finish() only schedules the activity's teardown, so requireContext() and args below
            // are still usable to start the replacement activity.
            requireActivity().finish()
            navigate(
                CreditCardActivity.callingIntent(
                    requireContext(),
                    args.selectedCardTitle,
                    args.selectedCardPos,
                    null
                )
            )
        }
    }

}
