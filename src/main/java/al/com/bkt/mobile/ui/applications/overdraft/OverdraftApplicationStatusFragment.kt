/*
 * Shows the status of one overdraft application, identified by a navigation argument, and lets the
 * customer approve or reject an offered limit or go to consent. bindViewModel sets the initial
 * binding values, sends the status event, attaches observers and then requests the application
 * detail. Each detail emission reloads the image and fills in the status text, colour, icon, info
 * rows and the optional decision panel. A customer decision with a status, or an OK result from
 * consent, reloads the detail and flags the activity-scoped applications list for refresh. Image
 * results come back through a nullable callback that is cleared when the view is destroyed.
 */
package al.com.bkt.mobile.ui.applications.overdraft

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormat
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.consent.ui.ConsentActivity
import al.com.bkt.mobile.data.model.overdraft.application.OverdraftCustomerDecisionType
import al.com.bkt.mobile.databinding.FragmentOverdraftApplicationStatusBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.framework.viewstate.ErrorViewState
import al.com.bkt.mobile.ui.applications.MyApplicationsViewModel
import al.com.bkt.mobile.util.extensions.textViewErrorAction
import android.app.Activity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import kotlin.Lazy
import kotlin.collections.listOf
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OverdraftApplicationStatusFragment : BaseFragment<OverdraftApplicationStatusViewModel, FragmentOverdraftApplicationStatusBinding>() {

    private val args by navArgs<OverdraftApplicationStatusFragmentArgs>()
    /**
     * Scoped to the activity so the applications list screen sees the refresh flag set here.
     */
    private val myApplicationsViewModel: MyApplicationsViewModel by activityViewModel()

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the fragment is started.
     */
    private val consentResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK reloads; a cancelled consent flow leaves the screen unchanged.
        if (it.resultCode == Activity.RESULT_OK) {
            vModel().getApplicationDetail(args.overdraftId)
            myApplicationsViewModel.updateNeedToRefreshOverdraftApplicationsData(true)
        }
    }

    private val imageLoadResultHandler: (Boolean) -> Unit = { success ->
        // Always hide the first-load progress loader; on success show image + status views,
        // on failure show the image error view state
        with(binding) {
            imageNonBlockingProgress.gone()
            // Image, status text and status icon are shown or hidden together, so a failed image
            // also hides the status.
            ivApplication.visibility = if (success) View.VISIBLE else View.GONE
            tvStatus.visibility = if (success) View.VISIBLE else View.GONE
            ivStatus.visibility = if (success) View.VISIBLE else View.GONE

            if (!success) {
                errorImage.errorViewState = ErrorViewState(null, Throwable(""))
                errorImage.root.visible()
            }
        }
    }

    /** Set to null in [onDestroyView]; set again each time the view is bound. */
    private var imageLoadCallback: ((Boolean) -> Unit)? = imageLoadResultHandler

    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_overdraft_application_status

    override val viewModel: Lazy<OverdraftApplicationStatusViewModel>
        get() = viewModel<OverdraftApplicationStatusViewModel>()

    override fun bindViewModel(model: OverdraftApplicationStatusViewModel, dataBinding: FragmentOverdraftApplicationStatusBinding) {
        with(dataBinding) {
            // Reassigned on every bind because onDestroyView nulls it; without this, a re-created
            // view would never hide its image loader.
            imageLoadCallback = imageLoadResultHandler
            loadingState = model.loadingState
            // Reads the current error once; later changes arrive through the error observer.
            errorViewState = model.applicationDetailErrorLiveData.value
            canGoToConsent = model.canGoToConsent

            // The status event is sent on every bind, before the detail request.
            model.sendOverdraftApplicationStatus()

            // Observers are attached before the request so its response is rendered when it
            // arrives.
            observeViewModel(dataBinding, model)

            model.getApplicationDetail(args.overdraftId)

            // Retry on the detail error view repeats the same request with the same overdraft id.
            errorDetails.textViewErrorAction?.click {
                model.getApplicationDetail(args.overdraftId)
            }

            layoutCustomerDecision.btnApprove.click {
                model.sendCustomerDecision(args.overdraftId, OverdraftCustomerDecisionType.ACCEPT)
            }
            layoutCustomerDecision.btnReject.click {
                model.sendCustomerDecision(args.overdraftId, OverdraftCustomerDecisionType.REJECT)
            }

            errorImage.textViewErrorAction?.click {
                imageNonBlockingProgress.visible()
                errorImage.root.gone()
                // Retries with the image URL of the last loaded detail, or an empty string if no
                // detail has loaded yet.
                ivApplication.loadImage(model.applicationDetailLiveData.value?.imageUrl ?: "", null, imageLoadCallback)
            }

            btnGoToConsent.click {
                // returnResultAfterSuccess is set so the consent screen reports back to
                // consentResultLauncher.
                consentResultLauncher.launch(ConsentActivity.callingIntent(requireContext(), returnResultAfterSuccess = true))
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so an image load that finishes late does not run the handler, which
        // touches the binding.
        imageLoadCallback = null
        super.onDestroyView()
    }

    private fun observeViewModel(dataBinding: FragmentOverdraftApplicationStatusBinding, model: OverdraftApplicationStatusViewModel) {
        with(dataBinding) {
            observe(model.applicationDetailLiveData) { statusModel ->
                // First-load progress loader visible on entry; hidden once the image resolves
                imageNonBlockingProgress.visible()

                ivApplication.loadImage(statusModel.imageUrl, null, imageLoadCallback)

                tvStatus.text = statusModel.status
                tvStatus.setTextColor(requireContext().color(statusModel.statusType.color))
                kvlInfo.values = statusModel.info
                ivStatus.setImageDrawable(requireContext().drawable(statusModel.statusType.icon))

                // Whether the decision panel shows is decided by the view model, not by fields of
                // this emission.
                if (model.isCustomerDecisionNeeded()) {
                    layoutCustomerDecision.root.visible()
                    // The approved limit is money-formatted in its own currency and placed into
                    // the approvedOverdraftLimit slot of the localized message.
                    layoutCustomerDecision.tvDecision.text = localizedText(
                        R.string.overdraft_customer_decision_message,
                        replacementList = listOf(
                            "approvedOverdraftLimit" to statusModel.overdraftAmount.value.toMoneyFormat(
                                requireContext(), statusModel.overdraftAmount.currency
                            )
                        )
                    )
                } else {
                    layoutCustomerDecision.root.gone()
                }
            }

            observe(model.applicationDetailErrorLiveData) {
                errorViewState = it
            }

            observe(model.sendCustomerDecisionResponseLiveData) {
                // A non-empty status counts as success and triggers the reload and list refresh; a
                // null or empty status only shows the description.
                if (!it.status.isNullOrEmpty()) {
                    model.getApplicationDetail(args.overdraftId)
                    myApplicationsViewModel.updateNeedToRefreshOverdraftApplicationsData(true)
                }
                // The description is shown whenever present, whether or not the decision
                // succeeded.
                it.resultDescription?.let { resultDescription ->
                    information(localizedText(R.string.information), resultDescription)
                }
            }
        }
    }
}
