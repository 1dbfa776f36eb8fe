/*
 * Fills the base message dialog with a title and description taken from its arguments. newInstance
 * packs title, description and duration into a bundle. onViewCreated calls the base first, which
 * schedules any auto-dismiss, then binds the two texts. The title view is hidden when the title is
 * empty.
 */
package al.com.bkt.mobile.bktmessage.information

import al.com.bkt.mobile.bktmessage.DisplayDuration
import al.com.bkt.mobile.bktmessage.R
import al.com.bkt.mobile.bktmessage.base.BaseMessageDialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.google.android.material.textview.MaterialTextView

class InformationMessageDialog : BaseMessageDialog() {
    private lateinit var tvTitle: MaterialTextView
    private lateinit var tvDescription: MaterialTextView

    override fun layout(): Int = R.layout.dialog_information_message

    override fun insetDialogDrawable(): Int = R.drawable.inset_information_dialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val title = requireArguments().getString(KEY_TITLE)
        val description = requireArguments().getString(KEY_DESCRIPTION)

        tvTitle = view.findViewById(R.id.tv_error_title)
        tvDescription = view.findViewById(R.id.tv_error_description)

        // An empty title hides its view and leaves only the description visible.
        tvTitle.isVisible = !title.isNullOrEmpty()
        tvTitle.text = title
        tvDescription.text = description
    }

    companion object {
        fun newInstance(
            title: String,
            description: String,
            duration: DisplayDuration
        ): InformationMessageDialog {
            val dialog = InformationMessageDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_DESCRIPTION, description)
            bundle.putSerializable(KEY_DURATION, duration)
            // Lets the user dismiss the dialog before any timed dismiss runs.
            dialog.isCancelable = true
            dialog.arguments = bundle
            return dialog
        }
    }
}
