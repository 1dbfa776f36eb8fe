/*
 * Holds a dropdown filter's options, which one is chosen and an optional hint, and carries them
 * across Android parcels by hand. writeToParcel and createFromParcel must keep the same field
 * order: id, tag, title, item count, each item, selected index, selected item, hint. Changing one
 * side without the other breaks restoring the filter.
 */
package al.com.bkt.mobile.common.transaction.ui.filter

import al.com.bkt.mobile.uicomponents.filter.SelectionOption
import android.os.Parcel
import android.os.Parcelable

data class DropDownSelectionFilterData(
    val id: Int,
    val tag: String,
    val title: String,
    val items: List<SelectionOption>,
    val selectedIndex: Int = items.indexOfFirst { it.isSelected },
    val selectedItem: SelectionOption? = items.first { it.isSelected },
    val hint: String? = null,
) : FilterData(id, tag, TYPE_DROPDOWN_SELECTION_FILTER) {

    companion object CREATOR : Parcelable.Creator<DropDownSelectionFilterData> {
        override fun createFromParcel(parcel: Parcel): DropDownSelectionFilterData {
            val id = parcel.readInt()
            val tag = parcel.readString()!!
            val title = parcel.readString()!!
            val size = parcel.readInt()
            val items = ArrayList<SelectionOption>(size)
            repeat(size) {
                items.add(
                    parcel.readParcelable<SelectionOption>(
                        DropDownSelectionFilterData::class.java.classLoader
                    )!!
                )
            }
            val selectedIndex = parcel.readInt()
            val selectedItem = parcel.readParcelable<SelectionOption>(
                DropDownSelectionFilterData::class.java.classLoader
            )
            val hint = parcel.readString()
            // The index and item read from the parcel are passed explicitly, so the defaults are
            // skipped and the restored choice comes from the parcel rather than from the items'
            // flags.
            return DropDownSelectionFilterData(
                id,
                tag,
                title,
                items,
                selectedIndex,
                selectedItem,
                hint
            )
        }

        override fun newArray(size: Int): Array<DropDownSelectionFilterData?> {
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
        dest.writeInt(selectedIndex)
        dest.writeParcelable(selectedItem, flags)
        dest.writeString(hint)
    }
}
