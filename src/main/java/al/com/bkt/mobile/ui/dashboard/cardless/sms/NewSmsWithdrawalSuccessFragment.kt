/*
 * Shows the success screen after a cardless SMS withdrawal, filling the shared base success layout
 * from navigation arguments and adding a block with the amount and validity hours. The primary
 * button opens the dashboard or pops the back stack, depending on the activity-scoped cardless
 * view model. One listener handles the Save and Share action buttons. Save captures the root view
 * as an image and stores it, requesting the write permission first when it is missing. Share sends
 * localized text built from the success description and transaction code.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.LayoutWithdrawalDepositSuccessExtraInfoBinding
import al.com.bkt.mobile.extensions.setAmount
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.ui.dashboard.cardless.CardLessViewModel
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding

import android.Manifest
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NewSmsWithdrawalSuccessFragment :
    BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    private val ioUtil by inject<IOUtility>()

    /**
     * Scoped to the activity, so it holds state shared with the other cardless screens; here it
     * decides where the primary button leads.
     */
    private val cardLessViewModel: CardLessViewModel by activityViewModels()
    private val args by navArgs<NewSmsWithdrawalSuccessFragmentArgs>()

    override val viewModel: Lazy<EmptyViewModel>
        get() = viewModel()
    override val requestJson: String?
        get() = args.successArgs.requestJson

    override val processCode: ProcessCode
        get() = ProcessCode.CardlessWithdrawal

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // Fills the common success content from the navigation arguments.
        setSuccessArgs(args.successArgs, true)
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            if (cardLessViewModel.isInApp()) {
                navigate(DashboardActivity.callingIntent(requireContext(), 1))
            } else {
                findNavController().popBackStack()
            }
        }

        // The container is made visible, then the extra-info layout is inflated with
        // attachToParent true, so it is added directly as its child.
        dataBinding.extraInfoContainer.visible()
        LayoutWithdrawalDepositSuccessExtraInfoBinding
            .inflate(layoutInflater, dataBinding.extraInfoContainer, true).apply {
                tvInfo1.setAmount(args.amount.value, args.amount.currency)
                // The raw validity argument is followed by the localized hours word; a
                // validityTime of "24" would read as "24" plus that word.
                tvInfo2.text = args.validityTime + " " + localizedText(al.com.bkt.localization.R.string.hours)
                setInfoTextAppearance(al.com.bkt.mobile.uicomponents.R.style.BigTextAppearance_Bold)
            }
        actionButtonListener = object : ActionButtonListener {
            override fun onActionButtonClicked(actionButton: ActionButton) {
                if (actionButton is ActionButton.Save) {
                    // If permission is already granted, the image is saved at once. When a
                    // rationale should be shown, an explanation message comes before the request.
                    // In both request cases the outcome is handled by permissionLauncher.
                    if (requireContext().hasWriteStoragePermission()) {
                        binding.root.saveScreenshot(R.color.dusty_white)
                    } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        information(al.com.bkt.localization.R.string.saving_image_permission_needed)
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    } else permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else if (actionButton is ActionButton.Share) {
                    val shareMessage = localizedText(
                        al.com.bkt.localization.R.string.new_withdrawal_success_info_message,
                        replacementList = listOf(
                            "successMessage" to args.successArgs.description,
                            "transactionCode" to (args.successArgs.infoText ?: "")
                        )
                    )
                    ioUtil.shareText(
                        requireContext(),
                        shareMessage
                    )
                }
            }
        }
    }

    /**
     * Captures the receiver view with the given background color passed to takeScreenShot. The
     * file name embeds the current epoch milliseconds, so saves made at different milliseconds get
     * different names. The outcome returns through onSaveSuccess or onSaveFailure.
     */
    private fun View.saveScreenshot(background: Int) {
        ioUtil.apply {
            takeScreenShot(requireContext(), this@saveScreenshot, background).also {
                saveImageToStorage(
                    requireContext(),
                    it,
                    localizedText(
                        al.com.bkt.localization.R.string.withdrawal_save_file_name,
                        replacementList = listOf("time" to System.currentTimeMillis().toString())
                    ),
                    ::onSaveSuccess,
                    ::onSaveFailure
                )
            }
        }
    }

    /**
     * Registered in a field initializer, so registration happens during fragment construction,
     * before the fragment is created, as registerForActivityResult requires. If the user denies
     * the permission, they are told it is needed.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { success: Boolean ->
            if (success) {
                // Unlike the direct save in the listener, this path catches any exception from
                // capturing or saving and shows the failure message.
                try {
                    binding.root.saveScreenshot(R.color.dusty_white)
                } catch (exc: Exception) {
                    information(al.com.bkt.localization.R.string.withdrawal_success_save_fail)
                }
            } else information(al.com.bkt.localization.R.string.saving_image_permission_needed)
        }

    private fun onSaveSuccess() {
        information(al.com.bkt.localization.R.string.withdrawal_success_save_success)
    }

    /**
     * The exception itself is not surfaced; the user only sees the generic failure message.
     */
    private fun onSaveFailure(exception: Exception) {
        information(al.com.bkt.localization.R.string.withdrawal_success_save_fail)
    }
}
