/*
 * Binds an insurance dropdown row: the label titles both the row and its bottom sheet, the item's
 * values fill the dropdown, and a choice writes its index back to InsuranceDropdown.selectedIndex
 * before the InputListener runs. Because the index lives on the item, binding it again restores
 * the same choice through initialSelectedIndex.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.mobile.databinding.ItemInsuranceDropdownBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDropdown
import al.com.bkt.mobile.uicomponents.R

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView

class InsuranceDropdownHolder(
    private val fragmentManager: FragmentManager,
    private val binding: ItemInsuranceDropdownBinding,
    private val inputListener: InputListener<GenericInput>?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceDropdown) {
        binding.tvDropdownLabel.text = item.label
        binding.dropDownGeneric.apply {
            // Both binders cast the inflated view to MaterialTextView, so item_medium_textview
            // must have one at its root or the cast throws; they show only option.name and ignore
            // isSelected, so selected and listed options look alike.
            setItems(
                fragmentManager = fragmentManager,
                items = item.values,
                itemInflater = { layoutInflater, viewGroup ->
                    layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
                },
                itemBinder = { option, view, isSelected ->
                    val tv = view as MaterialTextView
                    tv.text = option.name
                },
                selectedItemInflater = { layoutInflater, viewGroup ->
                    layoutInflater.inflate(R.layout.item_medium_textview, viewGroup, false)
                },
                selectedItemBinder = { option, view, isSelected ->
                    val tv = view as MaterialTextView
                    tv.text = option.name
                },
                selectionListener = { index, _ ->
                    item.selectedIndex = index
                    inputListener?.onInputChange(item)
                },
                initialSelectedIndex = item.selectedIndex,
                bottomSheetTitle = item.label
            )
        }
    }
}
