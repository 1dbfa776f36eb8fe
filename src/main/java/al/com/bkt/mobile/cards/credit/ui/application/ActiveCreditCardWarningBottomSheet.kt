/*
 * A modal bottom sheet that warns about an active credit card. Closing it with either the close
 * icon or the close button dismisses it and then runs one action supplied by the caller. The
 * caller creates the sheet with newInstance and registers that action through
 * setCloseClickListener. Until an action is registered it is an empty lambda, so closing only
 * dismisses the sheet.
 */
package al.com.bkt.mobile.cards.credit.ui.application

import al.com.bkt.mobile.cards.databinding.BottomSheetActiveCreditCardWarningBinding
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

class ActiveCreditCardWarningBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetActiveCreditCardWarningBinding
    /**
     * Kept only in this instance's field and not in saved state, so it must be set on the instance
     * that is actually shown.
     */
    private var closeClickAction: () -> Unit = { }

    companion object {
        fun newInstance(): ActiveCreditCardWarningBottomSheet {
            return ActiveCreditCardWarningBottomSheet()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog fragment's style has to be chosen before its dialog is
        // created.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // After inflating, the sheet is forced fully expanded so the whole warning shows at once
        // rather than at a peek height.
        binding = BottomSheetActiveCreditCardWarningBinding.inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.click { onCloseIconClicked(it) }
        binding.btnClose.click { onCloseButtonClicked(it) }
    }

    private fun onCloseIconClicked(view: ImageView) {
        dismiss()
        closeClickAction.invoke()
    }

    fun setCloseClickListener(action: () -> Unit) {
        closeClickAction = action
    }

    private fun onCloseButtonClicked(button: AppButton) {
        dismiss()
        closeClickAction.invoke()
    }
}
