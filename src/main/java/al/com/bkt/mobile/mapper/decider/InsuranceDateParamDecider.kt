/*
 * Answers three per-id or per-value lookups: whether an id is one of four fixed searchable ids,
 * which info text belongs to an id, and what Date a default date string parses to. The only info
 * text is fetched from StringProvider once, at construction, and kept in the map.
 */
package al.com.bkt.mobile.mapper.decider

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.bktutil.DateFormats
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class InsuranceDateParamDecider(private val stringProvider: StringProvider) {

    private val searchableIds = listOf(
            "32e66d27-2206-4cbe-90f9-08d8eab47790",
            "d7d8d064-9159-4194-9104-08d8eab47790",
            "a38c3301-ac68-4826-90fd-08d8eab47790",
            "6b54dc92-e72e-4812-9aa5-8b15624b3931"
    )

    private val infoTexts: HashMap<String, String> = hashMapOf(
            "84a17ae0-495b-439f-9108-08d8eab47789" to stringProvider.getLocalizedTextById(R.string.ssn_info)
    )



    fun getInfoText(id: String): String {
        // Unknown ids give "", never null.
        return if (infoTexts.containsKey(id)) infoTexts[id] ?: "" else ""
    }

    fun getSelectedDate(defaultDate: String?): Date? {
        var selectedDate: Date? = null
        if (!defaultDate.isNullOrEmpty()) {
            try {
                // A new formatter is built on each call; null, empty or unparseable input all
                // yield null, and the unparseable case also prints the stack trace.
                selectedDate = SimpleDateFormat(DateFormats.INSURANCE_DATE_PICKER_FORMAT, Locale.getDefault()).parse(defaultDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return selectedDate
    }

    fun isSearchable(id: String): Boolean {
        return searchableIds.contains(id)
    }

}
