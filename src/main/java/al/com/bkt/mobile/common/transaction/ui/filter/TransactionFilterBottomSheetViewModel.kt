/*
 * Holds the sheet's filter state in five maps, one per concrete filter type, each keyed by filter
 * id and written only through its typed setter. Getters return null for ids that were never set.
 * clearFilters rebuilds every stored entry with its selection emptied. getAllFilterResultsAsMap
 * merges all five maps into one insertion-ordered map, which both Clear and Apply consume.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.mobile.framework.BaseViewModel

class TransactionFilterBottomSheetViewModel : BaseViewModel() {

    /**
     * All maps start empty, so clearFilters and getAllFilterResultsAsMap only ever see filters
     * that some caller has stored.
     */
    private val dateFilters : HashMap<Int, DateFilterData> = hashMapOf()
    private val amountFilters : HashMap<Int, AmountFilterData> = hashMapOf()
    private val singleSelectionFilters : HashMap<Int, ItemSelectionFilterData> = hashMapOf()
    private val multipleSelectionFilters : HashMap<Int, MultipleItemSelectionFilterData> = hashMapOf()
    private val dropDownFilters : HashMap<Int, DropDownSelectionFilterData> = hashMapOf()

    // date selection
    fun getSelectedDate(
        dateFilterId: Int
    ): DateFilterData? {
        return dateFilters[dateFilterId]
    }

    fun getAmountFilterView(amountFilterId: Int): AmountFilterData? {
        return amountFilters[amountFilterId]
    }

    fun setSelectedDate(
        dateFilterId: Int,
        newValue: DateFilterData
    ) {
        // Replaces the whole entry. A later call with the same id overwrites the earlier value.
        dateFilters[dateFilterId] = newValue
    }

    fun setAmountFilterView(
        amountFilterId: Int,
        value: AmountFilterData
    ) {
        amountFilters[amountFilterId] = value
    }

    fun getSelectedSingleSelectionOption(
        singleSelectionFilterItemId : Int
    ) : ItemSelectionFilterData? {
        return singleSelectionFilters[singleSelectionFilterItemId]
    }

    fun setSelectedSingleSelectionOption(
        singleSelectionFilterItemId : Int,
        value : ItemSelectionFilterData
    ) {
        singleSelectionFilters[singleSelectionFilterItemId] = value
    }

    fun getMultipleSelectedItem(
        multipleSelectionFilterItemId : Int
    ) : MultipleItemSelectionFilterData? {
        return multipleSelectionFilters[multipleSelectionFilterItemId]
    }

    fun setMultipleSelectedItem(
        multipleSelectionFilterItemId : Int,
        value : MultipleItemSelectionFilterData
    ) {
        multipleSelectionFilters[multipleSelectionFilterItemId] = value
    }

    fun getDropDownSelectedItem(
        dropDownSelectionFilterItemId : Int
    ) : DropDownSelectionFilterData? {
        return dropDownFilters[dropDownSelectionFilterItemId]
    }

    fun setDropDownSelectedItem(
        dropDownSelectionFilterItemId : Int,
        value : DropDownSelectionFilterData
    ) {
        dropDownFilters[dropDownSelectionFilterItemId] = value
    }

    fun clearFilters(): HashMap<Int, FilterData> {
        // Assigning to keys that are already present is not a structural change, so writing inside
        // this keys loop does not throw ConcurrentModificationException. Adding a new key here
        // would throw.
        dateFilters.keys.forEach {
            val dateFilterKey = it
            val dateFilter = dateFilters[dateFilterKey]
            // The indexed lookup is typed nullable, but the key comes from the same map and values
            // are non-null, so the branch always runs.
            if (dateFilter != null) {
                // copy keeps every other field and clears only the date bounds.
                val newFilter = dateFilter.copy(
                    startDate = null,
                    endDate = null
                )
                dateFilters[dateFilterKey] = newFilter
            }

        }

        amountFilters.keys.forEach {
            val amountFilterKey = it
            val amountFilter = amountFilters[amountFilterKey]
            if (amountFilter != null) {
                val newFilter = amountFilter.copy(
                    minAmount = null,
                    maxAmount = null
                )
                amountFilters[amountFilterKey] = newFilter
            }
        }

        singleSelectionFilters.keys.forEach {
            val singleSelectionFilterKey = it
            val singleSelectionFilter = singleSelectionFilters[singleSelectionFilterKey]
            if (singleSelectionFilter != null) {
                // Both selectedItem and each option's isSelected are reset. The options are
                // copied, so option objects held elsewhere are not changed.
                val newFilter = singleSelectionFilter.copy(
                    selectedItem = null,
                    items = singleSelectionFilter.items.map { option -> option.copy(isSelected = false) }
                )
                singleSelectionFilters[singleSelectionFilterKey] = newFilter
            }
        }

        multipleSelectionFilters.keys.forEach {
            val multipleSelectionFilterKey = it
            val multipleSelectionFilter = multipleSelectionFilters[multipleSelectionFilterKey]
            if (multipleSelectionFilter != null) {
                // This type has no selectedItem field. Clearing isSelected on every option also
                // empties the derived selectedItems.
                val newFilter = multipleSelectionFilter.copy(
                    items = multipleSelectionFilter.items.map { option -> option.copy(isSelected = false) }
                )
                multipleSelectionFilters[multipleSelectionFilterKey] = newFilter
            }
        }

        dropDownFilters.keys.forEach {
            val dropDownSelectionFilterKey = it
            val dropDownSelectionFilter = dropDownFilters[dropDownSelectionFilterKey]
            if (dropDownSelectionFilter != null) {
                val newFilter = dropDownSelectionFilter.copy(
                    selectedItem = null,
                    items = dropDownSelectionFilter.items.map { option -> option.copy(isSelected = false) }
                )
                dropDownFilters[dropDownSelectionFilterKey] = newFilter
            }
        }

        // Returns the merged map after the reset so the sheet can redraw straight from it.
        return getAllFilterResultsAsMap()
    }

    /**
     * Declared as HashMap but built as a LinkedHashMap, so iteration follows insertion order:
     * dates, amounts, single selection, drop-down, then multiple selection. Ids are not separated
     * by type. If a date filter and a multiple-selection filter both use id 1, the later putAll
     * replaces the value while the key keeps its first position. That leaves one entry, holding
     * the multiple-selection filter, first in the map.
     */
    fun getAllFilterResultsAsMap() : HashMap<Int, FilterData> = linkedMapOf<Int, FilterData>().apply {
        putAll(dateFilters)
        putAll(amountFilters)
        putAll(singleSelectionFilters)
        putAll(dropDownFilters)
        putAll(multipleSelectionFilters)
    }
}
