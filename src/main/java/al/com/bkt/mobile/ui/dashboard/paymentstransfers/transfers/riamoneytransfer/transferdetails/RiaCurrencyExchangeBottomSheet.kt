/*
 * Shows a modal bottom sheet that warns about a currency exchange and displays an optional
 * description passed in through the fragment arguments. The caller builds it with newInstance and
 * registers a confirm action with setConfirmClickListener before showing it. The close icon
 * dismisses the sheet.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.riamoneytransfer.transferdetails

import al.com.bkt.mobile.databinding.BottomSheetCurrencyExchangeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.R

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class RiaCurrencyExchangeBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetCurrencyExchangeBinding
    /**
     * Starts as an empty lambda rather than null, so the confirm button runs this function until
     * setConfirmClickListener replaces it.
     */
    private var confirmClickAction: (() -> Unit)? = {}

    companion object {
        /**
         * Stores the description in the arguments bundle under the "description" key, which
         * onViewCreated reads back. A null description leaves the layout's own text in place.
         */
        fun newInstance(
            description: String? = null,
        ): RiaCurrencyExchangeBottomSheet {
            return RiaCurrencyExchangeBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("description", description)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The modal style is applied in onCreate, before the dialog is built, so the sheet picks
        // it up.
        setStyle(STYLE_NORMAL, R.style.ModalBottomSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates without attaching to the container. The cast that follows assumes the
        // fragment's dialog is a BottomSheetDialog, and setting STATE_EXPANDED opens the sheet at
        // full height instead of its peek height.
        binding = BottomSheetCurrencyExchangeBinding.inflate(inflater, container, false)

        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getString("description")?.let {
            binding.tvDescription.text = it
        }

        binding.ivClose.click { dismiss() }

        // Without a confirm action the sheet is simply dismissed
        binding.btnConfirm.click { confirmClickAction?.invoke() ?: dismiss() }
    }

    /**
     * Set custom action for confirm button
     */
    fun setConfirmClickListener(action: () -> Unit) {
        // The action lives only in this field, so it must be set on the same instance that is
        // shown.
        confirmClickAction = action
    }
}
