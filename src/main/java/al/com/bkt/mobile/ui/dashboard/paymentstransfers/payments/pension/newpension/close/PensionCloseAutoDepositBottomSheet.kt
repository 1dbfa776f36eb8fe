/*
 * Shows a modal bottom sheet that opens fully expanded and asks whether to close a pension auto
 * deposit, offering a close icon, a return button and a close-deposit button. The host creates the
 * sheet with newInstance and registers actions through setCloseAutoDepositClickListener and
 * setReturnClickListener; until then both actions do nothing. Only the close icon dismisses the
 * sheet by itself, so the host's actions decide whether the return and close-deposit buttons also
 * dismiss it.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.pension.newpension.close

import al.com.bkt.mobile.databinding.BottomSheetPensionCloseAutoDepositBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PensionCloseAutoDepositBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetPensionCloseAutoDepositBinding
    /**
     * The setter is private, so callers replace this action only through the matching set method;
     * the property is read when the click happens, so an action set after the views are bound
     * still takes effect.
     */
    var closeAutoDepositClickListener: () -> Unit = ::defaultCloseAction
        private set
    var returnClickListener: () -> Unit = ::defaultReturnAction
        private set
    private fun defaultCloseAction() {}
    private fun defaultReturnAction() {}
    private fun onCloseIconClick(imageView: ImageView) {
        dismiss()
    }

    private fun onReturnButtonClick(button: AppButton) {
        returnClickListener()
    }

    private fun onCloseButtonClick(button: AppButton) {
        closeAutoDepositClickListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetPensionCloseAutoDepositBinding.inflate(inflater, container, false)
        // The dialog already exists when onCreateView runs, and forcing STATE_EXPANDED makes the
        // sheet open at full height rather than stopping at a peek height.
        val behavior = (dialog as BottomSheetDialog).behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.click { onCloseIconClick(it) }
        binding.btnReturn.click { onReturnButtonClick(it) }
        binding.btnClose.click { onCloseButtonClick(it) }
    }

    fun setCloseAutoDepositClickListener(action: () -> Unit) {
        closeAutoDepositClickListener = action
    }

    fun setReturnClickListener(action: () -> Unit) {
        returnClickListener = action
    }

    companion object {
        fun newInstance() = PensionCloseAutoDepositBottomSheet()
    }
}
