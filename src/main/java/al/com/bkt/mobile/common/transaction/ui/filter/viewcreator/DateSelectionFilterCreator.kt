/*
 * Builds a date selection filter view from a date filter description and mirrors the picked dates
 * into the view model. The view first gets the fragment manager, then its selection mode and
 * title, optional quick period shortcuts, and either the preselected dates or a localized hint.
 * The item is then stored in the view model under its id, and each later pick overwrites the
 * stored start and end dates.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.common.transaction.ui.filter.DateFilterData
import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CurrentMonthUntilToday
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.CustomPeriod
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.PreviousMonth
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.YearUntilToday
import al.com.bkt.mobile.uicomponents.filter.DateSelectionFilterView
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentManager

internal class DateSelectionFilterCreator(private val fragmentManager: FragmentManager) : FilterViewCreator<DateFilterData> {
    override fun returnView(
        item: DateFilterData,
        context: Context,
        viewModel: TransactionFilterBottomSheetViewModel
    ): View {
        val view = DateSelectionFilterView(context)
        view.id = item.id
        view.tag = item.tag
        // The fragment manager comes from the constructor, so one creator instance is tied to the
        // fragment manager it was built with.
        view.setFragmentManager(fragmentManager)
        view.setSelectionMode(item.selectionMode)
        view.setTitle(item.title)
        // Quick period shortcuts are only offered in range selection mode
        if (item.selectionMode == 2) {
            // The shortcuts appear in this order: today, current month until today, previous
            // month, year until today, custom period.
            val periods = listOf<QuickSelection>(
                Today(context),
                CurrentMonthUntilToday(context),
                PreviousMonth(context),
                YearUntilToday(context),
                CustomPeriod(context)
            )
            view.setQuickSelections(periods)
        }
        // Only the start date decides the branch, and the end date is passed through unchecked.
        if (item.startDate != null) {
            view.selectDate(item.startDate, item.endDate)
        } else {
            view.setHint(context.localizedText(item.hintTextId))
        }
        // Seeding the view model here is what lets the listener below find an entry; without it,
        // picks would be ignored.
        viewModel.setSelectedDate(item.id, item)
        view.setListener { startDate, endDate ->
            with(viewModel.getSelectedDate(item.id)) {
                this?.let {
                    viewModel.setSelectedDate(item.id, it.copy(startDate = startDate, endDate = endDate))
                }
            }
        }
        return view
    }
}
