/*
 * Shows the success screen after an installment split and decides where the user goes next.
 * bindViewModel marks the hosting activity's result as OK. It then sends both the back press and
 * the primary button to returnToCreditCard, which rebuilds the credit card screen from the card
 * holder name and position in the navigation arguments. The tertiary button navigates to
 * DashboardNavigator instead.
 */
package al.com.bkt.mobile.cards.credit.ui.divideinstallment.success

import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.navigator.DashboardNavigator
import al.com.bkt.mobile.cards.credit.ui.CreditCardActivity
import al.com.bkt.mobile.framework.BaseNewSuccessFragment
import al.com.bkt.mobile.framework.OnButtonClick
import al.com.bkt.mobile.framework.databinding.LayoutSuccessBinding
import al.com.bkt.mobile.framework.extension.handleBackPressed

import android.app.Activity

import androidx.navigation.fragment.navArgs

import kotlin.Lazy

import org.koin.androidx.viewmodel.ext.android.viewModel

class InstallmentDivideSuccessFragment : BaseNewSuccessFragment<InstallmentDivideSuccessViewModel, LayoutSuccessBinding>() {

    private val navArgs: InstallmentDivideSuccessFragmentArgs by navArgs()
    override val viewModel: Lazy<InstallmentDivideSuccessViewModel>
        get() = viewModel<InstallmentDivideSuccessViewModel>()

    override fun bindViewModel(model: InstallmentDivideSuccessViewModel, dataBinding: LayoutSuccessBinding) {
        // This runs on every bind, so whoever started the activity gets RESULT_OK whichever exit
        // the user takes.
        requireActivity().setResult(Activity.RESULT_OK)

        // Back skips the normal pop and takes the same exit as the primary button.
        handleBackPressed {
            returnToCreditCard()
        }

        setOnButtonClickListener(object : OnButtonClick {
            override fun onPrimaryButtonClicked() {
                returnToCreditCard()
            }

            override fun onTertiaryButtonClicked() {
                navigate(DashboardNavigator)
            }
        })
    }

    /**
     * Finishes the hosting activity and asks CreditCardActivity.callingIntent for the same card by
     * holder name and position, clearing the activities above it.
     */
    private fun returnToCreditCard() {
        requireActivity().finish()
        startActivity(CreditCardActivity.callingIntent(
            requireContext(),
            navArgs.cardHolderName,
            navArgs.cardPosition,
            null,
            killBackStack = true
        ))
    }
}
