/*
 * Shows a bottom-sheet confirmation dialog built from text, icon and animation values that
 * newInstance stores in the fragment arguments, while the click and dismiss callbacks are kept in
 * plain fields. onCreateView reads the arguments back to fill and show the views, then wires the
 * confirm, close and optional tertiary buttons. Every button dismisses the sheet, and onDismiss
 * forwards each dismissal to dismissListener.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomSheetConfirmBinding
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat

class BottomSheetConfirmDialog : BaseRoundedBottomSheetDialog() {

    /**
     * Assigned only in onCreateView, so any use before the view is created throws.
     */
    private lateinit var binding: DialogBottomSheetConfirmBinding

    /**
     * May stay null, in which case a tertiary click only dismisses the sheet.
     */
    private var tertiaryClickListener: (() -> Unit)? = null
    /**
     * Defaults to the no-op companion functions, so these three callbacks are never null and can
     * be invoked without checks.
     */
    var dismissListener: (() -> Unit) = ::defaultDismiss
    var buttonClickListener: () -> Unit = ::defaultButtonClick
    var closeClickListener: () -> Unit = ::defaultCloseClick

    /**
     * Runs the caller's callback before dismiss(), while close and tertiary clicks dismiss first
     * and call back afterwards.
     */
    private fun onConfirmClicked(button: AppButton) {
        buttonClickListener.invoke()
        dismiss()
    }

    private fun onCloseClicked(button: ImageView) {
        dismiss()
        closeClickListener.invoke()
    }

    private fun onTertiaryClicked(view: AppButton) {
        dismiss()
        tertiaryClickListener?.invoke()
    }

    companion object {

        /**
         * No-op defaults, shared by the fields and the factory parameters.
         */
        private fun defaultButtonClick() {}
        private fun defaultCloseClick() {}
        private fun defaultDismiss() {}

        /**
         * Only the display values go into the Bundle, so a dialog recreated from its arguments
         * keeps its texts but falls back to the default no-op callbacks.
         */
        fun newInstance(
            title: String = "",
            message: String,
            buttonText: String,
            iconId: Int = R.drawable.ic_payment_date,
            buttonClickListener: () -> Unit = ::defaultButtonClick,
            closeClickListener: () -> Unit = ::defaultCloseClick,
            dismissListener: () -> Unit = ::defaultDismiss,
            tertiaryText: String? = null,
            animationAsset: String? = null,
            tertiaryClickListener: (() -> Unit)? = null,
            hideAnimationView: Boolean = false,
            extraInformationText: String? = null
        ): BottomSheetConfirmDialog {
            val dialog = BottomSheetConfirmDialog()
            val bundle = Bundle()
            bundle.putString("title", title)
            bundle.putString("message", message)
            bundle.putString("buttonText", buttonText)
            bundle.putString("tertiaryText", tertiaryText)
            bundle.putString("animationAsset", animationAsset)
            bundle.putInt("drawableResource", iconId)
            bundle.putBoolean("hideAnimationView", hideAnimationView)
            bundle.putString("extraInformationText", extraInformationText)
            dialog.arguments = bundle
            dialog.buttonClickListener = buttonClickListener
            dialog.closeClickListener = closeClickListener
            dialog.tertiaryClickListener = tertiaryClickListener
            dialog.dismissListener = dismissListener
            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DialogBottomSheetConfirmBinding.inflate(inflater, container, false)
        // Defaults to false when arguments or the key are missing, so the image is shown unless
        // hiding was requested.
        val hideAnimationView = arguments?.getBoolean("hideAnimationView", false) ?: false

        if (hideAnimationView) {
            binding.imgPaymentDate.gone()
        } else {
            binding.imgPaymentDate.visible()
            // A non-empty animationAsset takes priority over iconId; with the default null it
            // becomes "" and the icon drawable is used instead.
            val animationAsset = arguments?.getString("animationAsset") ?: ""
            if (animationAsset.isNotEmpty()) {
                binding.imgPaymentDate.setAnimation(animationAsset)
            } else {
                binding.imgPaymentDate.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        arguments?.getInt("drawableResource", R.drawable.ic_payment_date) ?: R.drawable.ic_payment_date
                    )
                )
            }
        }
        binding.txtTitle.text = arguments?.getString("title") ?: ""
        binding.txtDateInfo.text = arguments?.getString("message") ?: ""

        // Kept nullable here so that visibility can test null and empty, while the text itself
        // falls back to "".
        val extraInformationText = arguments?.getString("extraInformationText")
        binding.txtExtraInfo.text = extraInformationText ?: ""
        // The extra info view is shown only for non-empty text, for example it stays hidden for
        // both null and "".
        binding.txtExtraInfo.isVisible(extraInformationText.isNullOrEmpty().not())

        binding.appBtnConfirm.text = arguments?.getString("buttonText") ?: ""
        binding.appBtnConfirm.click { onConfirmClicked(it) }
        binding.btnClose.click { onCloseClicked(it) }

        // The tertiary button is set up only when tertiaryText is non-null, so an empty but
        // non-null text still shows a blank button.
        if (arguments?.getString("tertiaryText") != null) {
            binding.appBtnTertiary.visibility = View.VISIBLE
            binding.appBtnTertiary.text = arguments?.getString("tertiaryText") ?: ""
            binding.appBtnTertiary.click { onTertiaryClicked(it) }
        }
        return binding.root
    }

    /**
     * Every dismissal path, including the three button handlers, reaches this callback before the
     * base class handles it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissListener.invoke()
        super.onDismiss(dialog)
    }
}
