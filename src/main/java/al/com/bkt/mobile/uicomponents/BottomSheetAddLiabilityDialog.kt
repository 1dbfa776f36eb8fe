/*
 * Lets the user enter an account code and an amount on a bottom sheet that cannot be dragged, then
 * hands both values to a caller-supplied listener. newInstance puts the starting values into the
 * arguments bundle, and onCreateView reads them back under the same keys. Typing three or more
 * characters in the account field calls the search listener. Changes to the amount field keep a
 * local copy that the add button sends.
 */
package al.com.bkt.mobile.uicomponents

import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.uicomponents.databinding.DialogBottomAddLiabilityBinding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE

class BottomSheetAddLiabilityDialog : BaseRoundedBottomSheetDialog(isDraggable = false) {

    private lateinit var binding: DialogBottomAddLiabilityBinding
    /**
     * Both listeners start as no-ops, so clicks or typing before the setters are called do
     * nothing.
     */
    private var buttonClickListener: (String, Double) -> Unit = {_,_ ->}
    private var searchClickListener: (String, AppTextField) -> Unit = {_,_ ->}
    /**
     * Holds the last amount, first taken from the arguments and then updated by the amount field.
     */
    private var amount: Double = 0.0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomAddLiabilityBinding.inflate(inflater, container, false)
        // Resizes the window for the soft keyboard so the fields stay visible above it.
        dialog?.window?.setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)

        arguments?.let {
            it.getString("accountCode")?.let { accountCode ->
                binding.etAccountCode.setInput(accountCode, true)
            }
        }
        arguments?.let {
            // Bundle.getDouble returns 0.0 when the key is absent, so the field then shows zero.
            val amount = it.getDouble("amount")
            this.amount = amount
            binding.edtAmount.setAmount(amount)
        }

        binding.appBtnAdd.click {
            // Both the listener and the values are read at click time, so a listener set after the
            // view is created is still used.
            buttonClickListener(binding.etAccountCode.getCurrentInput(), amount)
        }

        binding.etAccountCode.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // For example, typing "AB" does nothing, and typing "ABC" calls the search
                // listener with the text and the field itself.
                if (input.count() >= 3) {
                    searchClickListener(input, binding.etAccountCode)
                }
            }
        })

        binding.edtAmount.setAmountChangeListener { amount, item ->
            this.amount = amount.toDouble()
        }

        binding.btnClose.click {
            dismiss()
        }

        return binding.root
    }

    fun setButtonClickListener(listener: (String, Double) -> Unit) {
        this.buttonClickListener = listener
    }

    fun setSearchClickListener(listener: (String, AppTextField) -> Unit) {
        this.searchClickListener = listener
    }

    companion object {
        const val LiabilityBottomDialog = "LiabilityBottomDialog"
        /**
         * The keys written here must match the ones onCreateView reads back.
         */
        fun newInstance(accountCode: String, amount: Double): BottomSheetAddLiabilityDialog =
            BottomSheetAddLiabilityDialog().apply {
                arguments = Bundle().apply {
                    putString("accountCode", accountCode)
                    putDouble("amount", amount)
                }
            }
    }
}
