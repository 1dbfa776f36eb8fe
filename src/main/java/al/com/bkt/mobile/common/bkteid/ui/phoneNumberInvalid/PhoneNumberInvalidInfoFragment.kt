/*
 * Shows an informational screen for a rejected phone number. The title and message depend on the
 * reference type carried in the `sourceData` navigation argument. Retry opens the privacy policy
 * destination and forwards that same `sourceData` unchanged. Cancel and system back both take one
 * exit path: they close the hosting activity with `RESULT_CANCELED`. `args` is resolved lazily, so
 * it is first read inside `bindViewModel` and the click handlers, after the fragment already has
 * its arguments.
 */
package al.com.bkt.mobile.common.bkteid.ui.phoneNumberInvalid

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.bkteid.R
import al.com.bkt.mobile.common.bkteid.databinding.FragmentPhoneNumberInvalidBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.setTexts
import android.app.Activity
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import al.com.bkt.localization.R as LocalizationR

class PhoneNumberInvalidInfoFragment :
    BaseFragment<EmptyViewModel, FragmentPhoneNumberInvalidBinding>() {

    /**
     * The screen keeps no state of its own, so the empty view model type is all the base class
     * needs.
     */
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel<EmptyViewModel>()
    override fun getLayoutId(): Int = R.layout.fragment_phone_number_invalid
    override fun bindViewModel(
        model: EmptyViewModel,
        dataBinding: FragmentPhoneNumberInvalidBinding,
    ) {

        // This is an exact, case-sensitive comparison. Only "ONBOARDING" selects the eid texts,
        // and every other value falls through to the doc texts.
        if (args.sourceData.referenceType == "ONBOARDING") {
            dataBinding.ivMobileNoInvalid.setTexts(
                localizedText(LocalizationR.string.eid_phone_rejected_title),
                localizedText(LocalizationR.string.eid_phone_rejected_message)
            )
        } else {
            dataBinding.ivMobileNoInvalid.setTexts(
                localizedText(LocalizationR.string.doc_phone_rejected_title),
                localizedText(LocalizationR.string.doc_phone_rejected_message)
            )
        }

        dataBinding.btnRetry.click {
            navigateToPrivacyPolicy(it)
        }

        dataBinding.btnCancel.click {
            onCancelClicked(it)
        }

        // Inside this lambda `this` is the `OnBackPressedCallback`. Back therefore ends the flow
        // like cancel does, instead of popping to the previous destination.
        handleBackPressed(this) {
            onBackPressed(this)
        }
    }

    private fun onBackPressed(callback: OnBackPressedCallback) {
        finishWithCancel()
    }

    private fun onCancelClicked(view: AppButton) {
        finishWithCancel()
    }

    /**
     * This closes the whole host activity, not only this fragment. It reports `RESULT_CANCELED` to
     * whichever activity started the host.
     */
    private fun finishWithCancel() {
        requireActivity().apply {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Forwarding the same `sourceData` lets the next screen see the reference type unchanged.
     */
    private fun navigateToPrivacyPolicy(view: AppButton) {
        findNavController().navigate(
            PhoneNumberInvalidInfoFragmentDirections.actionToEIDPrivacyPolicyFragment(args.sourceData)
        )
    }

    /**
     * Resolved from the fragment's arguments on first access. It throws if "sourceData" is absent
     * or null, as `fromBundle` enforces.
     */
    private val args: PhoneNumberInvalidInfoFragmentArgs by navArgs()
}
