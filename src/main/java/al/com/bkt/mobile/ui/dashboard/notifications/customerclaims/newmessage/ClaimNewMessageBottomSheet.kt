/*
 * Shows a sheet where the user types a message for the claim whose case id came in through the
 * arguments, and sends it through ClaimNewMessageViewModel. newInstance stores the case id and
 * makes the sheet non-cancelable. onCreateView copies that id into the view model, wires the input
 * and buttons, and observes the result. A success result runs the optional listener and closes the
 * sheet. An error result shows its message. The view model's loadingState drives the binding and
 * stops the toolbar buttons from closing the sheet while a send is running.
 */
package al.com.bkt.mobile.ui.dashboard.notifications.customerclaims.newmessage

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktmessage.information
import al.com.bkt.mobile.extensions.hideKeyboard
import al.com.bkt.mobile.framework.util.observe
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import al.com.bkt.mobile.uicomponents.R
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import al.com.bkt.mobile.databinding.ItemBottomSheetNewMessageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ClaimNewMessageBottomSheet : BaseRoundedBottomSheetDialog(R.style.DialogStyle) {

    private val claimViewModel: ClaimNewMessageViewModel by viewModel()
    private lateinit var binding: ItemBottomSheetNewMessageBinding

    /**
     * Runs once, just before dismiss, when the view model reports a successful send. It stays null
     * unless setListener is called.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ItemBottomSheetNewMessageBinding.inflate(inflater, container, false)
        binding.setLoadingState(claimViewModel.loadingState)

        // With no "caseId" argument the id becomes an empty string, and that empty id is what gets
        // sent.
        claimViewModel.caseId = arguments?.getString("caseId") ?: ""

        binding.etSendMessage.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only fully empty text disables sending. A single space has length 1, so it
                // enables the button.
                binding.btnRegister.isEnabled = s.toString().isNotEmpty()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.btnRegister.setOnClickListener {
            binding.etSendMessage.hideKeyboard()
            // Passes the view model's own caseId back into it, so the id set from the arguments is
            // the one that gets sent.
            claimViewModel.setCustomerFeedback(
                claimViewModel.caseId,
                binding.etSendMessage.text.toString()
            )
        }


        binding.toolbar.setLeftButtonAction {
            // Clicks are ignored while a send is in flight. Since the sheet is also
            // non-cancelable, it cannot be closed until loadingState drops.
            if (!claimViewModel.loadingState.get()) {
                dismiss()
            }
        }

        binding.toolbar.setRightButtonAction {
            if (!claimViewModel.loadingState.get()) {
                dismiss()
            }
        }


        observe(claimViewModel.customerFeedback) {
            listener?.invoke()
            dismiss()
        }

        // Fires for non-2xx/3xx response codes that setErrorLiveData reports. The !! throws if
        // such an error arrives with a null errorMessage.
        observe(claimViewModel.errorLiveData) {
            information(
                localizedText(al.com.bkt.localization.R.string.information),
                it.errorMessage!!
            )
        }

        return binding.root
    }

    companion object {
        /**
         * Creates a non-cancelable sheet for sending a new message on the claim with the given case id.
         */
        fun newInstance(caseId :String): ClaimNewMessageBottomSheet {
            val fragment = ClaimNewMessageBottomSheet()
            var bundle = Bundle()
            bundle.putString("caseId", caseId)
            fragment.arguments = bundle
            // Blocks back-press and outside-tap dismissal, so the toolbar buttons and a successful
            // send are the only ways to close the sheet.
            fragment.isCancelable = false
            return fragment
        }
    }
}
