/*
 * Shows the QR ticket just created for receiving money into an account, with its formatted amount
 * and expiry. From here the user can save a screenshot of the screen, share the QR as an image, or
 * start SmartPayActivity again. The ticket comes from a view model scoped to the activity, so it
 * is the same object the amount-entry step filled in. Saving checks the write-storage permission
 * first. When the permission is missing, the request goes through permissionLauncher and resumes
 * in onPermissionResult, which makes the same saveScreenshot call.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.toMoneyFormatExponentResize
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.extensions.toQrBitmap
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.FragmentQrAccountSuccessQrGeneratedBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.BaseFragment
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.extension.handleBackPressed
import al.com.bkt.mobile.ui.prelogin.smartpay.SmartPayActivity
import android.Manifest
import androidx.activity.result.contract.ActivityResultContracts
import android.view.View
import kotlin.Lazy
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class QRAccountGeneratedSuccessFragment :
    BaseFragment<CreateQrAccountSpecifyAmountViewModel, FragmentQrAccountSuccessQrGeneratedBinding>() {
    override fun getLayoutId(): Int = al.com.bkt.mobile.R.layout.fragment_qr_account_success_qr_generated

    /**
     * Scoped to the activity rather than the fragment, so the ticket is shared with the other
     * screens of this flow.
     */
    override val viewModel: Lazy<CreateQrAccountSpecifyAmountViewModel>
        get() = activityViewModel()

    private val utility: IOUtility by inject()

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is started; the granted flag is handed to onPermissionResult.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            onPermissionResult(it)
        }

    private fun onPermissionResult(granted: Boolean) = when {
        granted -> {
            // Any exception while capturing or saving the screenshot is turned into the
            // save-failure message.
            try {
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (e: Exception) {
                information(al.com.bkt.localization.R.string.queue_ticket_save_fail)
            }
        }
        else -> {
            information(al.com.bkt.localization.R.string.saving_image_permission_needed)
        }
    }

    private fun saveScreenshot(view: View, drawColor: Int) {
        val bitmap = utility.takeScreenShot(requireContext(), view, drawColor)
        // The file name is the ticket's IBAN and currency joined by a dash, and a missing ticket
        // makes both parts the text null. Success and failure are reported through the two
        // callbacks.
        utility.saveImageToStorage(
            requireContext(),
            bitmap,
            "${vModel().qrTicketModel?.iban}-${vModel().qrTicketModel?.currency}",
            { information(al.com.bkt.localization.R.string.queue_ticket_save_success) },
            { information(al.com.bkt.localization.R.string.queue_ticket_save_fail) }
        )
    }

    override fun bindViewModel(
        model: CreateQrAccountSpecifyAmountViewModel,
        dataBinding: FragmentQrAccountSuccessQrGeneratedBinding
    ) {
        dataBinding.apply {
            item = model.qrTicketModel
            // Left null when there is no ticket; a missing currency is passed to the formatter as
            // an empty string.
            txtAmount.text = model.qrTicketModel?.let {
                it.amount.toMoneyFormatExponentResize(
                    requireContext(),
                    model.qrTicketModel?.currency.orEmpty(),
                    0.58f
                )
            }
            txtExpire.text =
                "${localizedText(al.com.bkt.localization.R.string.expires_at_with_colon)} ${model.qrTicketModel?.expireDate}"
            btnReturn.click {
                activity?.finish()
                navigate(SmartPayActivity.callingIntent(requireContext()))
            }
            btnSave.click {
                when {
                    requireContext().hasWriteStoragePermission() -> {
                        saveScreenshot(binding.root, R.color.dusty_white)
                    }
                    // Once the user has denied the permission, the rationale message is shown and
                    // the system dialog is requested again.
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                        information(al.com.bkt.localization.R.string.saving_image_permission_needed)
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    else -> {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
            btnShare.click {
                // Nothing happens if the ticket, its QR payload or the bitmap made from it is
                // null.
                model.qrTicketModel?.qr?.toQrBitmap()?.let {
                    utility.shareImage("com.bkt.bktkosovo", localizedText(al.com.bkt.localization.R.string.queue_ticket_share_ticket_title), it, requireContext())
                }
            }
            // Back behaves exactly like the return button: it finishes this activity and starts
            // SmartPayActivity.
            handleBackPressed {
                activity?.finish()
                navigate(SmartPayActivity.callingIntent(requireContext()))
            }
        }
    }
}
