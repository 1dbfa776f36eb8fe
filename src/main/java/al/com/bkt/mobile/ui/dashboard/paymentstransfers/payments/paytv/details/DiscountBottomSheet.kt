/*
 * Shows a rounded bottom sheet with a discount message from its arguments and runs a
 * caller-supplied action when the activate button is tapped. Build it with newInstance and set the
 * listener before any tap.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.paytv.details

import al.com.bkt.mobile.databinding.OfferDiscountBottomSheetBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.BaseRoundedBottomSheetDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DiscountBottomSheet : BaseRoundedBottomSheetDialog() {


    /**
     * Stays null until setActivateClickButtonListener is called, so a tap then only dismisses the
     * sheet.
     */
    private var activateClickListener: (() -> Unit)? = null

    fun setActivateClickButtonListener(listener: () -> Unit) {
        activateClickListener = listener
    }

    companion object {

        const val TAG = "DISCOUNT_BOTTOM_SHEET"

        private const val KEY_DISCOUNT_MESSAGE = "DiscountMessage"

        /**
         * The message is stored under the same key that onViewCreated reads back.
         */
        fun newInstance(discountMessage: String): DiscountBottomSheet {
            return DiscountBottomSheet().also {
                val args = Bundle()
                args.putString(KEY_DISCOUNT_MESSAGE, discountMessage)
                it.arguments = args
            }
        }

    }

    lateinit var binding: OfferDiscountBottomSheetBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passes false because the dialog fragment attaches the returned root itself.
        binding = OfferDiscountBottomSheetBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A missing argument becomes an empty description, not null.
            ivSuccess.setDescription(
                arguments?.getString(KEY_DISCOUNT_MESSAGE).orEmpty()
            )

            appBtnActivate.click {
                activateClickListener?.invoke()
                // Runs after the listener, so the action executes while the sheet is still shown.
                dismiss()
            }
        }
    }

}
