package al.com.bkt.mobile.uicomponents

import al.com.bkt.localization.LocalInfoProvider

import android.annotation.SuppressLint

import androidx.databinding.BindingAdapter

import com.seldalia.uicomponents.label.KeyValueLabel

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * @param value date value to be formatted.
 * @param inputDateFormat format of the given date.
 * @param outputDateFormat format in which the date is shown.
 */
@BindingAdapter(value = ["date", "inputDateFormat", "outputDateFormat"], requireAll = true)
@SuppressLint("SimpleDateFormat")
fun KeyValueLabel.setFormattedText(value: String?, inputDateFormat: String, outputDateFormat: String) {
    // A null or empty date clears the value text, so a recycled label never keeps an older date.
    if (value.isNullOrEmpty()) {
        this.setValueText("")
    } else {
        try {
            val inputFormatter = SimpleDateFormat(inputDateFormat, Locale.getDefault())
            // Only the "dd MMMM" pattern uses the month names from LocalInfoProvider; every other
            // pattern uses the device locale.
            val outputFormatter = if (outputDateFormat == "dd MMMM")
                SimpleDateFormat(outputDateFormat, LocalInfoProvider.getMonthsForDefaultLocale())
            else
                SimpleDateFormat(outputDateFormat, Locale.getDefault())

            val formattedDate = outputFormatter.format(inputFormatter.parse(value))
            this.setValueText(formattedDate ?: "")
        } catch (e: Exception) {
            this.setValueText("")
        }
    }
}
