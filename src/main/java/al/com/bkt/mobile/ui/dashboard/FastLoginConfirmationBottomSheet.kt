/*
 * Shows a modal bottom sheet, opened fully expanded, with a close icon, a switch and do-now and
 * later buttons, and reports taps through callbacks. The caller creates it with newInstance,
 * registers callbacks with the two setters, then shows it. Do-now passes the switch's checked
 * state to its callback, later runs its own callback, and only the close icon dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.mobile.databinding.BottomSheetFastLoginConfirmationBinding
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

class FastLoginConfirmationBottomSheet: BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetFastLoginConfirmationBinding

    /**
     * A no-op default, so a tap before setDoItNowClickListener does nothing; it is kept only in
     * memory, so a fragment the system recreates returns to this default.
     */
    private var doItNowAction: (Boolean) -> Unit = ::noOpDoItNow
    private var laterAction: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetFastLoginConfirmationBinding
            .inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.click { dismissOnClose(it) }
        binding.btnDoNow.click { onDoItNowClicked(binding, it) }
        binding.btnLater.click { onLaterClicked(it) }
    }

    fun setDoItNowClickListener(
        action: (Boolean) -> Unit
    ) {
        doItNowAction = action
    }

    fun setLaterClickListener(
        action: () -> Unit
    ) {
        laterAction = action
    }

    private fun dismissOnClose(
        @Suppress("UNUSED_PARAMETER") view: ImageView
    ) {
        dismiss()
    }

    private fun onDoItNowClicked(
        binding: BottomSheetFastLoginConfirmationBinding,
        @Suppress("UNUSED_PARAMETER") view: AppButton
    ) {
        doItNowAction(binding.swSmartFnpLogin.isChecked)
    }

    private fun onLaterClicked(
        @Suppress("UNUSED_PARAMETER") view: AppButton
    ) {
        // With no later listener set, the tap does nothing and the sheet stays open.
        laterAction?.invoke()
    }

    companion object {
        fun newInstance(): FastLoginConfirmationBottomSheet =
            FastLoginConfirmationBottomSheet()

        private fun noOpDoItNow(@Suppress("UNUSED_PARAMETER") value: Boolean) {}
    }
}
