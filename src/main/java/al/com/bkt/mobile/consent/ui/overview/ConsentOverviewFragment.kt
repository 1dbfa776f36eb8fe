/*
 * Shows one consent event's summary and its list of consents, and lets the user approve or reject
 * the event, sending QES-type approvals through a workflow check and OTP first. bindViewModel
 * copies the navigation arguments into the view model, then wires the adapter, comment field and
 * buttons, and finally calls observeViewModel. That method fills the screen from event-detail
 * LiveData and navigates when approve, reject, workflow, OTP, eID or timer events fire. The
 * navigation arguments and the view model's event id, comment and read-only flag are shared state
 * that the click handlers read later.
 */
package al.com.bkt.mobile.consent.ui.overview

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.consent.databinding.FragmentConsentOverviewBinding
import al.com.bkt.mobile.consent.model.ConsentApprovementType
import al.com.bkt.mobile.consent.model.EventDetail
import al.com.bkt.mobile.consent.model.EventDetailsDto
import al.com.bkt.mobile.consent.model.EventStatus
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.consent.ui.qesotp.EIDStatus
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.SpacingDecorator
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.util.setValueText
import al.com.bkt.mobile.uicomponents.AppTextField
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.Lazy

class ConsentOverviewFragment : BaseFragment<ConsentOverviewViewModel, FragmentConsentOverviewBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.consent.R.layout.fragment_consent_overview

    override val viewModel: Lazy<ConsentOverviewViewModel>
        get() = viewModel()

    /**
     * Carries eventId, productName, readOnly, referenceId, isMandatory and fromOnboarding; eventId
     * is nullable, so most uses go through orEmpty().
     */
    private val navArgs: ConsentOverviewFragmentArgs by navArgs()

    private val tokenProvider: TokenProvider by inject()

    /**
     * Resolved lazily on first use, so the access token passed to the adapter is whatever
     * tokenProvider holds at that moment, not at fragment creation.
     */
    private val adapter: ConsentOverviewAdapter by inject { tokenParameters() }

    private fun tokenParameters() = parametersOf(tokenProvider.accessToken)

    override fun bindViewModel(model: ConsentOverviewViewModel, dataBinding: FragmentConsentOverviewBinding) {
        dataBinding.loadingState = model.loadingState
        // For a mandatory event, back press shows an information dialog and stays on the screen,
        // so the user cannot leave without acting; otherwise it pops the back stack.
        handleBackPressed(viewLifecycleOwner) {
            if (navArgs.isMandatory) {
                information(
                    R.string.mandatory_event_info_description,
                    R.string.mandatory_event_info_title
                )
            } else {
                findNavController().popBackStack()
            }
        }

        // These setters must run before the click handlers and observers fire, because those read
        // the event id and read-only flag back from the model; a null eventId is stored as an
        // empty string.
        model.setEventId(navArgs.eventId.orEmpty())
        model.setProductName(navArgs.productName)
        // The title is set at once from the argument; if it is null, the event-detail observer
        // later sets it from the loaded event's product name.
        model.getProductName()?.let {
            (activity as? ConsentActivity)?.changeTitle(it)
        }
        model.setReadOnlyMode(navArgs.readOnly)
        model.referenceId = navArgs.referenceId

        // Opening a consent passes a snapshot of the total and approved counts taken at click
        // time, plus the onboarding flag, to the detail screen.
        adapter.setOnClickListener { item, _ ->
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToConsentDetailFragment(
                    EventDetailsDto(
                        consentId = item.id,
                        productName = item.consentTitle,
                        readOnly = model.getReadOnlyMode(),
                        type = item.consentType,
                        referenceId = navArgs.referenceId,
                        approveType = item.approvementType,
                        eventId = navArgs.eventId.orEmpty(),
                        totalConsents = model.getTotalConsents(),
                        approvedConsentCount = model.getApproveConsents(),
                        isFromOnboarding = navArgs.fromOnboarding
                    )
                )
            )
        }

        dataBinding.rvInformation.adapter = adapter
        dataBinding.rvInformation.addItemDecoration(
            SpacingDecorator(
                0,
                0,
                0,
                dataBinding.rvInformation.resources.getDimensionPixelSize(
                    al.com.bkt.mobile.uicomponents.R.dimen.space_large
                )
            )
        )

        // Every keystroke is stored in the model; the error label is hidden once the comment is
        // non-empty, but it is shown again only from the reject handler.
        dataBinding.edtComment.appTextFieldListener = object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.setComment(input)
                if (!model.getComment().isNullOrEmpty()) {
                    dataBinding.tvErrorComment.gone()
                }
            }
        }

        // Tapping the error view retries the load with the stored event id.
        dataBinding.errorConsentOverview.root.click {
            model.getEventDetail(model.getEventId().orEmpty())
        }

        dataBinding.btnApprove.click {
            // Only the first list item decides the path: if it is a ConsentItem with type "QES" or
            // "QES_DEFERRED", approval starts with checkWorkflow; an empty list or any other first
            // item gives false and approves directly.
            val shouldCheckWorkflow = (model.eventDetailItemsLiveData.value?.firstOrNull() as? ConsentItem)?.approvementType?.let { type ->
                type == "QES" || type == "QES_DEFERRED"
            } ?: false

            if (shouldCheckWorkflow) {
                model.checkWorkflow(navArgs.eventId.orEmpty())
            } else {
                model.approveEvent(model.getEventId().orEmpty())
            }
        }

        dataBinding.btnReject.click {
            // Assumes event details have already loaded; the reject button's enabled state is only
            // set from the event-detail observer.
            val eventDetails = model.eventDetailLiveData.value!!

            // A mandatory but empty comment marks the field as an error and cancels the reject;
            // otherwise the error state is cleared and the comment, possibly null or empty, is
            // sent with the rejection.
            if (model.isCommentMandatoryAndEmpty(eventDetails, model.getComment())) {
                dataBinding.edtComment.updateStatus(AppTextField.Status.ERROR)
                dataBinding.tvErrorComment.visible()
                return@click
            } else {
                dataBinding.edtComment.updateStatus(AppTextField.Status.ACTIVE)
                dataBinding.tvErrorComment.gone()
            }

            model.rejectEvent(model.getEventId().orEmpty(), model.getComment())
        }

        observeViewModel(dataBinding, model)
    }

    /**
     * Shows the status banner only for the pending-verification and sign-complete-waiting codes;
     * for the latter, a server info message from the view model takes precedence over the default
     * text. Any other status hides the banner.
     */
    private fun FragmentConsentOverviewBinding.updateStatus(status: String) {
        if (status == EventStatus.PENDING_VERIFICATION.code) {
            tvStatusTitle.text = localizedText(R.string.doc_qes_verifying_identity_title)
            tvStatusDescription.text = localizedText(R.string.doc_qes_verifying_identity_description)
            clStatusInfo.visible()
        } else if (status == EventStatus.SIGN_COMPLETE_WAITING.code) {
            tvStatusTitle.text = localizedText(R.string.doc_qes_signing_title)
            tvStatusDescription.text = if (vModel().isInfoMessageExist()) {
                vModel().getSignCompleteWaitingMessage()
            } else {
                localizedText(R.string.doc_qes_signing_description)
            }
            clStatusInfo.visible()
        } else {
            clStatusInfo.gone()
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod", "CognitiveComplexMethod")
    private fun observeViewModel(dataBinding: FragmentConsentOverviewBinding, model: ConsentOverviewViewModel) {
        observe(model.eventDetailLiveData) { eventDetails ->

            if (navArgs.fromOnboarding) {
                navigateToConsentDetailDirect(model, eventDetails)
            }

            if (model.getProductName().isNullOrEmpty()) (activity as? ConsentActivity)?.changeTitle(
                eventDetails.productName.orEmpty()
            )

            dataBinding.tvInfoTitle.text = eventDetails.activity

            // The created date is reformatted from the millisecond-precision format into
            // day-month-year with hour and minute.
            dataBinding.kvlDate.setValueText(
                eventDetails.createdDate.formatStringDate(
                    DateFormats.DEFAULT_FORMAT_WITH_MILISECONDS,
                    DateFormats.DATE_MONTH_YEAR_SPACE_HOUR_MINUTE
                )
            )
            dataBinding.kvlCase.setValueText(eventDetails.sourceExternalId.orEmpty())

            dataBinding.kvlRemainingTime.visibility = if (model.shouldShowRemainingTime(eventDetails)) View.VISIBLE else View.GONE

            // Comment visibility, the "optional" label and button enablement are applied only in
            // editable mode; in read-only mode they keep their previous state.
            if (!model.getReadOnlyMode()) {
                dataBinding.edtComment.visibility = if (model.isCommentShouldShow(eventDetails)) View.VISIBLE else View.GONE
                if (!model.isCommentMandatory(eventDetails)) {
                    dataBinding.edtComment.setSecondaryTitleText(localizedText(R.string.optional))
                    dataBinding.edtComment.setSecondaryTitleVisibility(true)
                }
                dataBinding.btnApprove.isEnabled = model.isApproveShouldBeEnabled(eventDetails)
                dataBinding.btnReject.isEnabled = model.isRejectShouldBeEnabled(eventDetails)
            }

            // Inside this branch read-only is true, so the expression always yields GONE;
            // approve-only events hide just the reject button, and all other events show both
            // buttons.
            if (model.getReadOnlyMode()) {
                dataBinding.groupButtons.visibility = if (!model.getReadOnlyMode()) View.VISIBLE else View.GONE
            } else if (eventDetails.approveOnly) {
                dataBinding.btnApprove.visible()
                dataBinding.btnReject.gone()
            } else {
                dataBinding.groupButtons.visible()
            }

            // approvementType is nullable, and Kotlin's equals on a null receiver returns false,
            // so a missing consent skips this block. The QES banner and binding type are set only
            // here and are never reset.
            if (eventDetails.consents?.firstOrNull()?.approvementType.equals("QES") ||
                eventDetails.consents?.firstOrNull()?.approvementType.equals("QES_DEFERRED")
            ) {
                dataBinding.updateStatus(eventDetails.status.orEmpty())
                dataBinding.approvementType = ConsentApprovementType.QES
            }
        }

        observe(model.eventDetailItemsLiveData) { items ->
            adapter.submitList(items)
        }

        observe(model.eventDetailErrorLiveData) { errorState ->
            dataBinding.eventErrorState = errorState
        }

        // Approve and reject lead to the same success screen, differing only in the success
        // arguments taken from the model.
        observe(model.eventApproved) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToEventActionSuccessFragment(
                    successArgs = model.getApproveSuccessArgs(),
                    isMandatory = navArgs.isMandatory
                )
            )
        }

        observe(model.eventRejected) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToEventActionSuccessFragment(
                    successArgs = model.getRejectSuccessArgs(),
                    isMandatory = navArgs.isMandatory
                )
            )
        }

        // Part of the QES approval chain: checkWorkflow, then workFlowCreatedEvent, then sendOtp,
        // then otpSentEvent, which opens the OTP screen with the event and reference ids.
        observe(model.workFlowCreatedEvent) {
            model.sendOtp()
        }

        observe(model.otpSentEvent) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionToConsentQESOtpFragment(
                    navArgs.eventId.orEmpty(),
                    navArgs.referenceId.orEmpty()
                )
            )
        }

        // The three eID outcomes open the same waiting screen, varying its texts, animation and
        // the EIDStatus the next screen acts on.
        observe(model.eidVerificationEvent) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToQesWaitingSigningFragment(
                    title = localizedText(R.string.eid_please_wait),
                    description = localizedText(R.string.eid_verification_success_waiting_signature_message),
                    animation = Animation.SUCCESS_BILL_LIST.asset,
                    status = EIDStatus.EID_VERIFICATION
                )
            )
        }
        observe(model.eidPendingEvent) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToQesWaitingSigningFragment(
                    title = localizedText(R.string.eid_please_wait),
                    description = localizedText(R.string.eid_verification_waiting_message),
                    animation = Animation.SUCCESS_BILL_LIST.asset,
                    status = EIDStatus.EID_PENDING
                )
            )
        }

        observe(model.eidRejectionThresholdExceededEvent) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionConsentOverviewFragmentToQesWaitingSigningFragment(
                    title = localizedText(R.string.doc_status_title_SUMMARY_rejected),
                    description = localizedText(R.string.doc_status_message_SUMMARY_rejected_visit_branch),
                    animation = Animation.SUCCESS_RIA.asset,
                    status = EIDStatus.EID_REJECTION_EXCEEDED
                )
            )
        }

        // The payload emitted by the view model is forwarded unchanged, together with the
        // possibly-null eventId.
        observe(model.videNotStartedEvent) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionToEidLandingFragment(
                    navArgs.eventId,
                    it
                )
            )
        }

        // Timer ticks update the remaining-time text; on expiry the buttons and comment field are
        // hidden, so no further action can be taken on screen.
        observe(model.onRemainingTimeChanged) {
            dataBinding.kvlRemainingTime.setValueText(it)
        }

        observe(model.onRemainingTimeExpired) {
            dataBinding.groupButtons.gone()
            dataBinding.edtComment.gone()
        }

        observe(model.triggerCheckWorkflowEvent) {
            // Here eventId is asserted non-null, whereas the approve button passes orEmpty() for
            // the same call.
            model.checkWorkflow(navArgs.eventId!!)
        }
    }

    /**
     * Navigates only when the first consent exists, has a non-empty id and has type exactly "QES";
     * "QES_DEFERRED" stays on this screen. The product name falls back to the consent's category
     * name, and the ids come from the view model rather than from the arguments.
     */
    private fun navigateToConsentDetailDirect(model: ConsentOverviewViewModel, eventDetails: EventDetail) {
        val consent = eventDetails.consents?.firstOrNull() ?: return
        if (consent.id.isNullOrEmpty()) return

        if (consent.approvementType.equals("QES")) {
            findNavController().navigate(
                ConsentOverviewFragmentDirections.actionToConsentDetailFragmentDirect(
                    EventDetailsDto(
                        consentId = consent.id!!,
                        productName = eventDetails.productName ?: consent.categoryName,
                        readOnly = model.getReadOnlyMode(),
                        type = consent.type,
                        referenceId = model.referenceId,
                        approveType = consent.approvementType,
                        eventId = model.getEventId(),
                        totalConsents = model.getTotalConsents(),
                        approvedConsentCount = model.getApproveConsents(),
                        isFromOnboarding = navArgs.fromOnboarding
                    )
                )
            )
        }
    }
}
