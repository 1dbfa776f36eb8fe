/*
 * Holds a filter whose options can be selected several at once. selectedItems is recomputed from
 * items on every read, so it is never parcelled, copied or compared.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.mobile.uicomponents.filter.SelectionOption

import kotlinx.parcelize.Parcelize

@Parcelize
data class MultipleItemSelectionFilterData(
    val id: Int,
    val tag: String,
    val title: String,
    val items: List<SelectionOption>
) : FilterData(id, tag, 3) {

    // Computed property - not a constructor parameter
    val selectedItems: List<SelectionOption>
        get() = items.filter { it.isSelected }
}
