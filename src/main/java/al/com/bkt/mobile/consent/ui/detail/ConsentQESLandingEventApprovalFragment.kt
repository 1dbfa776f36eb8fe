/*
 * Shows a landing screen whose description includes the event name from the navigation arguments.
 * Tapping the action button navigates to the eID landing destination, passing on the event and
 * workflow ids. Arguments come lazily through navArgs, so they are parsed from the fragment's
 * bundle the first time bindViewModel reads them.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentQesEventApprovalLandingBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.EmptyViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.viewModel

class ConsentQESLandingEventApprovalFragment : BaseFragment<EmptyViewModel, FragmentConsentQesEventApprovalLandingBinding>() {
    override fun getLayoutId() = R.layout.fragment_consent_qes_event_approval_landing
    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel<EmptyViewModel>()

    private val args: ConsentQESLandingEventApprovalFragmentArgs by navArgs()
    override fun bindViewModel(model: EmptyViewModel, dataBinding: FragmentConsentQesEventApprovalLandingBinding) {
        // The localized template has its event_name placeholder replaced by the passed event name.
        dataBinding.txtDescription.text = localizedText(
            al.com.bkt.localization.R.string.document_approval_description,
            replacementList = listOf("event_name" to args.eventName)
        )
        // eventId is forwarded as it is, even when null, while workflowId is always non-null here.
        dataBinding.btnAction.click {
            findNavController().navigate(
                ConsentQESLandingEventApprovalFragmentDirections.actionToEidLandingFragment(
                    args.eventId,
                    args.workflowId
                )
            )
        }
    }
}
