package al.com.bkt.mobile.ui.deposit.add

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.analytics.lanralia.rate.ProcessCode
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import al.com.bkt.localization.R as LocalizationR

import android.Manifest
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.firebase.crashlytics.FirebaseCrashlytics

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddDepositSuccessFragment : BaseSuccessFragment<AddDepositViewModel, LayoutBaseSuccessBinding>(), ActionButtonListener {
    private val navArgs: AddDepositSuccessFragmentArgs by navArgs()
    /**
     * The view model is scoped to the activity, so state from the deposit entry screens is shared
     * here and must be reset before navigating back.
     */
    override val viewModel get() = activityViewModel<AddDepositViewModel>()

    override fun getProcessCode() = ProcessCode.OpenDeposit

    override fun getRequestJson() = navArgs.successArgs.requestJson

    override fun bindViewModel(model: AddDepositViewModel, dataBinding: LayoutBaseSuccessBinding) {
        setAppButtonPrimary(title = navArgs.successArgs.txtPrimaryBtn) {
            // Clears the shared entry state first; otherwise the add-deposit screen would reopen
            // with this deposit's values.
            vModel().resetValues()
            findNavController().navigate(AddDepositSuccessFragmentDirections.actionAddDepositSuccessToAddDeposit())
        }
        // The second argument is passed as true for this screen; its meaning is decided by the
        // base class.
        setSuccessArgs(navArgs.successArgs, true)
        setActionButtonListener(this)
    }

    private val ioUtil: IOUtility by inject()

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Share -> {
                // The share and save paths both capture the whole root view over the same
                // background color, so the image matches what is on screen.
                val imageBitmap = ioUtil.takeScreenShot(requireContext(), binding.root, R.color.dusty_white)
                ioUtil.shareImage("com.bkt.bktkosovo", localizedText(this, LocalizationR.string.cash_advance), imageBitmap, requireContext())
            }
            is ActionButton.Save -> {
                if (requireContext().hasWriteStoragePermission()) {
                    saveScreenshot(binding.root, R.color.dusty_white)
                } else {
                    // Once the user has denied the permission before, only a message is shown and
                    // the system dialog is not launched again from here.
                    if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        information(LocalizationR.string.saving_image_permission_needed)
                    } else {
                        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created;
     * registering later in the lifecycle is rejected by the activity result API.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            // Permission is granted, save the screenshot.
            try {
                // Unlike the direct path on a granted permission, failures here are caught,
                // reported to Crashlytics and shown as a save failure.
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ex)
                information(LocalizationR.string.file_save_fail)
            }
        } else {
            // Tell the user that saving needs the denied permission.
            information(LocalizationR.string.permission_needed_to_save)
        }
    }

    private fun saveScreenshot(view: View, drawColor: Int) {
        // The deposits label is passed to the storage helper, which reports back through the
        // success and failure callbacks.
        ioUtil.takeScreenShot(requireContext(), view, drawColor).also { bitmap ->
            ioUtil.saveImageToStorage(requireContext(), bitmap, localizedText(this, LocalizationR.string.deposits), ::onSaveSuccess, ::onSaveFailure)
        }
    }

    /**
     * The exception is not logged here; only the message is shown.
     */
    private fun onSaveFailure(ex: Exception) {
        information(LocalizationR.string.file_save_fail)
    }

    private fun onSaveSuccess() {
        information(LocalizationR.string.file_save_success)
    }
}
