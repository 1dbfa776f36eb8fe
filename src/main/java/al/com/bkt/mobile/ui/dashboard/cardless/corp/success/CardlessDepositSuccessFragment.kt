/*
 * Shows the success screen after a cardless deposit by filling the base success layout with the
 * ATM and validity period taken from navigation arguments. The Save action turns the root view
 * into a bitmap and stores it through IOUtility. When write-storage permission is missing, Save
 * asks for it through permissionLauncher2, and the result comes back in onPermissionResult. The
 * Share action builds a localized text from the success arguments and passes it to IOUtility.
 * Every save outcome is shown to the user as an information message.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.corp.success

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.extensions.navigate
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.databinding.LayoutWithdrawalDepositSuccessExtraInfoBinding
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.EmptyViewModel
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.ui.dashboard.DashboardActivity
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.Manifest
import android.graphics.Bitmap
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CardlessDepositSuccessFragment : BaseSuccessFragment<EmptyViewModel, LayoutBaseSuccessBinding>() {

    /**
     * Holds the successArgs, atm and validityTime values that every part of the screen reads.
     */
    private val args by navArgs<CardlessDepositSuccessFragmentArgs>()
    override val viewModel: Lazy<EmptyViewModel> get() = viewModel()

    private val ioUtil by inject<IOUtility>()

    override fun bindViewModel(model: EmptyViewModel, dataBinding: LayoutBaseSuccessBinding) {
        // The primary button's label comes from the success arguments, and pressing it opens
        // DashboardActivity with the arguments 1 and "".
        setAppButtonPrimary(args.successArgs.txtPrimaryBtn) {
            navigate(DashboardActivity.callingIntent(requireContext(), 1, ""))
        }

        // The container is shown first. Inflating with attachToParent set to true then adds the
        // ATM details straight into it, so no addView call is needed.
        dataBinding.extraInfoContainer.visible()
        val atmDetails = LayoutWithdrawalDepositSuccessExtraInfoBinding.inflate(
            layoutInflater, dataBinding.extraInfoContainer, true
        )
        // The ATM icon is placed at the start of the text and sized to its intrinsic bounds.
        atmDetails.tvInfo1.apply {
            setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(requireContext(), al.com.bkt.mobile.uicomponents.R.drawable.ic_atm_info),
                null,
                null,
                null
            )
            text = args.atm
        }
        // If validityTime is 24, the text reads "24 " followed by the localized word for hours.
        atmDetails.tvInfo2.text = "${args.validityTime} ${localizedText(al.com.bkt.localization.R.string.hours)}"

        setSuccessArgs(args.successArgs, false)
        setInfoTextAppearance(al.com.bkt.mobile.uicomponents.R.style.BigTextAppearance_Bold)

        actionButtonListener = object : ActionButtonListener {
            override fun onActionButtonClicked(actionButton: ActionButton) {
                when (actionButton) {
                    is ActionButton.Save -> {
                        // Three paths: with permission the screenshot is taken now; after an
                        // earlier denial the user sees an explanation and is asked again;
                        // otherwise the system dialog is shown. onPermissionResult continues the
                        // save.
                        if (requireContext().hasWriteStoragePermission())
                            saveScreenshot(dataBinding.root, R.color.dusty_white)
                        else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            information(al.com.bkt.localization.R.string.saving_image_permission_needed)
                            permissionLauncher2.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        } else permissionLauncher2.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    is ActionButton.Share -> {
                        // When infoText is null, the transactionCode placeholder is filled with an
                        // empty string, so the message is still built.
                        val message = localizedText(al.com.bkt.localization.R.string.new_withdrawal_success_info_message,
                            replacementList = listOf(
                                "successMessage" to args.successArgs.description,
                                "transactionCode" to (args.successArgs.infoText ?: "")
                            ))
                        ioUtil.shareText(requireContext(), message)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * This is registered as a field initializer, so it exists before the fragment is created. The
     * Activity Result API requires registration to happen before the fragment starts.
     */
    private val permissionLauncher2 = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ::onPermissionResult
    )

    /**
     * Receives true when the user grants the permission and false when they deny it. Both cases
     * end with a message or a save attempt.
     */
    private fun onPermissionResult(result: Boolean) {
        if (result) {
            try {
                // The catch covers exceptions thrown directly while capturing or storing. Failures
                // that IOUtility reports through its callback go to onSaveFailure instead.
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (ex: Exception) {
                information(al.com.bkt.localization.R.string.deposit_success_save_fail)
            }
        } else information(al.com.bkt.localization.R.string.saving_image_permission_needed)
    }

    /**
     * The view is drawn onto the given background colour.
     */
    private fun saveScreenshot(view: View, @ColorRes backgroundColor: Int) {
        val bitmap: Bitmap = ioUtil.takeScreenShot(requireContext(),
            view,
            backgroundColor)
        // The file name fills the "time" placeholder with the current epoch milliseconds, so saves
        // made in different milliseconds get different names.
        ioUtil.saveImageToStorage(
            requireContext(),
            bitmap,
            localizedText(al.com.bkt.localization.R.string.deposit_save_file_name, replacementList = listOf("time" to "${System.currentTimeMillis()}")),
            { onSaveSuccess() },
            { ex -> onSaveFailure(ex) }
        )
    }

    private fun onSaveSuccess() {
        information(al.com.bkt.localization.R.string.deposit_success_save_success)
    }

    /**
     * Shows the same message as the catch in onPermissionResult, so the user sees the same result
     * for both kinds of failure.
     */
    private fun onSaveFailure(ex: Exception) {
        information(al.com.bkt.localization.R.string.deposit_success_save_fail)
    }
}
