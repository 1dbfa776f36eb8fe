/*
 * Renders a month calendar as a grid of Day items under month and year drop-downs, and keeps
 * either a single-day selection or a start/end selection in epoch milliseconds. Picking a month or
 * year changes selectedMonth or selectedYear and rebuilds the grid through updateDays. A tap on a
 * cell goes through onDayClicked, which checks the allowed range, updates selectedStart and
 * selectedEnd, and rebuilds again. Each rebuild asks getSelectionType how every cell is
 * highlighted, then compares the new list with the shown snapshot so that only changed positions
 * are refreshed while the month stays the same. Selection values are a cell's local midnight and
 * the last millisecond of a day, and highlighting matches only values of that shape.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.extensions.containsIgnoreCase
import al.com.bkt.mobile.bktutil.extensions.orZero
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.bktutil.extensions.currentLocale
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.uicomponents.DropDownPickerView
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.SearchableDropDownPickerView
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Weeks start on Sunday. The header row and every grid row have nine positions: a spacer or margin
 * cell, seven day cells, and another spacer or margin cell.
 */
class DateSelectionView : LinearLayout {

    private val monthPicker: DropDownPickerView
    private val yearPicker: SearchableDropDownPickerView
    private val daysContainer: LinearLayout
    private val daysRecycler: RecyclerView
    private val monthItems: List<CodeName>
    private val daysAdapter = DaysAdapter()
    private val yearItems: ArrayList<CodeName>
    private val weekdayInitials: List<Char>
    /**
     * selectedYear and selectedMonth are the month shown in the grid, not the chosen dates;
     * selectedMonth is zero-based like Calendar.MONTH.
     */
    private var selectedYear: Int
    private var selectedYearItem: CodeName?
    private var selectedMonth: Int
    private var selectionMode: Int = SELECTION_MODE_ONLY_DAY
    /**
     * selectedStart is a day's local midnight and selectedEnd is the last millisecond of a day
     * (start + DAY_RANGE for one day); both null means nothing is selected.
     */
    private var selectedStart: Long? = null
    private var selectedEnd: Long? = null
    /**
     * In range mode this is true when the last change moved the start, so the next tap inside the
     * range moves the end instead.
     */
    private var isSelectingStart: Boolean = false
    /**
     * Inclusive bounds for tappable days, enforced only when both are non-null.
     */
    private var rangeMin: Long? = null
    private var rangeMax: Long? = null
    private var outOfRangeMessage: String? = null
    /**
     * Kept so that a new out-of-range toast cancels the previous one.
     */
    private var rangeToast: Toast? = null

    /**
     * Snapshot of the last list given to the adapter and the month and year it was built for, used
     * to diff the next rebuild.
     */
    private var displayedDays: List<Day> = ArrayList()
    private var displayedMonth: Int = 0
    private var displayedYear: Int = 0

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflation must come first because the findViewById calls below look up children of the
        // inflated layout.
        View.inflate(context, R.layout.view_date_selection, this)
        orientation = VERTICAL
        monthPicker = findViewById(R.id.drop_down_month)
        yearPicker = findViewById(R.id.drop_down_year)
        daysContainer = findViewById(R.id.days_container)
        daysRecycler = findViewById(R.id.rv_days)
        // This runs after the property initializers, so a daySelectionMode attribute overrides the
        // SELECTION_MODE_ONLY_DAY default; without attributes the default stays.
        if (attrs != null) {
            readAttributes(attrs)
        }
        val cal = Calendar.getInstance()
        // The position of each month in this list is later used directly as Calendar.MONTH
        // (initialSelectedIndex and onMonthPicked), so entries must run in month order. In the
        // other branch the display-name map, keyed by name with the month index as value, is
        // sorted by that value to get this order. A null map gives an empty list.
        monthItems = if (Locale.getDefault().language == "sq") {
            LocalInfoProvider.getMonthsInAlbania().map { CodeName(it, it) }
        } else {
            cal.getDisplayNames(
                Calendar.MONTH,
                Calendar.LONG,
                context.currentLocale
            )?.entries?.sortedBy {
                it.value
            }?.let {
                it.map { entry -> CodeName(entry.key, entry.key) }
            } ?: emptyList()
        }
        // Sorting by value puts SUNDAY (1) first and SATURDAY (7) last, which matches the
        // Sunday-first rows built by updateDays; only the first character of each short name is
        // shown.
        weekdayInitials = cal.getDisplayNames(
            Calendar.DAY_OF_WEEK,
            Calendar.SHORT,
            context.currentLocale
        )?.entries?.sortedBy {
            it.value
        }?.let {
            it.map { entry -> entry.key[0] }
        } ?: emptyList()
        selectedYear = cal.get(Calendar.YEAR)
        yearItems = ArrayList()
        // Years offered: 105 before and after the current year
        for (y in selectedYear - 105..selectedYear + 105) {
            // With current year Y the list runs from Y−105 to Y+105, which is 211 entries in
            // ascending order; code and name are the same string.
            yearItems.add(CodeName(y.toString(), y.toString()))
        }
        // Matched by name, so this is null only if selectedYear falls outside the list.
        selectedYearItem = yearItems.firstOrNull { it.name == selectedYear.toString() }
        selectedMonth = cal.get(Calendar.MONTH)
        // Called last because it reads monthItems, yearItems, selectedMonth, selectedYearItem and
        // weekdayInitials, all assigned above.
        setupDaysGrid()
        updateDays(selectionChange = false)
    }

    /**
     * Search callback for the year picker. It keeps, in list order, the years whose name contains
     * the query ignoring case, so a query such as "20" matches every year with those digits
     * anywhere in it.
     */
    private fun filterYears(query: String): List<CodeName> {
        val list = ArrayList<CodeName>()
        for (item in yearItems) {
            if (item.name.containsIgnoreCase(query)) {
                list.add(item)
            }
        }
        return list
    }

    /**
     * Builds the header row to match the grid: a spacer, one TextView per weekday initial, and a
     * closing spacer, each with weight 1 so the nine columns share the width equally.
     */
    private fun setupDaysGrid() {
        setupMonthPicker()
        setupYearPicker()
        daysContainer.addView(createSpacerView())
        weekdayInitials.forEach {
            daysContainer.addView(TextView(context).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.dimen(R.dimen.text_smaller_body).toFloat()
                )
                setTextColor(context.color(R.color.dark_indigo))
                alpha = .6f
                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).also {
                    it.weight = 1f
                }
                gravity = Gravity.CENTER
                text = it.toString()
            })
        }
        daysContainer.addView(createSpacerView())
        // Taps on cells are routed into onDayClicked, which holds all the selection logic.
        daysRecycler.adapter = daysAdapter
        daysAdapter.onItemClickListener = {
            onDayClicked(it)
        }
    }

    /**
     * Applies a tap to the selection. Taps are ignored while the view is disabled. When both
     * rangeMin and rangeMax are set, taps outside [rangeMin, rangeMax] are also ignored. The
     * previous toast is cancelled so repeated taps don't queue messages, and no toast appears when
     * no message was given.
     */
    private fun onDayClicked(day: Day) {
        if (!isEnabled) {
            return
        }
        val min = rangeMin
        val max = rangeMax
        if (min != null && max != null && (min > day.time || day.time > max)) {
            outOfRangeMessage?.let {
                rangeToast?.cancel()
                rangeToast = Toast.makeText(context, it, Toast.LENGTH_SHORT).apply { show() }
            }
            return
        }
        // A selectionMode other than the two constants falls through here with no effect.
        when (selectionMode) {
            SELECTION_MODE_ONLY_DAY -> {
                selectStartDate(day.time)
            }
            SELECTION_MODE_RANGE -> {
                val start = selectedStart
                val end = selectedEnd
                // With no selection yet, the first tap selects a single day.
                if (start == null || end == null) {
                    selectStartDate(day.time)
                } else {
                    // A tap before the start moves the start, and a tap after the end moves the
                    // end. A tap inside [start, end] alternates between the two using
                    // isSelectingStart. Start never passes end, because inside taps keep day.time
                    // between the bounds. Example: the 5th alone is selected (flag true). Tapping
                    // the 10th sets end to the 10th's last millisecond and flag false. Tapping the
                    // 7th then moves start to the 7th and sets flag true. Tapping the 8th moves
                    // end to the 8th.
                    when {
                        day.time < start -> {
                            selectedStart = day.time
                            isSelectingStart = true
                        }
                        day.time > end -> {
                            selectedEnd = day.time + DAY_RANGE
                            isSelectingStart = false
                        }
                        else -> {
                            if (isSelectingStart) {
                                selectedEnd = day.time + DAY_RANGE
                                isSelectingStart = false
                            } else {
                                selectedStart = day.time
                                isSelectingStart = true
                            }
                        }
                    }
                    // Only this branch needs a rebuild here, because selectStartDate already
                    // rebuilds.
                    updateDays(selectionChange = true)
                }
            }
        }
    }

    /**
     * Empty weighted view that fills one of the nine header columns, above the margin cells.
     */
    private fun createSpacerView(): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).also { it.weight = 1f }
        }
    }

    /**
     * Decides how a cell is drawn from selectedStart and selectedEnd by exact millisecond
     * equality. Highlighting therefore works only when start is a cell's midnight and end is some
     * cell's time plus DAY_RANGE. A margin cell reports INSIDE_PERIOD when the band must continue
     * to the row edge. That happens for the end margin after a first day that is not also the last
     * day, and for the start margin before a last day.
     */
    private fun getSelectionType(calendar: Calendar, viewType: Int): SelectionType {
        val start = selectedStart
        val end = selectedEnd
        if (start == null || end == null) {
            return SelectionType.NONE
        }
        when (selectionMode) {
            SELECTION_MODE_ONLY_DAY -> {
                if (calendar.timeInMillis == start && viewType == VIEW_TYPE_DAY) {
                    return SelectionType.ONLY_DAY
                }
                return SelectionType.NONE
            }
            SELECTION_MODE_RANGE -> {
                if (start == calendar.timeInMillis) {
                    return when {
                        // Start and end fall on this same day. It is a one-day range, drawn like
                        // single-day mode, with no band into the margins.
                        calendar.timeInMillis + DAY_RANGE == end -> {
                            when (viewType) {
                                VIEW_TYPE_DAY -> {
                                    SelectionType.ONLY_DAY
                                }
                                VIEW_TYPE_START_MARGIN, VIEW_TYPE_END_MARGIN -> {
                                    SelectionType.NONE
                                }
                                else -> {
                                    throw IllegalArgumentException("Unsupported view type")
                                }
                            }
                        }
                        else -> {
                            when (viewType) {
                                VIEW_TYPE_DAY -> {
                                    SelectionType.FIRST_DAY_OF_PERIOD
                                }
                                VIEW_TYPE_START_MARGIN -> {
                                    SelectionType.NONE
                                }
                                VIEW_TYPE_END_MARGIN -> {
                                    SelectionType.INSIDE_PERIOD
                                }
                                else -> {
                                    throw IllegalArgumentException("Unsupported view type")
                                }
                            }
                        }
                    }
                } else if (start < calendar.timeInMillis) {
                    // For a later cell, every view type gets INSIDE_PERIOD while this day ends
                    // before the range end. The day gets LAST_DAY_OF_PERIOD, and its margins get
                    // the values below, when the day ends exactly at the range end.
                    val dayEnd = calendar.timeInMillis + DAY_RANGE
                    if (dayEnd < end) {
                        return SelectionType.INSIDE_PERIOD
                    } else if (dayEnd == end) {
                        return when (viewType) {
                            VIEW_TYPE_DAY -> {
                                SelectionType.LAST_DAY_OF_PERIOD
                            }
                            VIEW_TYPE_START_MARGIN -> {
                                SelectionType.INSIDE_PERIOD
                            }
                            VIEW_TYPE_END_MARGIN -> {
                                SelectionType.NONE
                            }
                            else -> {
                                throw IllegalArgumentException("Unsupported view type")
                            }
                        }
                    }
                }
                // Reached for cells after the end of the range.
                return SelectionType.NONE
            }
            else -> {
                return SelectionType.NONE
            }
        }
    }

    /**
     * Returns the positions whose Day differs from what is shown, using data-class equality, which
     * includes selection. An empty list tells the caller to replace everything. That happens when
     * the grid changed size, or when another month or year is now selected and positions no longer
     * line up. The list is also empty when nothing differs.
     */
    private fun getChangedDayIndices(daysArray: List<Day>): List<Int> {
        if (daysArray.size != displayedDays.size || displayedMonth != selectedMonth || displayedYear != selectedYear) {
            return listOf()
        }
        val changes = ArrayList<Int>()
        daysArray.forEachIndexed  { index, d ->
            if (displayedDays[index] != d) {
                changes.add(index)
            }
        }
        return changes
    }

    /**
     * Wrapping layers are unwrapped until an Activity is found. Returns null when no Activity is
     * reached.
     */
    private fun findActivity(context: Context): Activity? {
        return when (context) {
            is Activity -> {
                context
            }
            is ContextWrapper -> {
                // A ContextWrapper whose base context is null ends the search with null.
                context.baseContext?.let { findActivity(it) }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Builds a local-time calendar at midnight with milliseconds cleared, so every Day.time is a
     * day's first millisecond. The default Calendar is lenient, which updateDays relies on: day 0
     * gives the last day of the previous month, and month 12 rolls into January of the next year.
     */
    private fun createCalendar(year: Int, month: Int, dayOfMonth: Int): Calendar {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar
    }

    /**
     * Returns null unless the enclosing Activity is an AppCompatActivity; the pickers are then
     * left unconfigured.
     */
    private fun getFragmentManager(context: Context): FragmentManager? {
        return when (val activity = findActivity(context)) {
            is AppCompatActivity -> {
                activity.supportFragmentManager
            }
            else -> {
                null
            }
        }
    }

    private fun readAttributes(attrs: AttributeSet) {
        // The TypedArray is recycled right after the single read.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.DateSelectionView)
        this.selectionMode = attributes.getInteger(
            R.styleable.DateSelectionView_daySelectionMode,
            SELECTION_MODE_ONLY_DAY
        )
        attributes.recycle()
    }

    /**
     * Rebuilds the grid for selectedMonth and selectedYear in three passes: trailing days of the
     * previous month, the month itself, then leading days of the next month. The list therefore
     * always covers whole Sunday-to-Saturday weeks. Every Sunday is preceded by a START_MARGIN
     * item and every Saturday followed by an END_MARGIN item with the same date, giving nine
     * positions per week.
     */
    private fun updateDays(selectionChange: Boolean = false) {
        // Weekdays are shifted so that Sunday is 0 and Saturday is 6.
        val firstDayOfMonthWeekday = createCalendar(selectedYear, selectedMonth, 1)
            .get(Calendar.DAY_OF_WEEK) - 1
        // Month selectedMonth + 1 with day 0 resolves to the last day of selectedMonth.
        val lastDayOfMonth = createCalendar(selectedYear, selectedMonth + 1, 0)
        val lastDayOfMonthWeekday = lastDayOfMonth.get(Calendar.DAY_OF_WEEK) - 1
        val items = ArrayList<Day>()
        val calendar = createCalendar(selectedYear, selectedMonth, 1)
        // Days of the previous month that fill the first week, added backwards from day 0
        for (i in 0 downTo (if (firstDayOfMonthWeekday == 0) -6 else firstDayOfMonthWeekday * -1 + 1)) {
            // i runs 0, −1, −2 and so on, so dates go backwards from the previous month's last
            // day; each is inserted at index 0 to restore ascending order. If the 1st is a
            // Wednesday (3), i takes 0, −1 and −2, and three days fill Sunday to Tuesday. If the
            // 1st is a Sunday, a whole previous week of seven days is added.
            calendar.set(selectedYear, selectedMonth, i)
            items.add(
                0,
                Day(
                    dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                    time = calendar.timeInMillis,
                    isMemberOfSelectedMonth = false,
                    selection = getSelectionType(calendar, VIEW_TYPE_DAY)
                )
            )
            // A Sunday's start margin is inserted at index 0 after the day itself, so it lands in
            // front of that day. A Saturday is met only at i = 0, when the 1st is a Sunday. At
            // that point the list holds just that one day, so appending places its end margin
            // right after it.
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            if (dayOfWeek == Calendar.SUNDAY) {
                items.add(
                    0,
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_START_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
            } else if (dayOfWeek == Calendar.SATURDAY) {
                items.add(
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_END_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }
        // Cells of the month itself. Only the day cells are marked as members; their margin cells
        // are not.
        for (i in 1..lastDayOfMonth.get(Calendar.DAY_OF_MONTH)) {
            calendar.set(selectedYear, selectedMonth, i)
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            if (dayOfWeek == Calendar.SUNDAY) {
                items.add(
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_START_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
            }
            items.add(
                Day(
                    dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                    time = calendar.timeInMillis,
                    isMemberOfSelectedMonth = true,
                    selection = getSelectionType(calendar, VIEW_TYPE_DAY)
                )
            )
            if (dayOfWeek == Calendar.SATURDAY) {
                items.add(
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_END_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }
        // Days of the next month that fill the last week
        for (i in 1..(if (lastDayOfMonthWeekday == 6) 7 else (6 - lastDayOfMonthWeekday))) {
            // Next-month days up to the closing Saturday. If the last day is a Wednesday (3), that
            // is 6 − 3 = 3 days, Thursday to Saturday. If it is a Saturday, a full extra week of
            // seven is added. After December, month selectedMonth + 1 rolls into the next year.
            calendar.set(selectedYear, selectedMonth + 1, i)
            val dayOfWeek = calendar[Calendar.DAY_OF_WEEK]
            if (dayOfWeek == Calendar.SUNDAY) {
                items.add(
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_START_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_START_MARGIN)
                    )
                )
            }
            items.add(
                Day(
                    dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                    time = calendar.timeInMillis,
                    isMemberOfSelectedMonth = false,
                    selection = getSelectionType(calendar, VIEW_TYPE_DAY)
                )
            )
            if (dayOfWeek == Calendar.SATURDAY) {
                items.add(
                    Day(
                        dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toString(),
                        time = calendar.timeInMillis,
                        isMemberOfSelectedMonth = false,
                        viewType = VIEW_TYPE_END_MARGIN,
                        selection = getSelectionType(calendar, VIEW_TYPE_END_MARGIN)
                    )
                )
            }
        }
        // Only selection changes try a partial update; a month or year switch always replaces the
        // whole list.
        if (selectionChange) {
            val changes = getChangedDayIndices(items)
            if (changes.isEmpty()) {
                daysAdapter.setItems(items)
            } else {
                daysAdapter.setItems(items, changes)
            }
        } else {
            daysAdapter.setItems(items)
        }
        // The snapshot is saved after the adapter update, so the next getChangedDayIndices
        // compares against what is now shown.
        displayedDays = items
        displayedMonth = selectedMonth
        displayedYear = selectedYear
    }

    /**
     * Selects one whole day, with end at that day's last millisecond. The flag makes the next
     * inside tap in range mode set the end.
     */
    private fun selectStartDate(startTime: Long) {
        selectedStart = startTime
        selectedEnd = startTime + DAY_RANGE
        isSelectingStart = true
        updateDays(selectionChange = true)
    }

    /**
     * The picker index is the Calendar.MONTH value. This is set up only when a FragmentManager is
     * found. setSelectedDateRange and clearSelection call it again after changing selectedMonth,
     * to pass the new initialSelectedIndex.
     */
    private fun setupMonthPicker() {
        getFragmentManager(monthPicker.context)?.let { fragmentManager ->
            monthPicker.setItems(
                fragmentManager = fragmentManager,
                items = monthItems,
                itemInflater = ::inflateMonthItem,
                itemBinder = ::bindMonthItem,
                selectionListener = ::onMonthPicked,
                initialSelectedIndex = selectedMonth,
                bottomSheetTitle = context.localizedText(al.com.bkt.localization.R.string.select_month)
            )
        }
    }

    /**
     * searchListener filters the fixed yearItems list through filterYears. The picker is set up
     * again whenever selectedYearItem changes through setSelectedDateRange or clearSelection.
     */
    private fun setupYearPicker() {
        getFragmentManager(yearPicker.context)?.let { fragmentManager ->
            yearPicker.setItems(
                fragmentManager = fragmentManager,
                items = yearItems,
                itemInflater = ::inflateYearItem,
                itemBinder = ::bindYearItem,
                selectionListener = ::onYearPicked,
                initialSelectedItem = selectedYearItem,
                bottomSheetTitle = context.localizedText(al.com.bkt.localization.R.string.select_year),
                searchListener = { query -> filterYears(query) }
            )
        }
    }

    private fun inflateMonthItem(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            R.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindMonthItem(item: CodeName, view: View, isSelected: Boolean) {
        (view as TextView).text = item.name
    }

    /**
     * index equals Calendar.MONTH because monthItems is in month order. Picking the month already
     * shown does nothing. Otherwise the grid is fully rebuilt and the selection is kept.
     */
    private fun onMonthPicked(index: Int, item: CodeName) {
        if (selectedMonth != index) {
            selectedMonth = index
            updateDays(selectionChange = false)
        }
    }

    private fun inflateYearItem(layoutInflater: LayoutInflater, parent: ViewGroup): View {
        return layoutInflater.inflate(
            R.layout.item_medium_textview,
            parent,
            false
        )
    }

    private fun bindYearItem(item: CodeName, view: View, isSelected: Boolean) {
        (view as TextView).text = item.name
    }

    /**
     * Items are compared by data-class equality. Year names are decimal strings built in the
     * constructor, so parsing one gives the year number.
     */
    private fun onYearPicked(item: CodeName) {
        if (selectedYearItem != item) {
            selectedYearItem = item
            selectedYear = item.name.toInt().orZero()
            updateDays(selectionChange = false)
        }
    }

    /**
     * Both bounds are inclusive epoch milliseconds compared with a cell's midnight, so a day is
     * allowed when its midnight lies within them. The bounds take effect only on taps; the current
     * selection is not checked against them.
     */
    fun setRangeOfSelectableDate(startRange: Long, endRange: Long, outOfRangeMessage: String? = null) {
        this.rangeMin = startRange
        this.rangeMax = endRange
        this.outOfRangeMessage = outOfRangeMessage
    }

    /**
     * Stores the values as given, with no range check, and shows the month of start. The highlight
     * appears only when start is a local midnight and end is a day's midnight plus DAY_RANGE,
     * because getSelectionType compares exactly. isSelectingStart is left unchanged.
     */
    fun setSelectedDateRange(start: Long, end: Long) {
        selectedStart = start
        selectedEnd = end
        val calendar = Calendar.getInstance()
        calendar.time = Date(start)
        selectedYear = calendar.get(Calendar.YEAR)
        selectedYearItem = yearItems.firstOrNull { it.name == selectedYear.toString() }
        setupYearPicker()
        selectedMonth = calendar.get(Calendar.MONTH)
        setupMonthPicker()
        // When the month or year changed, getChangedDayIndices returns an empty list and the whole
        // list is replaced.
        updateDays(selectionChange = true)
    }

    /**
     * Nulls mean nothing is selected. When set, the end is the last millisecond of the final day.
     */
    fun getSelectedDateRange(): Pair<Long?, Long?> {
        return selectedStart to selectedEnd
    }

    /**
     * Clears the selection and returns to the current month and year. The allowed range is kept.
     */
    fun clearSelection() {
        selectedStart = null
        selectedEnd = null
        val calendar = Calendar.getInstance()
        selectedYear = calendar.get(Calendar.YEAR)
        selectedYearItem = yearItems.firstOrNull { it.name == selectedYear.toString() }
        setupYearPicker()
        selectedMonth = calendar.get(Calendar.MONTH)
        setupMonthPicker()
        updateDays(selectionChange = true)
    }

    /**
     * With the bounds null, onDayClicked accepts any day.
     */
    fun clearRangeOfSelectableDate() {
        rangeMin = null
        rangeMax = null
        outOfRangeMessage = null
    }

    /**
     * Cancels an out-of-range toast that is still showing once the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rangeToast?.cancel()
    }

    /**
     * The disabled state is shown by half alpha and passed to both pickers. Day taps are blocked
     * by the isEnabled check in onDayClicked.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alpha = if (enabled) {
            1.0f
        } else {
            0.5f
        }
        monthPicker.isEnabled = enabled
        yearPicker.isEnabled = enabled
    }

    /**
     * Picker item with a code and a display name, which are the same string for months and years.
     * The parcel holds code then name and is read back in that order; both must be non-null when
     * read.
     */
    private data class CodeName(
        val code: String,
        val name: String
    ) : Parcelable {

        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CodeName> {
            override fun createFromParcel(parcel: Parcel): CodeName {
                return CodeName(parcel)
            }

            override fun newArray(size: Int): Array<CodeName?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * One grid position. time is the cell date's local midnight, and margin cells repeat the
     * Sunday or Saturday they flank. As a data class, its equality covers all fields, selection
     * included, which is how getChangedDayIndices finds changed positions.
     */
    data class Day(
        val dayOfMonth: String,
        val time: Long,
        val isMemberOfSelectedMonth: Boolean,
        val viewType: Int = VIEW_TYPE_DAY,
        val selection: SelectionType = SelectionType.NONE
    )

    /**
     * DAY_RANGE is 24 × 60 × 60 × 1000 − 1 = 86,399,999 ms, so start + DAY_RANGE is 23:59:59.999
     * of the same day for a 24-hour day.
     */
    companion object {
        /**
         * Compared with the daySelectionMode attribute value. Any other value makes taps do
         * nothing and makes every highlight NONE.
         */
        private const val SELECTION_MODE_ONLY_DAY = 1
        private const val SELECTION_MODE_RANGE = 2
        /**
         * The margin view types flank each week row: START before a Sunday, END after a Saturday.
         */
        const val VIEW_TYPE_DAY = 1
        const val VIEW_TYPE_START_MARGIN = 2
        const val VIEW_TYPE_END_MARGIN = 3
        // Offset from the start of a day to its last millisecond
        const val DAY_RANGE = 86_399_999L
    }

    /**
     * ONLY_DAY marks a lone selected day; the other values say where a cell sits in a multi-day
     * band.
     */
    enum class SelectionType {
        ONLY_DAY,
        FIRST_DAY_OF_PERIOD,
        LAST_DAY_OF_PERIOD,
        INSIDE_PERIOD,
        NONE
    }
}
