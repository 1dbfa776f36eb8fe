/*
 * Shows a bottom sheet that asks the user to keep the session or log out. The host sets both
 * callbacks through the setters before the sheet is used. The view then binds its three buttons to
 * them, and each button runs a callback and dismisses the sheet. The close icon and the back key
 * both lead to the logout callback. Both callbacks are lateinit, so a click or back press before
 * its setter was called throws.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.framework.databinding.BottomSheetSessionExpireConfirmationBinding
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

class BottomSheetSessionExpireConfirmation :
    BaseRoundedBottomSheetDialog() {
    private lateinit var binding: BottomSheetSessionExpireConfirmationBinding
    /**
     * Read on confirm; must be set before the confirm button can be clicked.
     */
    private lateinit var onSessionContinueListener: () -> Unit
    /**
     * Read by the logout button, the close icon and the back key, so it must be set before any of
     * them fires.
     */
    private lateinit var onLogoutListener: () -> Unit

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // The dialog's key listener runs before the dialog's own back handling, so returning true
        // from onBackKeyLogout stops that handling for the event.
        dialog.setOnKeyListener { dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent ->
            return@setOnKeyListener onBackKeyLogout(
                dialogInterface,
                keyCode,
                keyEvent
            )
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetSessionExpireConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Unbinds before super so the binding is released while the view still exists.
        binding.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnClose.click { onCloseClicked(it) }
        binding.btnLogout.click { onLogoutClicked(it) }
        binding.btnConfirm.click { onSessionContinueClicked(it) }
    }

    fun setOnLogoutListener(listener: () -> Unit) {
        onLogoutListener = listener
    }

    fun setOnSessionContinueListener(listener: () -> Unit) {
        onSessionContinueListener = listener
    }

    private fun onSessionContinueClicked(button: AppButton) {
        onSessionContinueListener()
        dismiss()
    }

    private fun onLogoutClicked(button: AppButton) {
        onLogoutListener()
        dismiss()
    }

    /**
     * The close icon takes the logout path, not the continue path.
     */
    private fun onCloseClicked(view: ImageView) {
        onLogoutListener()
        dismiss()
    }

    // Releasing the back key logs the user out
    private fun onBackKeyLogout(dialog: DialogInterface, keyCode: Int, event: KeyEvent): Boolean {
        // Only the release calls the listener, so one press triggers one logout rather than two;
        // the down event and other keys return false and go on to normal handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK &&
            event.action == KeyEvent.ACTION_UP
        ) {
            onLogoutListener()
            true
        } else false
    }

    companion object {
        /**
         * Gives a sheet with no listeners set; callers must call both setters afterwards.
         */
        fun newInstance(): BottomSheetSessionExpireConfirmation {
            return BottomSheetSessionExpireConfirmation()
        }
    }
}
