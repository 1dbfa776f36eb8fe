/*
 * A framed date field shows a title and a value, opens a bottom-sheet dialog when tapped, and
 * reports the chosen date or period as formatted text. XML attributes fill Params during
 * construction, and setters can change them later. The mode decides whether a tap opens the
 * single-date sheet or the period sheet with quick selections. Each sheet's callback stores the
 * selection and calls applySingleSelection or applyRangeSelection, which format the text, show it,
 * and send it to either LiveData or a listener. A FragmentManager must be assigned before taps do
 * anything, and onRestoreInstanceState reattaches callbacks to a sheet found under the picker's
 * id-based tag.
 */
package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.localization.LocalInfoProvider
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.dimenPixelSize
import al.com.bkt.mobile.extensions.getDateRangeText
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.uicomponents.R
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.AfterOneYear
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.QuickSelection
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Today
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Tomorrow
import al.com.bkt.mobile.uicomponents.datepicker.quickselection.Yesterday

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@SuppressLint("SimpleDateFormat")
class AppDatePicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Modes choose which sheet a tap opens and which apply method formats the selection; the
     * METHOD_ values choose where the formatted text is delivered.
     */
    companion object {
        const val MODE_SINGLE = 1
        const val MODE_PERIOD = 2

        const val METHOD_LIVE_DATA = 0
        const val METHOD_LISTENER = 1
    }

    /**
     * When hintKey is non-empty, the init block sets the hint from the text resolved for that key.
     */
    data class Params(
        var mode: Int = MODE_SINGLE,
        var title: String = "",
        var hint: String = "",
        var hintKey: String? = null,
        var displayDateSummary: Boolean = true,
        var selectable: Boolean = true
    )

    private val params = Params()
    private val liveData = MutableLiveData<String>()
    /**
     * Only setListener changes this. In live-data mode the text goes only to liveData; in listener
     * mode it goes only to listener.
     */
    private var listenerMode = METHOD_LIVE_DATA
    private var listener: ((String) -> Unit)? = null

    val dateSelectionLiveData: LiveData<String> = liveData

    /**
     * The JvmName keeps this generated setter from clashing with setQuickSelections on the JVM;
     * the list is read each time the period sheet opens.
     */
    var quickSelections: List<QuickSelection> = listOf()
        @JvmName("assignQuickSelections") set

    private val titleView: TextView
    private val valueView: TextView
    private val iconView: ImageView
    private val container: LinearLayout

    /**
     * A null manager makes taps do nothing and skips the sheet lookup on restore.
     */
    var manager: FragmentManager? = null
        @JvmName("assignManager") set

    /**
     * Date range that can be selected
     * */
    private var rangeStart: Long? = null
    /**
     * Both range ends and the message are handed to whichever sheet opens next;
     * clearRangeOfSelectableDate resets all three together.
     */
    private var rangeEnd: Long? = null
    private var outOfRangeMessage: String? = null

    /**
     * Selected date
     * */
    var selectionStart: Long? = null
        private set
    var selectionEnd: Long? = null
        private set
    /**
     * Only the period sheet's callback and setDateSelection set this; the single-date callback
     * leaves it unchanged.
     */
    var selectedItemIndex: Int? = null
        private set

    /**
     * This is a var because setDateFormat replaces it, while shortDateFormat keeps its
     * construction-time pattern.
     */
    private var dateFormat: DateFormat
    private val shortDateFormat: DateFormat

    init {
        // Inflation must come first, since the following findViewById calls look up views from
        // this layout.
        View.inflate(context, R.layout.view_date_picker, this)
        titleView = findViewById(R.id.txt_date_title)
        valueView = findViewById(R.id.txt_date_value)
        iconView = findViewById(R.id.iv_calendar)
        container = findViewById(R.id.container)

        // Attributes are read before styling, because params.selectable decides between the
        // shadowed and the disabled look.
        attrs?.let { readAttributes(it) }
        if (params.selectable) {
            container.setShadowAndCornerRadius(
                context.dimen(R.dimen.space_large),
                context.dimen(R.dimen.space_small),
                context.color(R.color.white_transparent_shadow_color),
                context.color(R.color.silver_transparent_shadow_color),
                context.dimen(R.dimen.space_medium),
                context.color(R.color.dusty_white),
                context.color(R.color.white)
            )
        } else {
            container.setBackgroundResource(R.drawable.bg_app_text_field_disabled)
            // Inside a FrameLayout subclass, LayoutParams means FrameLayout.LayoutParams, so the
            // container's params from the inflated layout must be of that type for the cast to
            // succeed.
            val layoutParams = container.layoutParams as LayoutParams
            layoutParams.height = context.dimenPixelSize(R.dimen._64sdp)
            layoutParams.marginStart = context.dimenPixelSize(R.dimen.space_medium)
            layoutParams.marginEnd = context.dimenPixelSize(R.dimen.space_medium)
            container.layoutParams = layoutParams

            container.alpha = 0.7f
        }
        // Without attributes hintKey stays null, and a missing attribute becomes an empty string,
        // so both cases skip this branch.
        if (params.hintKey?.isNotEmpty() == true) {
            setHintText(context.localizedText(null, params.hintKey))
        }

        dateFormat = SimpleDateFormat("dd MMMM, yyyy", LocalInfoProvider.getMonthsForDefaultLocale())
        shortDateFormat = SimpleDateFormat("dd MMMM", LocalInfoProvider.getMonthsForDefaultLocale())
        titleView.text = context.localizedText(null, params.title)
        valueView.text = context.localizedText(null, params.hint)

        if (params.selectable) {
            // The listener is attached only when the picker is selectable, so a disabled picker
            // ignores taps completely.
            container.setOnClickListener {
                manager?.let { fm ->
                    when(params.mode){
                        // A mode other than the two constants opens nothing.
                        MODE_SINGLE -> {
                            val sheet = DateSelectionBottomSheetDialog.newInstance(
                                selectionStart,
                                selectionEnd,
                                rangeStart,
                                rangeEnd,
                                outOfRangeMessage
                            ) { from, to ->
                                selectionStart = from
                                selectionEnd = to

                                applySingleSelection()
                            }
                            // The same tag is used in onRestoreInstanceState to find this sheet
                            // again.
                            sheet.show(fm, sheetTag())
                        }
                        MODE_PERIOD -> {
                            val sheet = DatePeriodBottomSheetDialog.newInstance(
                                quickSelections,
                                selectedItemIndex,
                                selectionStart,
                                selectionEnd,
                                rangeStart,
                                rangeEnd,
                                outOfRangeMessage
                            ) { selectedItemIndex, from, to ->
                                this.selectedItemIndex = selectedItemIndex
                                this.selectionStart = from
                                this.selectionEnd = to

                                applyRangeSelection()
                            }
                            sheet.show(fm, sheetTag())
                        }
                    }
                }
            }
        }
    }

    /**
     * A sheet restored after recreation has lost its listener, so it is given it again. Only a
     * picker with an id has its state restored, and its id tells its sheet apart.
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // The lookup uses the manager held at this moment; if it is still null, no callback is
        // reattached.
        when (val sheet = manager?.findFragmentByTag(sheetTag())) {
            is DateSelectionBottomSheetDialog -> sheet.onDateSelectedListener = { from, to ->
                selectionStart = from
                selectionEnd = to
                applySingleSelection()
            }
            is DatePeriodBottomSheetDialog -> sheet.onDateSelectedListener = { selectedItemIndex, from, to ->
                this.selectedItemIndex = selectedItemIndex
                this.selectionStart = from
                this.selectionEnd = to
                applyRangeSelection()
            }
        }
    }

    /**
     * For example, a picker with id 5 uses "AppDatePicker:5". Pickers without an id all share
     * "AppDatePicker:-1", because View.NO_ID is -1.
     */
    private fun sheetTag() = "AppDatePicker:$id"

    /**
     * Both ends must be set. Otherwise the hint comes back and nothing is delivered, unlike
     * applySingleSelection, which delivers an empty string.
     */
    private fun applyRangeSelection() {
        selectionStart?.let { from ->
            selectionEnd?.let { to ->
                val range = context.getDateRangeText(from, to)
                setValueText(range)
                when (listenerMode) {
                    METHOD_LIVE_DATA -> {
                        liveData.value = range
                    }
                    METHOD_LISTENER -> listener?.invoke(range)
                }
                return
            }
        }
        resetValueAppearance()
    }

    /**
     * Only selectionStart shapes the text; selectionEnd is ignored here.
     */
    private fun applySingleSelection() {
        selectionStart?.let { timestamp ->
            val date = Date(timestamp)
            val dateString = if (params.displayDateSummary) {
                val today = Today(context)
                val tomorrow = Tomorrow(context)
                val yesterday = Yesterday(context)
                val afterYear = AfterOneYear(context)

                // A case matches only when the timestamp equals that selection's startDate to the
                // millisecond, checked in this order. Any other instant, even later on the same
                // day, falls to the plain long format.
                when (timestamp) {
                    today.startDate -> {
                        val dateRep = shortDateFormat.format(date)
                        context.getString(al.com.bkt.localization.R.string.selection_day_summary_format, today.title, dateRep)
                    }
                    tomorrow.startDate -> {
                        val dateRep = shortDateFormat.format(date)
                        context.getString(al.com.bkt.localization.R.string.selection_day_summary_format, tomorrow.title, dateRep)
                    }
                    yesterday.startDate -> {
                        val dateRep = shortDateFormat.format(date)
                        context.getString(al.com.bkt.localization.R.string.selection_day_summary_format, yesterday.title, dateRep)
                    }
                    // The one-year case uses the full pattern with the year, and its own summary
                    // string.
                    afterYear.startDate -> {
                        val dateRep = dateFormat.format(date)
                        context.getString(al.com.bkt.localization.R.string.selection_year_summary_format, afterYear.title, dateRep)
                    }
                    else -> {
                        dateFormat.format(date)
                    }
                }
            } else {
                dateFormat.format(date)
            }
            setValueText(dateString)

            when (listenerMode) {
                METHOD_LIVE_DATA -> {
                    liveData.value = dateString
                }
                METHOD_LISTENER -> listener?.invoke(dateString)
            }
            return
        }
        // With no start, an empty string is delivered before the hint is restored, so observers
        // can tell the selection was cleared.
        when (listenerMode) {
            METHOD_LIVE_DATA -> {
                liveData.value = ""
            }
            METHOD_LISTENER -> listener?.invoke("")
        }
        resetValueAppearance()
    }

    private fun readAttributes(attrs: AttributeSet) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.AppDatePicker)

        params.mode = a.getInteger(R.styleable.AppDatePicker_dateSelectionMode, MODE_SINGLE)
        params.title = a.getString(R.styleable.AppDatePicker_dateTitle) ?: ""
        params.hint = a.getString(R.styleable.AppDatePicker_dateHint) ?: ""
        // A missing attribute gives "" rather than null; the init block's isNotEmpty check treats
        // that as no key.
        params.hintKey = a.getString(R.styleable.AppDatePicker_dateHintKey) ?: ""
        params.displayDateSummary =
            a.getBoolean(R.styleable.AppDatePicker_dateDisplaySummary, true)
        params.selectable = a.getBoolean(R.styleable.AppDatePicker_selectionEnabled, true)

        // The TypedArray must be recycled after reading, and no values can be read from it
        // afterwards.
        a.recycle()
    }

    /**
     * Shows the hint dimmed at half opacity with the outline icon; setValueText undoes both.
     */
    private fun resetValueAppearance() {
        valueView.text = params.hint
        valueView.alpha = .5f
        iconView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_calendar_blue_grey_24dp
            )
        )
    }

    /**
     * Returns whatever valueView shows, so it is the hint text when nothing is selected.
     */
    val date: String
        get() {
            return valueView.text.toString()
        }

    /**
     * Holds zero, one or two dates; for example, if only selectionStart is set, the list has one
     * element.
     */
    val unformattedDate: List<Date>
        get() {
            val list = mutableListOf<Date>()
            selectionStart?.let { it -> list.add(Date(it)) }
            selectionEnd?.let { it -> list.add(Date(it)) }
            return list
        }

    fun setQuickSelections(selections: List<QuickSelection>) {
        quickSelections = selections
    }

    fun setManager(fragmentManager: FragmentManager?) {
        manager = fragmentManager
    }

    /**
     * Unlike the init block, the text is shown as given, without localized lookup.
     */
    fun setTitleText(text: String) {
        params.title = text
        titleView.text = params.title
    }

    /**
     * Applies the same shadow and corner parameters that the init block uses for a selectable
     * picker.
     */
    fun addDatePickerShadow(){
        container.setShadowAndCornerRadius(
            context.dimen(R.dimen.space_large),
            context.dimen(R.dimen.space_small),
            context.color(R.color.white_transparent_shadow_color),
            context.color(R.color.silver_transparent_shadow_color),
            context.dimen(R.dimen.space_medium),
            context.color(R.color.dusty_white),
            context.color(R.color.white)
        )
    }

    /**
     * Replaces any displayed date with the hint, but leaves the selection fields and
     * selectedItemIndex as they are.
     */
    fun setHintText(text: String) {
        params.hint = text
        resetValueAppearance()
    }

    /**
     * Changes only the display; the selection fields and the LiveData or listener are untouched.
     */
    fun setValueText(text: String) {
        valueView.text = text
        valueView.alpha = 1f
        iconView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                R.drawable.ic_calendar_blue_gray_full
            )
        )
    }

    /**
     * startDate: Date in milliseconds.
     * endDate: Date in milliseconds.
     * index: Index of the selected item, if any.
     */
    fun setDateSelection(startDate: Long, endDate: Long,index: Int? = null) {
        // The selection is stored first, because the apply methods read these fields rather than
        // their parameters.
        selectionStart = startDate
        selectionEnd = endDate
        selectedItemIndex = index

        // The mode is read at call time, so a later setSelectionMode does not reformat an existing
        // selection.
        when (params.mode) {
            MODE_SINGLE -> {
                applySingleSelection()
            }
            MODE_PERIOD -> {
                applyRangeSelection()
            }
        }
    }

    fun clearRangeOfSelectableDate(){
        rangeStart = null
        rangeEnd = null
        outOfRangeMessage = null
    }

    /**
     * The picker passes these values only to the sheets; setDateSelection does not check against
     * them.
     */
    fun setRangeOfSelectableDate(startRange: Long, endRange: Long,outOfRangeMessage: String? = null){
        rangeStart = startRange
        rangeEnd = endRange

        this.outOfRangeMessage = outOfRangeMessage
    }

    fun selectToday(ctx: Context){
        val today = Today(ctx)
        // Passes index 1 as selectedItemIndex; in single mode the index is stored but does not
        // affect the text.
        setDateSelection(today.startDate,today.endDate,1)
    }

    /**
     * Unlike applySingleSelection with a null start, nothing is sent to LiveData or the listener
     * here.
     */
    fun clearDateSelection(){
        selectionStart = null
        selectionEnd = null
        selectedItemIndex = null

        resetValueAppearance()
    }

    fun setDateFormat(format: String) {
        // The new format uses Locale.getDefault() instead of the month provider used in init, and
        // applies from the next formatting on.
        dateFormat = SimpleDateFormat(format, Locale.getDefault())
    }

    /**
     * Takes effect on the next tap or the next setDateSelection call.
     */
    fun setSelectionMode(mode: Int) {
        params.mode = mode
    }

    fun setDisplayDateSummaryShown(show: Boolean) {
        params.displayDateSummary = show
    }

    fun setListener(listener: ((String) -> Unit)?) {
        // Passing null switches delivery back to LiveData, so the mode never points to a missing
        // listener.
        listenerMode = if(listener != null) METHOD_LISTENER else METHOD_LIVE_DATA
        this.listener = listener
    }


}
