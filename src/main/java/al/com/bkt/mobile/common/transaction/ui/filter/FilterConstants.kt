/*
 * Builds the transaction filter definitions, each with a fixed view id, a tag string, and a title
 * and option labels resolved through the given StringProvider. Every call creates new filter
 * objects, so the text follows whatever the provider returns at that moment. Each option pairs a
 * code string such as "C", "EUR" or "Date,DESC" with a localized label, an icon resource (0 for
 * the sort options) and a flag that marks the initially chosen option.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import al.com.bkt.localization.R as LocalizationR

object FilterConstants {

    // region Filters

    fun getTransactionTypeFilter(stringProvider: StringProvider): ItemSelectionFilterData {
        // Both options start unflagged, and the filter gets no selectedItem, so no direction is
        // chosen at first. "C" carries the incoming label and icon, and "D" the outgoing ones.
        val options = listOf(
            SelectionOption(
                "C",
                stringProvider.getLocalizedTextById(LocalizationR.string.filter_type_incoming),
                R.drawable.ic_incoming_indigo_32dp,
                false
            ),
            SelectionOption(
                "D",
                stringProvider.getLocalizedTextById(LocalizationR.string.filter_type_outgoing),
                R.drawable.ic_outgoing_indigo_32dp,
                false
            )
        )

        return ItemSelectionFilterData(
            id = R.id.transaction_type_filter,
            tag = "transactionTypeFilterView",
            title = stringProvider.getLocalizedTextById(LocalizationR.string.transaction_type),
            items = options
        )
    }

    /**
     * Only id, tag and title are set here. Any other DateFilterData constructor parameters keep
     * their own defaults, as they do for the amount filter below.
     */
    fun getDateFilter(stringProvider: StringProvider): DateFilterData {
        return DateFilterData(
            id = R.id.date_selection_filter_view,
            tag = "dateSelectionFilterView",
            title = stringProvider.getLocalizedTextById(LocalizationR.string.time_period)
        )
    }

    fun getAmountFilter(stringProvider: StringProvider): AmountFilterData {
        return AmountFilterData(
            id = R.id.amount_range_view,
            tag = "amountRangeFilterView",
            title = stringProvider.getLocalizedTextById(LocalizationR.string.title_amount_range)
        )
    }

    /**
     * Each key joins a field and a direction with a comma. Only "Date,DESC" is flagged, so the
     * dropdown's defaults give selectedIndex 0 and that option as selectedItem. If no option were
     * flagged, building this filter would throw, because selectedItem's default uses first.
     */
    fun getSortTypeFilter(stringProvider: StringProvider): DropDownSelectionFilterData {
        return DropDownSelectionFilterData(
            id = R.id.sort_filter,
            tag = "sortFilterView",
            title = stringProvider.getLocalizedTextById(LocalizationR.string.sort_by),
            items = listOf(
                SelectionOption("Date,DESC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_date_desc), 0, true),
                SelectionOption("Date,ASC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_date_asc), 0, false),
                SelectionOption("Amount,DESC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_amount_desc), 0, false),
                SelectionOption("Amount,ASC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_amount_asc), 0, false),
                SelectionOption("Name,DESC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_name_desc), 0, false),
                SelectionOption("Name,ASC", stringProvider.getLocalizedTextById(LocalizationR.string.filter_sort_name_asc), 0, false)
            )
        )
    }

    fun getCurrencyFilter(stringProvider: StringProvider): ItemSelectionFilterData {
        val currencyOptions = listOf(
            SelectionOption(
                "ALL",
                stringProvider.getLocalizedTextById(LocalizationR.string.currency_all),
                R.drawable.ic_flag_albania_32dp,
                true
            ),
            SelectionOption(
                "EUR",
                stringProvider.getLocalizedTextById(LocalizationR.string.currency_eur),
                R.drawable.ic_flag_europe_32dp,
                false
            ),
            SelectionOption(
                "USD",
                stringProvider.getLocalizedTextById(LocalizationR.string.currency_usd),
                R.drawable.ic_flag_usa_32dp,
                false
            )
        )
        // "ALL" is flagged as selected, but ItemSelectionFilterData does not derive selectedItem
        // from the flags, so the returned filter's selectedItem stays null.
        return ItemSelectionFilterData(
            id = R.id.currency_selection_filter,
            tag = "currencySelectionFilterView",
            title = stringProvider.getLocalizedTextById(LocalizationR.string.currency),
            items = currencyOptions,
        )
    }

    // endregion
}
