/*
 * Shows the details of one customer claim: it reads a Claim from the fragment arguments under
 * "claim_key", stores its caseId on the view model and asks for the claim details. Each details
 * response fills the header fields and an expandable message history. Each error is handed to the
 * binding. The retry buttons and the new-message sheet all reuse model.caseId, so they act on
 * whichever case the arguments last set. Sending a new message leads to a success screen through
 * the generated directions.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.NavigationFragment
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.convertDateToAmPm
import al.com.bkt.mobile.bktutil.extensions.formatStringDate
import al.com.bkt.mobile.data.model.customerclaims.Claim
import al.com.bkt.mobile.data.model.customerclaims.Communication
import al.com.bkt.mobile.data.model.customerclaims.CustomerClaimsDetailsResponse
import al.com.bkt.mobile.databinding.FragmentClaimsDetailsBinding
import al.com.bkt.mobile.databinding.ItemCustomerClaimMessageBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage.ClaimNewMessageBottomSheet
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding
import al.com.bkt.mobile.util.setFormattedDate

import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView

import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimsDetailsFragment :
    NavigationFragment<CustomerClaimsViewModel, FragmentClaimsDetailsBinding>() {

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_claims_details

    override val viewModel: Lazy<CustomerClaimsViewModel>
        get() = viewModel<CustomerClaimsViewModel>()

    override fun bindViewModel(model: CustomerClaimsViewModel, dataBinding: FragmentClaimsDetailsBinding) {
        // If the arguments are missing or hold no Claim, no caseId is set and no details request
        // is made.
        arguments?.let { args ->
            val claim = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("claim_key", Claim::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parcelable>("claim_key") as? Claim
            }
            claim?.let {
                // The caseId is kept on the view model so that the retries and the bottom sheet
                // can send it again without reading the arguments.
                model.caseId = it.caseId
                model.getCustomerClaimsDetails(model.caseId)
            }
        }
        dataBinding.btnAddMessage.setOnClickListener {
            showNewMessageSheet(model, this, it)
        }
        // Both error layouts re-send the same details request for the stored case.
        dataBinding.layoutErrorCustomerClaimsDetailInfo.tvTryAgain.click { retryDetails(model, it) }
        dataBinding.layoutErrorCustomerClaimsDetailList.tvTryAgain.click {  retryDetailsList(model, it) }
        observeState(model, dataBinding)
    }

    private fun showNewMessageSheet(
        model: CustomerClaimsViewModel,
        fragment: ClaimsDetailsFragment,
        view: View
    ) {
        // The sheet gets the stored caseId. Its listener callback is the only route to the success
        // screen.
        val bottomSheet = ClaimNewMessageBottomSheet.newInstance(model.caseId)
        bottomSheet.setListener {
            navigateToSuccess(fragment)
        }
        // Because the sheet is shown through childFragmentManager, it belongs to this fragment's
        // lifecycle. "newComment" is its fragment tag.
        bottomSheet.show(fragment.childFragmentManager, "newComment")
    }

    /**
     * This builds SuccessArgs from four localized strings and the SUCCESS animation. The
     * directions' arguments getter throws unless SuccessArgs is Parcelable or Serializable.
     */
    private fun navigateToSuccess(fragment: ClaimsDetailsFragment) {
        val animation = Animation.SUCCESS

        val title = fragment.localizedText(R.string.success)
        val description = fragment.localizedText(R.string.request_created)
        val ctaButton = fragment.localizedText(R.string.go_to_my_finance)
        val secondaryCta = fragment.localizedText(R.string.return_to_notifications)

        val successArgs = SuccessArgs(title, description, animation, ctaButton, secondaryCta)
        val action =
            ClaimsDetailsFragmentDirections.actionClaimsDetailsFragmentToCustomerClaimsFeedbackSuccessFragment(
                successArgs
            )
        fragment.findNavController().navigate(action)

    }

    private fun retryDetails(
        model: CustomerClaimsViewModel,
        tvTryAgain: MaterialTextView
    ) {
        model.getCustomerClaimsDetails(model.caseId)
    }

    private fun retryDetailsList(
        model: CustomerClaimsViewModel,
        tvTryAgain: MaterialTextView
    ) {
        model.getCustomerClaimsDetails(model.caseId)
    }
    private fun observeState(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentClaimsDetailsBinding
    ) {
        // Each details emission re-renders the whole screen. Each error emission replaces the
        // error state on the binding.
        observe(model.customerClaimsDetails) { response ->
            renderClaim(dataBinding, this, model, response)
        }
        observe(model.errorCustomerClaimsDetail){ error ->
            showErrorState(dataBinding, error)
        }
    }

    private fun renderClaim(
        binding: FragmentClaimsDetailsBinding,
        fragment: ClaimsDetailsFragment,
        model: CustomerClaimsViewModel,
        response: CustomerClaimsDetailsResponse
    ) {
        binding.tvStatus.text = response.claim.caseStatus
        // The creation date is re-parsed from DEFAULT_FORMAT_WITHOUT_TIME and shown in the output
        // format.
        binding.tvClaimsOpenDate.text =
            response.claim.creationDate.formatStringDate(
                DateFormats.DEFAULT_FORMAT_WITHOUT_TIME,
                DateFormats.SMARTPAY_CREATE_TICKET_EXPIRE_DATE_OUTPUT_FORMAT
            )
        // The open time is set only when the conversion returns non-null. A null result leaves the
        // previous text in place.
        response.claim.creationDateTime.convertDateToAmPm(DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT)
            ?.let {
                binding.tvClaimsOpenTime.text = it
            }
        binding.tvDescDetails.text = response.claim.description
        binding.tvCaseId.text = response.claim.caseId
        binding.tvCategory.text = response.claim.category
        // The add-message button appears only when the claim allows feedback.
        binding.btnAddMessage.isVisible = response.claim.allowFeedback
        // With no communications, the history view is hidden and the method returns before
        // setData. Whatever data the view held before stays in it.
        binding.expandableMessageHistory.isGone = response.communications.isEmpty()
        if (!response.communications.isNotEmpty()) return
        // The display binder builds the collapsed header row. The list binder inflates one view
        // for each Communication.
        binding.expandableMessageHistory.setData(
            Communication::class.java,
            listItems = response.communications,
            displayItemBinder = { c: Class<*>, parent: ViewGroup ->
                createHistoryHeaderView(fragment, response, c, parent)
            },
            listItemBinder = { message: Communication, parent: ViewGroup? ->
                createMessageView(fragment, model, message, parent)
            }
        )
    }

    /**
     * Customer messages get an xlarge start margin and a medium end margin, which pushes the card
     * toward the end side. Bank messages mirror these margins and use the bank icon.
     */
    private fun createMessageView(
        fragment: ClaimsDetailsFragment,
        model: CustomerClaimsViewModel,
        message: Communication,
        parent: ViewGroup?
    ): View =
        ItemCustomerClaimMessageBinding
            .inflate(fragment.layoutInflater, parent, false)
            .apply {
                //Below Android P the card elevation is set in code
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    cardView.cardElevation = 8f
                }
                setMessage(message)
                if (!message.bank) {
                    // getProfileImagePath gives a (path, authenticated) pair. The session token is
                    // passed only when the pair is marked authenticated. A null pair falls back to
                    // the default customer icon.
                    model.getProfileImagePath()?.let { (path, authenticated) ->
                        ivIcon.setAccountImage(path, null, if (authenticated) model.getToken() else "", null)
                    } ?: kotlin.run {
                        ivIcon.setImageDrawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_customer)
                    }

                    val startMargin =
                        fragment.resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)
                    val endMargin =
                        fragment.resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)

                    // updateLayoutParams casts to LinearLayout.LayoutParams, so the card must sit
                    // directly inside a LinearLayout in the item layout, or the cast throws.
                    cardView.updateLayoutParams<LinearLayout.LayoutParams> {
                        marginStart = startMargin
                        marginEnd = endMargin
                    }
                } else {
                    ivIcon.setImageDrawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_bxs_bank)
                    val startMargin =
                        fragment.resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_medium)
                    val endMargin =
                        fragment.resources.getDimensionPixelSize(al.com.bkt.mobile.uicomponents.R.dimen.space_xlarge)

                    cardView.updateLayoutParams<LinearLayout.LayoutParams> {
                        marginStart = startMargin
                        marginEnd = endMargin
                    }
                }
                // The message timestamp is parsed with CUSTOMER_CLAIM_INPUT_FORMAT and shown in
                // CUSTOMER_CLAIM_OUTPUT_FORMAT.
                tvDate.setFormattedDate(
                    message.dateTime,
                    DateFormats.CUSTOMER_CLAIM_INPUT_FORMAT,
                    DateFormats.CUSTOMER_CLAIM_OUTPUT_FORMAT
                )
            }.root

    /**
     * This builds the collapsed header of the message history. The key is the localized history
     * label, and the value is the message_count string with its placeholder filled by the list
     * size. For example, 3 communications fill it with "3".
     */
    private fun createHistoryHeaderView(
        fragment: ClaimsDetailsFragment,
        response: CustomerClaimsDetailsResponse,
        c: Class<*>,
        parent: ViewGroup
    ): View =
        ItemDropDownKeyValueBinding
            .inflate(fragment.layoutInflater, parent, false).apply {
                txtKey.text = fragment.localizedText(R.string.talking_history)
                txtValue.text =
                    fragment.requireContext().localizedText(
                        R.string.message_count,
                        replacementList = listOf("message_count" to response.communications.size.toString())
                    )
            }.root

    private fun showErrorState(
        binding: FragmentClaimsDetailsBinding,
        state: ErrorViewState
    ) {
        // The error is stored in the binding's data variable, so the layout's bound views reflect
        // it.
        binding.claimsDetailsErrorViewState = state
    }
}
