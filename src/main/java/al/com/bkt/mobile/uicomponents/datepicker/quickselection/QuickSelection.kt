package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import android.content.Context

/**
 * The base returns empty texts and null dates, and subclasses override what they define.
 */
internal open class QuickSelection(val context: Context) {
    var isSelected: Boolean = false

    open val title: String
        get() = ""

    open val description: String
        get() = ""

    open fun getEndDate(): Long? {
        return null
    }

    open fun getStartDate(): Long? {
        return null
    }
}
