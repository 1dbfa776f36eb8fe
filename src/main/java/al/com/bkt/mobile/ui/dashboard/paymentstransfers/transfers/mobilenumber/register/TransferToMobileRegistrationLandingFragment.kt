/*
 * Landing screen of the registration flow. It shows the landing animation, starts registration
 * when the button is tapped, and reacts to the result through LiveData. On success it navigates to
 * the success screen, and on error it shows an information dialog. The view model comes from the
 * host activity's store, so the return label set by the activity reaches the success screen.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.mobilenumber.register

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.databinding.FragmentTransferToMobileRegistrationLandingPageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import kotlin.LazyThreadSafetyMode.NONE
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

class TransferToMobileRegistrationLandingFragment :
    NavigationFragment<TransferToMobileRegistrationViewModel, FragmentTransferToMobileRegistrationLandingPageBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_transfer_to_mobile_registration_landing_page

    override val viewModel: Lazy<TransferToMobileRegistrationViewModel>
        get() = lazy(NONE) {
            // Using requireActivity().viewModelStore instead of the fragment's own store shares
            // state with TransferToMobileRegistrationActivity.
            resolveViewModel(
                TransferToMobileRegistrationViewModel::class,
                requireActivity().viewModelStore,
                extras = defaultViewModelCreationExtras,
                scope = getKoinScope(),
            )
        }

    override fun bindViewModel(
        model: TransferToMobileRegistrationViewModel,
        dataBinding: FragmentTransferToMobileRegistrationLandingPageBinding,
    ) {
        // Sets the PHONE_NUMBER_LANDING asset with progress 0.0.
        dataBinding.ivSuccess.setAnimationProgress(0.0f, Animation.PHONE_NUMBER_LANDING.asset)

        dataBinding.appBtnRegister.click {
            // The outcome comes back through the observers below, not as a return value.
            model.register()
        }

        observeRegistration(model)
    }

    private fun observeRegistration(model: TransferToMobileRegistrationViewModel) {
        // Each registeredEvent emission navigates once. The success screen's primary button uses
        // the activity-supplied returnButtonText.
        observe(model.registeredEvent) {
            findNavController().navigate(
                TransferToMobileRegistrationLandingFragmentDirections.actionTransferToMobileLandingToTransferSuccess(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(R.string.transfer_to_mobile_description_text),
                        animationAsset = Animation.PHONE_NUMBER_LANDING,
                        txtPrimaryBtn = model.returnButtonText,
                    )
                )
            )
        }

        // Only values whose isError() is true show the dialog. Any other value is ignored.
        observe(model.errorRegisterContactLiveData) { err ->
            if (err.isError())
                information(localizedText(R.string.information), err.getErrorMessage(requireContext()))
        }
    }
}
