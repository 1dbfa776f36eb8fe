/*
 * Drives the screen where a user confirms approving or rejecting one pending approval. Navigation
 * arguments supply the decision name and the approval id; the view model then loads the detail
 * rows into the list and, for a rejection only, the rejection types into a drop-down. User input
 * (reason text, chosen type) is pushed into the view model, and its validation result toggles the
 * action button. Results come back as LiveData events, and each reject, approve or
 * needs-more-approval outcome navigates to the success screen with its own message.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.data.model.profile.business.ApproveResult
import al.com.bkt.mobile.data.model.profile.business.RejectionType
import al.com.bkt.mobile.databinding.FragmentPendingApprovalConfirmationBinding
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.framework.ConfirmationType
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.ApprovalDecision
import al.com.bkt.mobile.ui.dashboard.myfinance.pendingapproval.confirmation.adapter.ApprovalDetailAdapter
import al.com.bkt.mobile.uicomponents.AppTextField
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R as uicomponentsR
import al.com.bkt.mobile.uicomponents.recyclerview.MarginDecoration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class PendingApprovalConfirmationFragment :
    NavigationFragment<PendingApprovalConfirmationViewModel, FragmentPendingApprovalConfirmationBinding>() {

    /**
     * Filled only from pendingApprovalDetailLiveData; the adapter replaces its items on each
     * emission.
     */
    private val detailAdapter: ApprovalDetailAdapter by inject()

    private val stringProvider: StringProvider by inject()

    private val navArgs: PendingApprovalConfirmationFragmentArgs by navArgs()

    override val viewModel: Lazy<PendingApprovalConfirmationViewModel> get() = viewModel()

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_pending_approval_confirmation

    override fun onDestroyView() {
        // Detaches the reason listener before base teardown so the old text field stops writing
        // into the view model once its view is gone.
        binding.etRejectionReason.setAppTextFieldListener(null)
        super.onDestroyView()
    }

    /**
     * Runs after the user accepts a confirmation dialog and resends the pending action. For
     * approval, each flag reports which dialog was accepted: DATE gives approve(true, false),
     * GENERIC gives approve(false, true), and any other type gives approve(false, false). A
     * rejection is always resent as reject(true).
     */
    override fun positiveConfirmation(confirmationType: ConfirmationType) {
        super.positiveConfirmation(confirmationType)
        if (vModel().decision == ApprovalDecision.APPROVED) {
            vModel().approve(
                confirmationType == ConfirmationType.DATE,
                confirmationType == ConfirmationType.GENERIC,
            )
        } else {
            vModel().reject(true)
        }
    }

    override fun bindViewModel(model: PendingApprovalConfirmationViewModel, dataBinding: FragmentPendingApprovalConfirmationBinding) {
        // Set first because the binding, the validation and every later decision branch, including
        // the click and confirmation handlers, read model.decision.
        model.decision = ApprovalDecision.getDecisionByName(navArgs.decision)
        dataBinding.decision = model.decision
        dataBinding.rejectionReasonLoaded = model.rejectionReasonLoadedState
        dataBinding.detailLoadingState = model.detailLoadingState
        // Validates once on entry; the result reaches the button through the validation observer
        // registered below.
        model.validate()
        // Rejection types are fetched only for a rejection; approvals never fill the drop-down.
        if (model.decision == ApprovalDecision.REJECTED) {
            model.rejectionTypes()
        }
        // Kept on the model so the retry handler can reload the same record; a null id is sent as
        // an empty string.
        model.pendingApprovalLogOid = navArgs.id
        model.getDetail(model.pendingApprovalLogOid.orEmpty())
        dataBinding.rvApprovalDetail.adapter = detailAdapter
        dataBinding.btnAction.setOnClickListener {
            onActionClicked(model, it)
        }
        dataBinding.errorDetail.tvTryAgain.setOnClickListener {
            onRetryClicked(model, it)
        }
        dataBinding.etRejectionReason.setAppTextFieldListener(object :
            AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                model.rejectionReason = input
            }
        })
        dataBinding.rvApprovalDetail.addItemDecoration(MarginDecoration(0, 0, 50, 0))

        handleBackPressedOnDeeplink(viewLifecycleOwner)

        // Observers are attached last, after the decision, id and listeners are in place, so every
        // handler sees a fully set-up model.
        observeViewModel(dataBinding, model)
    }

    private fun onActionClicked(
        model: PendingApprovalConfirmationViewModel,
        view: View
    ) {
        // The first attempt calls reject() and approve() with default arguments;
        // positiveConfirmation later resends them with explicit flags.
        if (model.decision == ApprovalDecision.REJECTED) {
            model.reject()
        } else {
            model.approve()
        }
    }

    private fun onRetryClicked(
        model: PendingApprovalConfirmationViewModel,
        view: View
    ) {
        // Reloads the details with the id stored at bind time instead of rereading the navigation
        // arguments.
        model.getDetail(model.pendingApprovalLogOid.orEmpty())
    }

    private fun observeViewModel(
        dataBinding: FragmentPendingApprovalConfirmationBinding,
        model: PendingApprovalConfirmationViewModel,
    ) {
        observe(model.pendingApprovalDetailLiveData) {
            onDetailLoaded(it)
        }
        observe(model.pendingApprovalErrorLiveData) {
            onErrorStateChanged(dataBinding, it)
        }
        observe(model.rejectionTypesLiveData) {
            onRejectionTypesLoaded(model, dataBinding, it)
        }
        observe(model.validationLiveData) {
            onValidationChanged(dataBinding, it)
        }
        observe(model.rejectEvent) {
            onRejectEvent(model)
        }
        observe(model.approveEvent) {
            onApproveResult(model, it)
        }
        observe(model.needMoreApprovalEvent) {
            onNeedMoreApproval(it)
        }
    }

    private fun onRejectEvent(model: PendingApprovalConfirmationViewModel) {
        // A rejection result has no reference number or extra field, so both are null.
        navigateToSuccess(
            model.getSuccessArgs(
                stringProvider.getLocalizedTextById(R.string.success),
                stringProvider.getLocalizedTextById(R.string.pending_approval_reject_message),
                null,
                null
            )
        )
    }

    private fun onApproveResult(model: PendingApprovalConfirmationViewModel, result: ApproveResult) {
        // A null or empty reference picks the generic text. For reference "ABC123", the
        // "referenceNumber" placeholder in the approve message is replaced with "ABC123", and the
        // same reference and extra field are passed on in the success arguments.
        val message = if (result.referenceNumber.isNullOrEmpty()) {
            localizedText(R.string.approved_successfully)
        } else {
            localizedText(
                resId = R.string.pending_approval_approve_message,
                replacementList = listOf("referenceNumber" to result.referenceNumber.orEmpty())
            )
        }
        navigateToSuccess(
            model.getSuccessArgs(
                stringProvider.getLocalizedTextById(R.string.success),
                message,
                result.referenceNumber,
                result.extraField
            )
        )
    }

    private fun onNeedMoreApproval(needsMoreApproval: Boolean) {
        // Only true navigates; a false emission leaves the user on this screen.
        if (needsMoreApproval) {
            navigateToSuccess(
                vModel().getSuccessArgs(
                    stringProvider.getLocalizedTextById(R.string.success),
                    stringProvider.getLocalizedTextById(R.string.pending_approval_needs_more_approval),
                    null,
                    null
                )
            )
        }
    }

    private fun onDetailLoaded(details: List<ApprovalDetailItem>) {
        detailAdapter.setItems(details)
    }

    private fun onErrorStateChanged(
        binding: FragmentPendingApprovalConfirmationBinding,
        errorViewState: ErrorViewState
    ) {
        binding.detailErrorViewState = errorViewState
        // The reject group is hidden on error but is not shown again here when the error clears.
        if (errorViewState.isError()) {
            binding.groupReject.gone()
        }
    }

    private fun onRejectionTypesLoaded(
        model: PendingApprovalConfirmationViewModel,
        binding: FragmentPendingApprovalConfirmationBinding,
        rejectionTypes: List<RejectionType>
    ) {
        // Marks reasons as loaded before the drop-down is filled, so the bound layout can react to
        // the flag.
        model.rejectionReasonLoadedState.set(true)
        // Initial selection comes from the index the view model keeps, so a selection made earlier
        // can be shown again when the list is rebuilt.
        binding.dropDownRejectionTypes.setItems(
            childFragmentManager,
            rejectionTypes,
            { inflater, parent ->
                inflateRejectionTypeView(inflater, parent)
            },
            { item, view, updated ->
                bindRejectionTypeView(item, view, updated)
            },
            selectionListener = { i, selectedItem ->
                onRejectionTypeSelected(model, i, selectedItem)
            },
            initialSelectedIndex = model.selectedRejectionTypeIndex,
            bottomSheetTitle = localizedText(R.string.rejection_type)
        )
    }

    private fun inflateRejectionTypeView(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            uicomponentsR.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindRejectionTypeView(item: RejectionType, view: View, updated: Boolean) {
        (view as TextView).text = item.name
    }

    private fun onRejectionTypeSelected(
        model: PendingApprovalConfirmationViewModel,
        i: Int,
        rejectionType: RejectionType
    ) {
        // The index is ignored; the view model tracks the selection itself.
        model.selectRejectionType(rejectionType)
    }

    private fun onValidationChanged(
        binding: FragmentPendingApprovalConfirmationBinding,
        isValid: Boolean
    ) {
        // The button is enabled only while the view model reports valid input.
        binding.btnAction.isEnabled = isValid
    }

    private fun navigateToSuccess(state: SuccessArgs) {
        // Every outcome leaves through this one action, so the success screen receives only the
        // SuccessArgs built by the view model.
        val action =
            PendingApprovalConfirmationFragmentDirections.actionPendingApprovalConfirmationFragmentToPendingApprovalSuccessFragment(
                successArgs = state
            )
        findNavController().navigate(action)
    }
}
