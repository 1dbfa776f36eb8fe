/*
 * Shows a BaseError as a full-width dialog docked to the bottom of the screen. newInstance stores
 * the error in the fragment arguments, and onCreateView reads it back into the view model.
 * onCreateView then fills the title and description, using a generic localized text whenever the
 * message cannot be shown. onStart styles the window after the dialog exists.
 */
package al.com.bkt.mobile.framework

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.framework.databinding.DialogErrorBinding
import al.com.bkt.mobile.framework.extension.doesContainSensitiveKeywords

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

class BaseErrorDialog : DialogFragment() {

    private lateinit var dataBinding: DialogErrorBinding
    private val viewModel by viewModels<BaseErrorDialogViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_error, container, false)

        // Get the title and description of the error from the arguments passed to us.
        viewModel.baseError = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later the typed getter is used. Older releases fall back to the
            // untyped call plus a safe cast, so anything that is not a BaseError becomes null.
            arguments?.getParcelable(ARG_BASE_ERROR, BaseError::class.java)
        } else {
            arguments?.getParcelable<Parcelable>(ARG_BASE_ERROR) as? BaseError
        }

        viewModel.run {
            // The generic text is used when the message is null or empty, when the error is
            // flagged sensitive, or when the keyword check matches. Otherwise the raw message is
            // shown.
            dataBinding.tvErrorDescription.text =
                if (baseError?.errorMessage.isNullOrEmpty() || baseError?.sensitiveErrorMessage == true || baseError?.errorMessage.doesContainSensitiveKeywords()) {
                    localizedText(al.com.bkt.localization.R.string.something_went_wrong)
                } else {
                    baseError?.errorMessage.orEmpty()
                }

            // errorTitle is treated as a string resource id, and a null id falls back to the
            // generic text.
            dataBinding.tvErrorTitle.text = localizedText(baseError?.errorTitle ?: al.com.bkt.localization.R.string.something_went_wrong)

        }

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Changing the attributes object has no effect on the window until it is passed back
            // through the setter on the next line.
            window?.attributes?.gravity = Gravity.BOTTOM
            window?.attributes = window?.attributes //Proper way to set gravity Bottom

            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            window?.setBackgroundDrawable(AppCompatResources.getDrawable(requireContext(), R.drawable.inset_error_dialog));
        }
    }

    companion object {
        const val TAG_ERROR_DIALOG = "Error-dialog"
        const val ERROR_DIALOG_DURATION: Long = 4000
        private const val ARG_BASE_ERROR = "ARG_BASE_ERROR"


        /**
         * isCancelable defaults to true, so the dialog can be dismissed unless the caller passes
         * false.
         */
        fun newInstance(baseError: BaseError, isCancelable: Boolean = true) = BaseErrorDialog().apply {
            val bundle = Bundle()
            bundle.putParcelable(ARG_BASE_ERROR, baseError)
            arguments = bundle
            setCancelable(isCancelable)
        }
    }
}
