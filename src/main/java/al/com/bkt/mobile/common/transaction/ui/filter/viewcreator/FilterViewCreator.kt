/*
 * Contract for turning one filter description of type T into a view wired to the shared bottom
 * sheet view model.
 */
package al.com.bkt.mobile.common.transaction.ui.filter.viewcreator

import al.com.bkt.mobile.common.transaction.ui.filter.TransactionFilterBottomSheetViewModel
import android.content.Context
import android.view.View

interface FilterViewCreator<T> {
    fun returnView(item: T, context: Context, viewModel: TransactionFilterBottomSheetViewModel): View
}
