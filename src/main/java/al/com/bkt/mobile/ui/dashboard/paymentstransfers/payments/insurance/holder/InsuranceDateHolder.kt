/*
 * Binds an insurance date row to its InsuranceDatePicker: the stored date is shown, validated
 * fields get a selectable range chosen by input code, and each pick is parsed from the picker's
 * string, stored on the item and sent through notifyDateChanged. Travel, student-abroad and
 * accident start dates also get a default of today, which listeners receive while the row is being
 * bound.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.holder

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.bktutil.CalendarType
import al.com.bkt.mobile.bktutil.DateFormats
import al.com.bkt.mobile.bktutil.extensions.addTimeToDate
import al.com.bkt.mobile.bktutil.extensions.convertStringDateToDate
import al.com.bkt.mobile.databinding.ItemInsuranceDatePickerBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.DateSelectionEvent
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.EventListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.GenericInput
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputCodes
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InputListener
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceDatePicker
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.insurance.InsuranceEvent

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar
import java.util.Date

class InsuranceDateHolder(
    private val binding: ItemInsuranceDatePickerBinding,
    private val fragmentManager: FragmentManager,
    private val inputListener: InputListener<GenericInput>?,
    private val eventListener: EventListener<InsuranceEvent>?
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: InsuranceDatePicker) {
        binding.datePicker.setManager(fragmentManager)
        binding.datePicker.setDisplayDateSummaryShown(false)
        binding.tvDateLabel.text = item.label
        item.selectedDate?.let {
            // Start and end are the same instant, so the picker holds a single day; a null date
            // clears whatever an earlier item left.
            binding.datePicker.setDateSelection(it.time, it.time)
        } ?: binding.datePicker.clearDateSelection()

        // Without validate, no range is set and no default is applied.
        if (item.validate) {
            if (item.code == InputCodes.ABROAD_STUDENT_INSURANCE_START_DATE.code
                || item.code == InputCodes.ABROAD_STUDENT_INSURANCE_END_DATE.code
                || item.code == InputCodes.TRAVEL_START_DATE.code
                || item.code == InputCodes.TRAVEL_END_DATE.code
                || item.code == InputCodes.PERSONAL_ACCIDENTS_INSURANCE_START_DATE.code) {
                val minCal = Calendar.getInstance()
                // Today's date at midnight, local time: bound at 14:35:20.500, this gives
                // 00:00:00.000 that day, so today stays selectable for its whole length.
                minCal.set(minCal.get(Calendar.YEAR), minCal.get(Calendar.MONTH), minCal.get(Calendar.DAY_OF_MONTH), 0, 0, 0)
                minCal.set(Calendar.MILLISECOND, 0)

                val start = minCal.timeInMillis
                // The upper bound comes from addTimeToDate with the YEAR type and 5, applied to
                // the current moment.
                val end = Date().addTimeToDate(CalendarType.YEAR.type, 5).time
                binding.datePicker.setRangeOfSelectableDate(start, end, binding.root.context.localizedText(R.string.insurance_wrong_date_selection))

                // Start-date fields without a date yet default to today; the date, kept or
                // defaulted, reaches listeners as if the user picked it.
                if (item.code == InputCodes.ABROAD_STUDENT_INSURANCE_START_DATE.code
                    || item.code == InputCodes.TRAVEL_START_DATE.code
                    || item.code == InputCodes.PERSONAL_ACCIDENTS_INSURANCE_START_DATE.code) {
                    if (item.selectedDate == null) {
                        binding.datePicker.setDateSelection(minCal.timeInMillis, minCal.timeInMillis)
                        // The stored date is read back by parsing the picker's string with
                        // DATE_PICKER_FORMAT, so it matches what a user pick would store.
                        item.selectedDate = binding.datePicker.date.convertStringDateToDate(DateFormats.DATE_PICKER_FORMAT)
                    }
                    // This runs on every bind of these start fields, even when the date is
                    // unchanged.
                    notifyDateChanged(item)
                }
            } else {
                // Other validated dates, such as birth dates, may be any past date up to the
                // current moment, before 1970 too.
                binding.datePicker.setRangeOfSelectableDate(Long.MIN_VALUE, Date().time, binding.root.context.localizedText(R.string.insurance_wrong_date_selection))
            }
        }

        binding.datePicker.setListener {
            val date = it.convertStringDateToDate(DateFormats.DATE_PICKER_FORMAT)
            item.selectedDate = date
            notifyDateChanged(item)
        }
    }

    /**
     * The InputListener is told first, then a DateSelectionEvent carries the code and the date,
     * which may be null.
     */
    private fun notifyDateChanged(item: InsuranceDatePicker) {
        inputListener?.onInputChange(item)
        eventListener?.onEvent(DateSelectionEvent(item.code, item.selectedDate))
    }
}
