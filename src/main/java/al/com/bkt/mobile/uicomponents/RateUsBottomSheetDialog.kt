/*
 * Shows a rate-us bottom sheet whose vote and close buttons call callbacks supplied by the caller.
 * The companion Builder keeps the listeners in its own fields, and build() copies them into each
 * new dialog, so listeners set before one build carry over to later builds unless they are
 * replaced. A button click runs its callback, sets dismissHandled and then dismisses, and the
 * dismiss listener only clears the flag. Any other dismissal finds the flag false and runs the
 * close callback, so close fires once for each dismissal.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetRateUsBinding

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RateUsBottomSheetDialog : BottomSheetDialogFragment() {
    companion object Builder {
        private var defaultCloseListener: () -> Unit = {}
        private var defaultVoteListener: () -> Unit = {}

        fun setOnCloseClicked(listener: () -> Unit): Builder {
            defaultCloseListener = listener
            return this
        }

        fun setOnVoteClicked(listener: () -> Unit): Builder {
            defaultVoteListener = listener
            return this
        }

        fun build(): RateUsBottomSheetDialog {
            val res = RateUsBottomSheetDialog()
            res.setOnCloseClicked(defaultCloseListener)
            res.setOnVoteClicked(defaultVoteListener)
            return res
        }
    }

    private lateinit var binding: DialogBottomSheetRateUsBinding

    private var onCloseClickedListener: () -> Unit = {}
    private var onVoteClickedListener: () -> Unit = {}
    /**
     * Set just before dismiss() by the buttons so that onDialogDismissed knows a callback already
     * ran. Without it, a close click would fire the close callback twice.
     */
    private var dismissHandled = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomSheetRateUsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnVote.setOnClickListener { onVoteClick(it) }
        binding.ivClose.setOnClickListener { onCloseClick(it) }

        // Listens for dismiss events
        dialog?.setOnDismissListener { onDialogDismissed(it) }
    }

    private fun onCloseClick(view: View) {
        onCloseClickedListener()
        dismissHandled = true
        dismiss()
    }

    private fun onVoteClick(view: View) {
        onVoteClickedListener()
        dismissHandled = true
        dismiss()
    }

    private fun onDialogDismissed(di: DialogInterface) {
        if (dismissHandled) dismissHandled = false else onCloseClickedListener()
    }

    // Listeners
    internal fun setOnCloseClicked(listener: () -> Unit) {
        onCloseClickedListener = listener
    }

    internal fun setOnVoteClicked(listener: () -> Unit) {
        onVoteClickedListener = listener
    }
}
