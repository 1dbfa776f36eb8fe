/*
 * Shows a fully expanded modal bottom sheet with a two-part message, a close icon, a return button
 * and a logout button. newInstance stores an optional return-button label in the arguments, and
 * onViewCreated reads it back, falling back to localized text when it is absent. Callers register
 * actions with the setters before the user taps. Return dismisses the sheet when no action is set,
 * while logout only runs its action.
 */
package al.com.bkt.mobile.ui.dashboard

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.databinding.BottomSheetLogoutConfirmationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.AppButton
import al.com.bkt.mobile.uicomponents.R

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LogoutConfirmationBottomSheet: BottomSheetDialogFragment() {
    private lateinit var binding: BottomSheetLogoutConfirmationBinding

    private var returnAction: (() -> Unit)? = null
    private var logoutAction: () -> Unit = ::noOpLogout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetLogoutConfirmationBinding
            .inflate(inflater, container, false)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.tvLogoutInfo) {
            val builder = SpannableStringBuilder(
                localizedText(al.com.bkt.localization.R.string.logout_confirmation_message1)
            ).append(" ")
            // Second part of the message is shown in bold
            val span = StyleSpan(Typeface.BOLD)
            // Taken after the space is appended, so the bold span starts at the second message: if
            // the first message has 10 characters, start is 11.
            val start = builder.length
            builder.append(localizedText(al.com.bkt.localization.R.string.logout_confirmation_message2))
            // With INCLUSIVE_EXCLUSIVE, text later inserted at start takes the bold style, and
            // text appended at the end does not.
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            text = builder
        }
        binding.ivClose.click { dismissOnClose(it) }
        // newInstance always puts this key, but its value may be null; the run branch then sets
        // the localized fallback label.
        arguments?.getString(ARG_RETURN_BUTTON_TEXT)?.let {
            binding.btnReturn.text = it
        } ?: run {
            binding.btnReturn.text = localizedText(al.com.bkt.localization.R.string.go_to_my_finance)
        }
        binding.btnReturn.click { onReturnClicked(it) }
        binding.btnLogout.click { onLogoutClicked(it) }
    }

    fun setLogoutClickListener(
        action: () -> Unit
    ) {
        logoutAction = action
    }

    fun setReturnClickListener(
        action: () -> Unit
    ) {
        returnAction = action
    }

    private fun dismissOnClose(
        @Suppress("UNUSED_PARAMETER") view: ImageView
    ) {
        dismiss()
    }

    private fun onReturnClicked(
        @Suppress("UNUSED_PARAMETER") view: AppButton
    ) {
        // invoke() returns Unit, never null, so dismiss runs only when no return action is set; a
        // set action must dismiss the sheet itself if that is needed.
        returnAction?.invoke() ?: dismiss()
    }

    private fun onLogoutClicked(
        @Suppress("UNUSED_PARAMETER") view: AppButton
    ) {
        logoutAction()
    }

    companion object {
        fun newInstance(returnButtonText: String? = null): LogoutConfirmationBottomSheet =
            LogoutConfirmationBottomSheet().apply {
                arguments = Bundle().apply {
                    putString(ARG_RETURN_BUTTON_TEXT, returnButtonText)
                }
            }

        private fun noOpLogout() {}
    }
}

/**
 * File-private key shared by newInstance, which writes it, and onViewCreated, which reads it.
 */
private const val ARG_RETURN_BUTTON_TEXT = "return-button-text"
