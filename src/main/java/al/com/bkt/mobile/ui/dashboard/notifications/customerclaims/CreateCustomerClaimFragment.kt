/*
 * Collects a customer claim's request type and description and sends the user to a success screen
 * once a case id comes back. The form writes each choice and each keystroke straight into the
 * shared CustomerClaimsViewModel. Observing customerClaim is the only path to navigation. A
 * response whose caseId is null or empty leaves the user on this form. The success screen gets
 * localized texts and the new case id through the generated directions class.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.data.model.customerclaims.CreateCustomerClaimResponse
import al.com.bkt.mobile.databinding.FragmentCreateCustomerClaimBinding
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.framework.success.SuccessArgs
import al.com.bkt.mobile.framework.util.observe
import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

class CreateCustomerClaimFragment :
    BaseFragment<CustomerClaimsViewModel, FragmentCreateCustomerClaimBinding>() {
    /**
     * Holds the latest description text, updated on every edit. It is the same value that is
     * pushed to the model.
     */
    var inputDescription = ""
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_create_customer_claim
    /**
     * Maps list position to a request type. Position 0 gives "Complaint", and any other position,
     * for example 1, gives "Suggestion". This relies on the item order set in bindViewModel.
     */
    private fun selectRequestType(model: CustomerClaimsViewModel, button: Int) {
        if (button == 0) {
            model.addRequestType("Complaint")
        } else {
            model.addRequestType("Suggestion")
        }
    }

    private fun observeCustomerClaim(model: CustomerClaimsViewModel) {
        // Each emission of customerClaim is a chance to navigate. Only the caseId check in
        // navigateToSuccess decides whether it happens.
        observe(model.customerClaim) {
            navigateToSuccess(this, model, it)
        }
    }

    private fun navigateToSuccess(
        fragment: CreateCustomerClaimFragment,
        model: CustomerClaimsViewModel,
        response: CreateCustomerClaimResponse
    ) {
        // A null or empty caseId stays on this screen.
        if ((response.caseId?.length ?: 0) > 0)
            // Passes the success title, the request-created message, the success animation, two
            // return labels, two nulls and the claim-id text. That last text pairs the "claimId"
            // key with the response's caseId.
            findNavController().navigate(
                CreateCustomerClaimFragmentDirections.actionCreateCustomerClaimToCreateCustomerClaimSuccess(
                    SuccessArgs(
                        fragment.localizedText(
                            R.string.success,
                        ),
                        fragment.localizedText(
                            R.string.request_created
                        ),
                        Animation.SUCCESS, fragment.localizedText(
                            R.string.return_my_finance

                        ),
                        fragment.localizedText(
                            R.string.return_to_notifications

                        ),
                        null,
                        null,
                        fragment.localizedText(
                            R.string.claims_success_claim_id, null, listOf("claimId" to response.caseId)
                        )
                    )
                )
            )

    }

    override fun bindViewModel(
        model: CustomerClaimsViewModel,
        dataBinding: FragmentCreateCustomerClaimBinding
    ) {
        dataBinding.vm = model
        dataBinding.lifecycleOwner = this
        // Sets "Complaint" before any click, so the model matches the first list item, which is
        // the one shown as default.
        model.addRequestType("Complaint")

        // Complaint must stay at index 0 and Suggestion at index 1, or selectRequestType stores
        // the wrong type.
        dataBinding.requestTypeComplaint.setItems(
            mutableListOf(
                localizedText(R.string.complaint),
                localizedText(R.string.suggestion)
            )
        )

        // The position is converted to Int before it is mapped to a request type.
        dataBinding.requestTypeComplaint.setOnItemClickListener { position ->
            selectRequestType(
                model, position.toInt()
            )
        }

        dataBinding.etMessageDescription.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, even whitespace only, enables the send button. Clearing the
                // field disables it again.
                dataBinding.btnSendMessage.isEnabled = s.toString().isNotEmpty()
                inputDescription = s.toString()
                // The model always holds the current text, so sending does not need to read the
                // field.
                model.setClaimDescription(inputDescription)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        // Observation starts only after the listeners are wired and the default type is set.
        observeCustomerClaim(model)

    }

    companion object {}

    override val viewModel: Lazy<CustomerClaimsViewModel>
        get() = viewModel<CustomerClaimsViewModel>()
}
