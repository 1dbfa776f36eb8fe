@file:JvmName("DropDownMenuKt")

package al.com.bkt.mobile.uicomponents

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Simple recyclerview based drop down menu, the top anchor view is part of the calling layout
 * It provides a simple one tap drop down menu.
 *
 * @param itemLayout - layout of the row items
 * @param bindCallback - binding callback
 * @param selectedCallback - selection callback
 */
fun <T> View.attachDropDown(
    @LayoutRes itemLayout: Int,
    bindCallback: (T, View) -> Unit,
    selectedCallback: (T, Int) -> Unit
):DropDownMenu<T> = DropDownMenu<T>(context).apply {
    // Attachment is deferred until after layout so the anchor's width and position are known;
    // items set before this runs are ignored for sizing because the anchor is still null.
    this@attachDropDown.post {
        attachToView(
            this@attachDropDown, itemLayout,
            bindCallback,
            selectedCallback
        )
    }
}
