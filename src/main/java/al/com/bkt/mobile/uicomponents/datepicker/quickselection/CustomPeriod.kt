/*
 * A preset with only a localized title; its dates and description keep the null and empty defaults
 * of QuickSelection.
 */
package al.com.bkt.mobile.uicomponents.datepicker.quickselection

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import android.content.Context

internal class CustomPeriod(context: Context) : QuickSelection(context) {

    override val title: String
        get() = context.localizedText(R.string.selection_custom_period)
}
