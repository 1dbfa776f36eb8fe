/*
 * Shows a success screen built from navigation arguments and lets the user close it, share it or
 * save a screenshot of it. bindViewModel fills the shared success layout from navArgs, wires the
 * primary button to finish the host activity with RESULT_OK, and registers this fragment as the
 * action-button listener until onDestroyView clears it. Share and Save both capture binding.root
 * over the dusty_white colour. Save first checks the write-storage permission and may go through
 * permissionLauncher, whose callback either saves or reports the denial. Every save outcome is
 * reported to the user only through short information messages.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.uncategorized

import al.com.bkt.localization.localizedText
import al.com.bkt.localization.R as LocalizationR
import al.com.bkt.mobile.base.success.BaseSuccessFragment
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.bktutil.extensions.hasWriteStoragePermission
import al.com.bkt.mobile.bktutil.util.IOUtility
import al.com.bkt.mobile.framework.R
import al.com.bkt.mobile.framework.success.ActionButton
import al.com.bkt.mobile.framework.success.ActionButtonListener
import al.com.bkt.mobile.uicomponents.databinding.LayoutBaseSuccessBinding
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class BudgetTransactionSplitByCategorySuccessFragment :
    BaseSuccessFragment<BudgetUncategorizedTransactionsViewModel, LayoutBaseSuccessBinding>(),
    ActionButtonListener {

    /**
     * Read lazily from the fragment arguments through fromBundle, so the first access throws if
     * successArgs is missing or null.
     */
    private val navArgs by navArgs<BudgetTransactionSplitByCategorySuccessFragmentArgs>()

    private val ioUtil by inject<IOUtility>()

    /**
     * Scoped to the host activity rather than this fragment, so the same instance outlives this
     * screen's view.
     */
    override val viewModel: Lazy<BudgetUncategorizedTransactionsViewModel>
        get() = activityViewModel()

    /**
     * The empty Intent carries no extras, so the caller learns only RESULT_OK; nothing happens if
     * the fragment is already detached and activity is null.
     */
    private fun finishWithResult() {
        activity?.apply {
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }

    override fun bindViewModel(
        model: BudgetUncategorizedTransactionsViewModel,
        dataBinding: LayoutBaseSuccessBinding
    ) {
        setAppButtonPrimary(
            navArgs.successArgs.txtPrimaryBtn,
            { finishWithResult() }
        )
        setSuccessArgs(navArgs.successArgs, true)
        // Paired with the reset in onDestroyView, so the listener is set only while a view exists.
        actionButtonListener = this
    }

    override fun onActionButtonClicked(actionButton: ActionButton) {
        when (actionButton) {
            is ActionButton.Share -> {
                // The screenshot is taken at tap time, and this path makes no permission check.
                ioUtil.shareImage(
                    "com.bkt.bktkosovo",
                    localizedText(LocalizationR.string.split_categories),
                    ioUtil.takeScreenShot(
                        requireContext(),
                        binding.root,
                        R.color.dusty_white
                    ),
                    requireContext()
                )
            }
            is ActionButton.Save -> {
                // Three paths: save at once if granted, explain and ask again if the user denied
                // before, otherwise ask through the launcher.
                if (requireContext().hasWriteStoragePermission()) {
                    saveScreenshot(binding.root, R.color.dusty_white)
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // The request is launched right after the rationale message, without waiting
                    // for the user to dismiss it.
                    showPermissionNeededMessage()
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                } else {
                    permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
            else -> Unit
        }
    }

    /**
     * The screenshot is captured synchronously before the save starts; the result comes back
     * through the success and error callbacks, not as a return value.
     */
    private fun saveScreenshot(view: View, color: Int) {
        ioUtil.saveImageToStorage(
            requireContext(),
            ioUtil.takeScreenShot(requireContext(), view, color),
            localizedText(LocalizationR.string.split_categories),
            { onSaveSuccess() },
            { onSaveError(it) }
        )
    }

    private fun onSaveSuccess() {
        showSaveSuccessMessage()
    }

    private fun onSaveError(exception: Exception) {
        showSaveFailMessage()
    }

    // Saves the screenshot once the storage permission has been granted
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // it is the grant result for WRITE_EXTERNAL_STORAGE.
        if (it) {
            // Exceptions thrown synchronously by saveScreenshot are recorded in Crashlytics and
            // shown as a save failure; errors passed to the error callback go to onSaveError
            // instead.
            try {
                saveScreenshot(binding.root, R.color.dusty_white)
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
                showSaveFailMessage()
            }
        } else {
            // A denial only shows the message, including when the system refuses without showing a
            // dialog.
            showPermissionNeededMessage()
        }
    }

    private fun showPermissionNeededMessage() {
        information(LocalizationR.string.permission_needed_to_save)
    }

    private fun showSaveFailMessage() {
        information(LocalizationR.string.file_save_fail)
    }

    private fun showSaveSuccessMessage() {
        information(LocalizationR.string.file_save_success)
    }

    override fun onDestroyView() {
        // Cleared before super so the listener is already gone while the base class tears down the
        // view.
        actionButtonListener = null
        super.onDestroyView()
    }
}
