/*
 * Shows a confirmation screen before a beneficiary is deleted. It reads the beneficiary's name, id
 * and type from the navigation arguments. It fills the illustration view with a warning title, a
 * description naming the beneficiary and the delete animation, and asks the view model to delete
 * when the confirm button is clicked. The view model is scoped to the host activity, so this
 * screen shares one instance with other fragments in that activity. When the view model's
 * beneficiaryDelete emits, the screen navigates to the success screen, and the label of that
 * screen's button comes from the view model's deleteBeneficiaryBackOption.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiarydetails

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.beneficiaries.DeleteBeneficiaryResponse
import al.com.bkt.mobile.databinding.FragmentDeleteBeneficiaryConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DeleteBeneficiaryConfirmFragment:
    NavigationFragment<BeneficiaryDetailsViewModel, FragmentDeleteBeneficiaryConfirmationBinding>() {

    /**
     * Read lazily from the fragment's arguments through
     * DeleteBeneficiaryConfirmFragmentArgs.fromBundle, which throws if any of the three keys is
     * missing or null.
     */
    private val args : DeleteBeneficiaryConfirmFragmentArgs by navArgs()
    override fun getLayoutId() = al.com.bkt.mobile.R.layout.fragment_delete_beneficiary_confirmation
    /**
     * Koin's activityViewModel() returns a Lazy tied to the activity scope, so every fragment that
     * asks for it in the same activity gets the same BeneficiaryDetailsViewModel.
     */
    override val viewModel: Lazy<BeneficiaryDetailsViewModel>
        get() = activityViewModel()

    override fun bindViewModel(
        model: BeneficiaryDetailsViewModel,
        dataBinding: FragmentDeleteBeneficiaryConfirmationBinding
    ) {
        with(model){
            sendDeleteBeneficiaryConfirmationEvent()
        }

        dataBinding.illustrationView.apply {
            setTitle(localizedText(R.string.delete_beneficiary_warning_title_text))
            // The localized template's "beneficiaryName" placeholder is replaced with the name
            // from the arguments, and the success message later uses the same key.
            setDescription(
                localizedText(
                    resId = R.string.delete_beneficiary_warning_text,
                    replacementList = listOf("beneficiaryName" to args.beneficiaryName)
                )
            )
            setAnimationProgress(0f, Animation.BENEFICIARY_DELETE.asset)
        }

        with(dataBinding){
            btnConfirm.click {
                // The id and type go to the view model exactly as received from navigation, and
                // the result comes back through beneficiaryDelete rather than from this call.
                model.deleteBeneficiary(args.beneficiaryId, args.beneficiaryType)
            }
        }

        // The observer is registered in the same bind as the click handler, so a delete response
        // is handled even if it arrives soon after the click.
        observeBeneficiaryDelete(model)
    }

    private fun observeBeneficiaryDelete(model: BeneficiaryDetailsViewModel) {
        observe(model.beneficiaryDelete){
            navigateToSuccess(model, it)
        }
    }

    /**
     * Builds SuccessArgs with a fixed success title, a description that names the beneficiary
     * again, the success animation, and a primary button text resolved from the string id that
     * deleteBeneficiaryBackOption holds in the shared view model.
     */
    private fun navigateToSuccess(model: BeneficiaryDetailsViewModel, response: DeleteBeneficiaryResponse){
        findNavController()
            .navigate(
                DeleteBeneficiaryConfirmFragmentDirections.actionToDeleteBeneficiarySuccessFragment(
                    SuccessArgs(
                        title = localizedText(R.string.success),
                        description = localizedText(
                            resId = R.string.delete_beneficiary_success_message,
                            replacementList = listOf("beneficiaryName" to args.beneficiaryName)
                        ),
                        animationAsset = Animation.SUCCESS,
                        txtPrimaryBtn = localizedText(model.deleteBeneficiaryBackOption.backButtonTextId)
                    )
                )
            )
    }
}
