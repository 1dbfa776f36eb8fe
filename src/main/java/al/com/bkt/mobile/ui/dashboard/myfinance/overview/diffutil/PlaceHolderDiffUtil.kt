/*
 * Computes placeholder row differences for DiffUtil. It matches rows by id together with type, and
 * only then treats a row as unchanged if the whole objects are equal.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil

import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView

import androidx.recyclerview.widget.DiffUtil

class PlaceHolderDiffUtil(
    private val oldList: List<PlaceHolderView>,
    private val newList: List<PlaceHolderView>
) : DiffUtil.Callback() {

    /**
     * A row whose id stays the same but whose type changes is treated as removed and re-added, not
     * updated.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        (oldList[oldItemPosition].id == newList[newItemPosition].id && oldList[oldItemPosition].type == newList[newItemPosition].type)

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * equals on the whole PlaceHolderView decides whether a matched row needs rebinding.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]

}
