/*
 * Shows a success screen built on BaseNewSuccessFragment with the shared success layout, and gets
 * its empty view model from Koin. In bindViewModel it registers two button handlers. The primary
 * button opens the dashboard. The tertiary button closes the current activity and reopens
 * CreditCardActivity for the card named in the navigation arguments.
 */
package al.com.bkt.mobile.cards.credit.ui.details.automaticpayment.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreditCardAutomaticPaymentSuccessFragment :
    BaseNewSuccessFragment<CreditCardAutomaticPaymentSuccessViewModel, LayoutSuccessBinding>() {

    /**
     * These are decoded from the fragment's arguments bundle on first access, so reading them
     * throws if the title or success data is missing.
     */
    private val args: CreditCardAutomaticPaymentSuccessFragmentArgs by navArgs()

    override val viewModel: Lazy<CreditCardAutomaticPaymentSuccessViewModel>
        get() = viewModel()

    override fun bindViewModel(
        model: CreditCardAutomaticPaymentSuccessViewModel,
        dataBinding: LayoutSuccessBinding
    ) {
        // Only the primary and tertiary callbacks are overridden, so any other button in the
        // layout keeps whatever default OnButtonClick provides.
        setOnButtonClickListener(object : OnButtonClick {

            override fun onPrimaryButtonClicked() {
                navigate(DashboardNavigator)
            }

            override fun onTertiaryButtonClicked() {
                // Finishing the host first removes it from the back stack, so Back from the
                // reopened card screen does not return here; the fourth callingIntent argument is
                // passed as null.
                requireActivity().finish()
                navigate(
                    CreditCardActivity.callingIntent(
                        requireContext(),
                        args.selectedCardTitle,
                        args.selectedCardPos,
                        null,
                    )
                )
            }

        })
    }
}
