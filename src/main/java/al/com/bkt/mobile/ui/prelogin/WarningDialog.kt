/*
 * Shows a warning popup with a title, a message and one OK button. newInstance puts the title and
 * message into the fragment arguments and sets the click callback directly on the field.
 * onCreateView reads the two strings back into the layout. onStart then widens the window and
 * gives it its background. Pressing the button either runs the callback or closes the dialog.
 */
package al.com.bkt.mobile.ui.prelogin

import al.com.bkt.mobile.databinding.DialogWarningBinding
import al.com.bkt.mobile.uicomponents.R

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

class WarningDialog : DialogFragment() {

    private lateinit var binding: DialogWarningBinding
    /**
     * This callback is kept only in this field and is not stored in the arguments bundle, unlike
     * the title and message.
     */
    var buttonClickListener: (() -> Unit)? = null

    companion object {
        fun newInstance(
            title: String = "",
            message: String,
            buttonClickListener: (() -> Unit)? = null,
        ): WarningDialog {
            val fragment = WarningDialog()
            val args = Bundle().apply {
                putString("title", title)
                putString("message", message)
            }
            fragment.arguments = args
            fragment.buttonClickListener = buttonClickListener
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Drops the window's built-in title bar, so the only title shown is the txtTitle view from
        // the layout.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogWarningBinding.inflate(inflater, container, false)
        // If the argument is missing, the view shows an empty string.
        binding.txtTitle.text = arguments?.getString("title") ?: ""
        binding.txtMessage.text = arguments?.getString("message") ?: ""

        binding.btnOk.setOnClickListener(this::handleButtonClick)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // onStart runs once the dialog window exists, which is why the layout and background are
        // set here. With no dialog there is nothing to size, so it returns early.
        val window = dialog?.window ?: return
        // The dialog takes the full screen width and is only as tall as its content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.inset_dialog_dusty_white
            )
        )
    }

    // Runs the listener if one is set, otherwise just closes the dialog
    private fun handleButtonClick(view: View) {
        // invoke() returns Unit, which is never null, so run only happens when no listener is set.
        // A listener that wants the dialog to close must call dismiss itself.
        buttonClickListener?.invoke() ?: run {
            dismiss()
        }
    }
}
