/*
 * Binds one insurance text field row to its InsuranceInput, pushing the stored text and validation
 * rule into the AppTextField and copying each edit back into the item. Edits reach the
 * InputListener; searchable items also raise SearchEvent through the EventListener, either while
 * typing or from the end icon, and editor actions become ImeActionEvent.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ViewInsuranceInputBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.ImeActionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.SearchEvent
import al.com.bkt.mobile.uicomponents.AppTextField

import androidx.recyclerview.widget.RecyclerView

class InputViewHolder(private val binding: ViewInsuranceInputBinding, val inputListener: InputListener<GenericInput>?, val eventListener: EventListener<InsuranceEvent>?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceInput) {
        binding.item = item
        binding.btnGenericInput.setInput(item.currentText)
        // Regex.matches needs the whole input to match; passing null clears any rule left by an
        // item bound earlier to this view.
        item.regex?.let { regex ->
            binding.btnGenericInput.setValidationFunction { regex.matches(it) }
        } ?: run {
            binding.btnGenericInput.setValidationFunction(null)
        }
        binding.btnGenericInput.setAppTextFieldListener(object : AppTextField.AppTextFieldListener {
            override fun onAppTextFieldTextChanged(input: String) {
                // The item is updated before the listener runs, so the listener reads the new
                // text.
                item.currentText = input
                inputListener?.onInputChange(item)

                // A search fires on each change once the text has 7 or more characters: typing 9
                // characters sends searches at 7, 8 and 9.
                if (item.isSearchable && input.length >= 7) {
                    eventListener?.onEvent(SearchEvent(item.id, item.currentText.trim()))
                }
            }
        })

        binding.btnGenericInput.setOnIconClickListener {
            eventListener?.onEvent(SearchEvent(item.id, item.currentText))
        }

        if (item.isSearchable) {
            binding.btnGenericInput.setEndIconType(3)
        } else {
            binding.btnGenericInput.setEndIconType(0)
        }

        binding.btnGenericInput.setImeOption(item.imeOption)
        binding.btnGenericInput.setOnAppTextEditorActionListener { _, actionId, _ ->
            eventListener?.onEvent(ImeActionEvent(actionId))
            // Returning true reports the editor action as handled.
            return@setOnAppTextEditorActionListener true
        }
    }
}
