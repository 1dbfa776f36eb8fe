/*
 * Shows the success screen after a beneficiary is deleted, taking the title, description,
 * animation and primary-button text from the navigation arguments. The primary button and the
 * system back press both leave through one exit path. That path reads deleteBeneficiaryBackOption
 * from the view model shared with the activity, so the screen that started the deletion decides
 * where the user lands.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.mynetwork.MyNetworkActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.Lazy

class DeleteBeneficiarySuccessFragment :
    BaseSuccessFragment<BeneficiaryDetailsViewModel, LayoutBaseSuccessBinding>() {
    private val fragmentArgs: DeleteBeneficiarySuccessFragmentArgs by navArgs()

    /**
     * Scoping the view model to the activity makes it the same instance the earlier screens used,
     * so the back option they set is visible here.
     */
    override val viewModel: Lazy<BeneficiaryDetailsViewModel>
        get() = activityViewModel()

    private fun navigateBack() {
        when (vModel().deleteBeneficiaryBackOption) {
            DeleteBeneficiaryBackOption.PAYMENT_AND_TRANSFERS -> {
                navigate(
                    DashboardActivity.callingIntent(requireContext(), 1)
                )
            }
            DeleteBeneficiaryBackOption.MY_NETWORK -> {
                navigate(MyNetworkActivity.callingIntent(requireContext()))
                // Only the MY_NETWORK path finishes the current activity, which removes it from
                // the back stack; the PAYMENT_AND_TRANSFERS path leaves it in place.
                activity?.finish()
            }
        }
    }

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Tying the handler to viewLifecycleOwner removes it when the view is destroyed, and it
        // replaces the default back behaviour with the same exit as the button.
        handleBackPressed(viewLifecycleOwner) {
            navigateBack()
        }

        setAppButtonPrimary(fragmentArgs.successArgs.txtPrimaryBtn) {
            navigateBack()
        }
        setAnimationView(
            fragmentArgs.successArgs.title,
            fragmentArgs.successArgs.description,
            fragmentArgs.successArgs.animationAsset.asset,
        )
    }
}
