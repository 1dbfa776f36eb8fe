/*
 * Binds one insurance checkbox row: the item goes to the layout, and each change of the checkbox
 * is written to InsuranceCheck.checked before the InputListener hears of it, so the listener reads
 * the new state.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ViewInsuranceCheckBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceCheck
import al.com.bkt.mobile.uicomponents.AppCheckbox

import androidx.recyclerview.widget.RecyclerView

class InsuranceCheckHolder(private val binding: ViewInsuranceCheckBinding, val inputListener: InputListener<GenericInput>?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceCheck) {
        binding.item = item
        // The listener closes over this item, so it is set again on each bind.
        binding.checkbox.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
            override fun onCheckedChange(check: Boolean) {
                item.checked = check
                inputListener?.onInputChange(item)
            }
        }
    }
}
