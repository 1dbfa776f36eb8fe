/*
 * Base preset; subclasses override the text and date range, and selected carries the row's state
 * for the adapter.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import android.content.Context

open class QuickSelection(val context: Context) {
    var selected: Boolean = false

    open val title: String
        get() = ""

    open val description: String
        get() = ""

    open val endDate: Long?
        get() = null

    open val startDate: Long?
        get() = null
}
