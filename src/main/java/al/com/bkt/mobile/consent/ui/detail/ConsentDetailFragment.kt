/*
 * Shows the detail of one consent event, which arrives as a navigation argument, and drives its
 * approve-or-reverse action through a view model scoped to the host activity. bindViewModel
 * attaches the LiveData observers first. It then resets and seeds the view model, embeds a child
 * fragment chosen by consent type, binds observable fields and starts loading the detail. Results
 * return through observers: content sets the title and button, a status update leaves the screen,
 * and full approval pops to the overview. For QES approval, a logged workflow status triggers
 * sending an OTP, and the sent event opens the OTP screen.
 */
package al.com.bkt.mobile.consent.ui.detail

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.FragmentConsentDetailBinding
import al.com.bkt.mobile.consent.model.ConsentType
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.extension.goBack
import al.com.bkt.mobile.framework.util.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ConsentDetailFragment : BaseFragment<ConsentDetailViewModel, FragmentConsentDetailBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_consent_detail

    // The view model is shared with the hosting activity
    override val viewModel: Lazy<ConsentDetailViewModel>
        get() = activityViewModel<ConsentDetailViewModel>()
    /**
     * Read lazily from the fragment's arguments bundle through
     * ConsentDetailFragmentArgs.fromBundle, which throws if eventDetails is missing or null.
     */
    private val args: ConsentDetailFragmentArgs by navArgs()

    override fun bindViewModel(
        model: ConsentDetailViewModel,
        dataBinding: FragmentConsentDetailBinding
    ) {
        observeLiveData(dataBinding, model)

        args.let { args ->
            with(model) {
                // The view model outlives this fragment, so it is reset and seeded with this event
                // before anything reads from it.
                clearStates()
                initializeData(args.eventDetails)
                // A null event type falls back to HTML_CONTENT. The child fragment is added only
                // while the container is empty, so a recreated view whose child manager restored
                // the fragment does not get a second copy.
                getLayoutFragment(
                    ConsentType.getConsentTypeByValue(
                        args.eventDetails.type ?: ConsentType.HTML_CONTENT.type
                    )
                )?.takeIf { childFragmentManager.findFragmentById(dataBinding.fragmentContainer.id) == null }?.let { fragment ->
                    childFragmentManager.beginTransaction()
                        .add(dataBinding.fragmentContainer.id, fragment, null).commit()
                }

                dataBinding.loadingState = loadingState
                dataBinding.buttonActive = showActionButton
                dataBinding.buttonEnabled = buttonEnabled

                // A known product name titles the screen at once; otherwise the content observer
                // falls back to the category name.
                productName?.let {
                    (activity as? ConsentActivity)?.changeTitle(it)
                }

                getConsentDetail()

                // Seeds the counter from the navigation arguments; eventDetailLiveData later
                // refreshes it from the view model's own totals.
                updateConsentsCount(
                    totalConsents = args.eventDetails.totalConsents,
                    approveConsents = args.eventDetails.approvedConsentCount
                )
                dataBinding.btnAction.click {
                    // QES approval starts the workflow check keyed by the event id, which leads to
                    // the OTP chain observed below. Other approvals send the code
                    // getReverseActionCode returns for the current status, passing an empty string
                    // when no status is known.
                    if (isApprovementTypeQES()) {
                        checkWorkflow(referenceId = args.eventDetails.eventId.orEmpty())
                    } else {
                        updateConsentStatus(getReverseActionCode(consentStatus?.code.orEmpty()))
                    }
                }
            }
        }
    }

    private fun observeLiveData(
        dataBinding: FragmentConsentDetailBinding,
        viewModel: ConsentDetailViewModel
    ) {
        observe(viewModel.contentLiveData) {
            if (it != null) {
                if (viewModel.productName == null) {
                    (activity as? ConsentActivity)?.changeTitle(it.categoryName.orEmpty())
                }
                with(viewModel) {
                    // Only events explicitly marked as not read-only show the action button
                    viewModel.showActionButton.set(args.eventDetails.readOnly == false)
                    // The button label is derived from the status of the loaded content, empty
                    // when absent.
                    dataBinding.btnAction.text = getActionButtonText(it.status.orEmpty())
                }
            }
        }
        observe(viewModel.consentErrorLiveData) {
            dataBinding.errorViewState = it
        }
        observe(viewModel.consentStatusUpdateLiveData) {
            // Any status update result closes this screen.
            goBack()
        }
        observe(viewModel.eventDetailLiveData) {
            updateConsentsCount(
                totalConsents = viewModel.totalConsents,
                approveConsents = viewModel.approveConsents
            )
        }
        observe(viewModel.allConsentsApproved) {
            // Pops back to the overview and keeps it, since inclusive is false.
            findNavController().popBackStack(R.id.consentOverviewFragment, false)
        }
        // Logged QES status triggers sending the OTP; otpSentEvent then navigates with the view
        // model's event and reference ids.
        observe(viewModel.consentLogStatusLiveData) {
            viewModel.sendOtp()
        }
        observe(viewModel.otpSentEvent) {
            findNavController().navigate(
                ConsentDetailFragmentDirections.actionConsentDetailFragmentToConsentQESOtpFragment(
                    viewModel.eventId.orEmpty(),
                    viewModel.referenceId.orEmpty()
                )
            )
        }
    }

    /**
     * Example: total 3 and approved 1 fill the localized title with current "1" and total "3". A
     * null or zero total, or a null approved count, hides the view instead.
     */
    private fun updateConsentsCount(totalConsents: Int?, approveConsents: Int?) {
        with(binding) {
            if (totalConsents != null && totalConsents > 0 && approveConsents != null) {
                tvConsentsCount.text = localizedText(
                    al.com.bkt.localization.R.string.consent_step_title,
                    replacementList = listOf(
                        "current" to approveConsents.toString(),
                        "total" to totalConsents.toString()
                    )
                )
            } else {
                tvConsentsCount.gone()
            }
        }
    }
}
