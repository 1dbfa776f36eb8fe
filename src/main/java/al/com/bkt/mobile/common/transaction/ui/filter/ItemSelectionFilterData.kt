/*
 * Holds a single-choice filter's options and its chosen option, and writes and reads them through
 * an Android parcel by hand. The order is id, tag, title, item count, each item, then selected
 * item, so both methods must change together.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import android.os.Parcel
import android.os.Parcelable

data class ItemSelectionFilterData(
    val id: Int,
    val tag: String,
    val title: String,
    val items: List<SelectionOption>,
    val selectedItem: SelectionOption? = null
) : FilterData(id, tag, TYPE_ITEM_SELECTION_FILTER) {

    companion object CREATOR : Parcelable.Creator<ItemSelectionFilterData> {
        override fun createFromParcel(parcel: Parcel): ItemSelectionFilterData {
            val id = parcel.readInt()
            val tag = parcel.readString()!!
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val items = ArrayList<SelectionOption>(size)
            repeat(size) {
                items.add(
                    parcel.readParcelable<SelectionOption>(ItemSelectionFilterData::class.java.classLoader)!!
                )
            }
            // This may read back null, since a null selectedItem is written as a null parcelable.
            // The list items, by contrast, are asserted non-null.
            val selectedItem =
                parcel.readParcelable<SelectionOption>(ItemSelectionFilterData::class.java.classLoader)
            return ItemSelectionFilterData(id, tag, title, items, selectedItem)
        }

        override fun newArray(size: Int): Array<ItemSelectionFilterData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(tag)
        dest.writeString(title)
        // Items are written as their count followed by each option
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeParcelable(item, flags)
        }
        dest.writeParcelable(selectedItem, flags)
    }
}
