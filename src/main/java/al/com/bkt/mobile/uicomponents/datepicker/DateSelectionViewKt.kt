/*
 * Data binding adapter that gives a day TextView a sky-blue oval background when it is the first,
 * last or only day of a selection. Every other SelectionType sets the background to null, which
 * clears any oval left from earlier.
 */
@file:JvmName("DateSelectionViewKt")

package al.com.bkt.mobile.uicomponents.datepicker

import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.uicomponents.R
import android.widget.TextView
import androidx.databinding.BindingAdapter

@BindingAdapter("selectionDayBg")
fun TextView.setSelectionBg(type: DateSelectionView.SelectionType) {
    background = when (type) {
        DateSelectionView.SelectionType.FIRST_DAY_OF_PERIOD,
        DateSelectionView.SelectionType.LAST_DAY_OF_PERIOD,
        DateSelectionView.SelectionType.ONLY_DAY ->
            context.drawable(R.drawable.bg_sky_blue_oval)
        else -> null
    }
}
