/*
 * Shows the shared success layout filled from the SuccessArgs passed in navigation, with a primary
 * button that opens the beneficiary screen in its add flow and a tertiary button that goes back.
 * The screen uses an empty ViewModel from Koin, so all its content comes from the navigation
 * arguments.
 */
package al.com.bkt.mobile.ui.dashboard.mynetwork.newcontact.notvalidcustomer

import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryActivity
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.data.BeneficiaryFlow
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyNetworkNotValidBKTCustomerFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Reads the fragment's arguments lazily through
     * MyNetworkNotValidBKTCustomerFragmentArgs.fromBundle, which throws if successArgs is missing
     * or null.
     */
    private val navArgs by navArgs<MyNetworkNotValidBKTCustomerFragmentArgs>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Button labels come from the same SuccessArgs that fills the rest of the layout.
        setAppButtonPrimary(navArgs.successArgs.txtPrimaryBtn) { navigateToAddBeneficiary() }
        setTertiaryButton(navArgs.successArgs.txtTertiaryBtn) { navigateBack() }
        setSuccessArgs(navArgs.successArgs, false)
    }

    private fun navigateToAddBeneficiary() {
        navigate(BeneficiaryActivity.callingIntent(requireContext(), null, BeneficiaryFlow.ADD))
        // Finishing the hosting activity after starting the beneficiary screen means going back
        // from it does not return to this flow.
        requireActivity().finish()
    }

    private fun navigateBack() {
        goBack()
    }

    /**
     * Each read builds a new Lazy, but Koin hands back the ViewModel held for this fragment.
     */
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()
}
