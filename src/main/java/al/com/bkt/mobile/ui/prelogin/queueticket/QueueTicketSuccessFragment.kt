/*
 * Shows the success screen for a generated queue ticket, filling the shared success layout in
 * bindViewModel from the navigation arguments. Its view model is scoped to the hosting activity.
 * The Share and Save action buttons both capture a screenshot of the root view. Save first checks
 * write-storage permission and either saves at once or requests it through a launcher whose
 * callback does the save. The primary button opens branch directions for the generated ticket, but
 * only after the Play Services check passes.
 */
package al.com.bkt.mobile.ui.prelogin.queueticket

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.Manifest
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.uicomponents.R as UiComponentsR

class QueueTicketSuccessFragment :
    BaseSuccessFragment<QueueTicketListingViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    /**
     * Supplies successArgs, which carries the texts, buttons and animation, and generatedTicket,
     * which goes to the directions screen.
     */
    private val args: QueueTicketSuccessFragmentArgs by navArgs()

    private val ioUtil : IOUtility by inject()

    /**
     * Created as a property initializer, so the launcher is registered while the fragment is being
     * constructed. On grant it saves the screenshot, and on denial it shows the permission-needed
     * message.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // Any exception from capturing or saving on this path is shown as the save-failure
            // message.
            try {
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (e: Exception) {
                information(LocalizationR.string.queue_ticket_save_fail)
            }
        } else {
            information(LocalizationR.string.saving_image_permission_needed)
        }
    }

    /**
     * Resolved through activityViewModel, so fragments in the same activity get the same
     * QueueTicketListingViewModel instance.
     */
    override val viewModel: Lazy<QueueTicketListingViewModel>
        get() = activityViewModel()

    /**
     * Saves a screenshot of view drawn over backgroundColor. The file name joins title and
     * description with a hyphen, so title "Ticket" and description "A12" give "Ticket-A12". The
     * result is reported through the success or fail listener.
     */
    private fun saveScreenshot(view: View, backgroundColor: Int) {
        val bitmap = ioUtil.takeScreenShot(requireContext(), view, backgroundColor)
        ioUtil.saveImageToStorage(context = requireContext(),
            bitmap = bitmap,
            fileName = "${args.successArgs.title}-${args.successArgs.description}",
            successListener = {
                information(LocalizationR.string.queue_ticket_save_success)
            },
            failListener = {
                information(LocalizationR.string.queue_ticket_save_fail)
            })
    }

    /**
     * Only Share and Save are handled here, and any other action button is ignored.
     */
    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Share -> {
                // Takes a fresh screenshot of the root view with the same background colour that
                // Save uses.
                ioUtil.shareImage(
                    "com.example.queueapp",
                    localizedText(LocalizationR.string.queue_ticket_share_ticket_title),
                    ioUtil.takeScreenShot(
                        requireContext(), binding.root, R.color.dusty_white
                    ), requireContext()
                )
            }

            is ActionButton.Save -> {
                // If the permission is already held, the image is saved straight away and the
                // launcher is skipped.
                if (requireContext().hasWriteStoragePermission()) {
                    saveScreenshot(binding.root, R.color.dusty_white)
                } else {
                    // When the user has declined before, the message is shown and the permission
                    // is asked for again.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        information(LocalizationR.string.saving_image_permission_needed)
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else {
                        // A rejected or "don't ask again" state then shows the same message
                        // without prompting.
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }

            else -> {}
        }
    }

    override fun bindViewModel(
        model: QueueTicketListingViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        // Every value shown on screen comes from args.successArgs, not from the view model.
        setAnimationView(
            args.successArgs.title,
            args.successArgs.description,
            args.successArgs.animationAsset.asset
        )
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            // When Play Services are unavailable, the check may show its own dialog and the user
            // stays on this screen.
            if (checkPlayServices()) {
                findNavController().navigate(
                    QueueTicketSuccessFragmentDirections.actionTicketSuccessFragmentToTicketBranchDirectionsFragment(
                        args.generatedTicket
                    )
                )
            }
        }
        // Finishes the whole hosting activity, not just this fragment.
        setTertiaryButton(args.successArgs.txtTertiaryBtn) { activity?.finish() }
        setInfoTextAppearance(UiComponentsR.style.MediumTextAppearance)
        setDescriptionTextAppearance(UiComponentsR.style.QueueTicketNumberStyle)
        setActionButtons(args.successArgs.actionButtons)
        setInfoText(args.successArgs.infoText)
        // Registers this fragment so taps on the buttons set by setActionButtons reach
        // onActionButtonClicked.
        actionButtonListener = this@QueueTicketSuccessFragment
    }

    /**
     * Utility function to check if Google Play Services is available and updated.
     *
     * @return true if Google Play Services is available and updated.
     * @return false if Google Play Services is not available or not updated.
     */
    private fun checkPlayServices(): Boolean {
        val googleAPI = GoogleApiAvailability.getInstance()
        val result: Int = googleAPI.isGooglePlayServicesAvailable(requireContext())
        if (result != ConnectionResult.SUCCESS) {
            // Resolvable errors show the Play Services dialog tied to this fragment. Errors that
            // cannot be resolved return false with no message.
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result, GOOGLE_PLAY_SERVICES_REQUEST_CODE)?.show()
            }
            return false
        }
        return true
    }

    companion object {
        /**
         * Request code passed to getErrorDialog for the Play Services resolution dialog.
         */
        const val GOOGLE_PLAY_SERVICES_REQUEST_CODE = 2404
    }
}
