package al.com.bkt.mobile.ui.card.credit.splitbill.pagination

import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel

import androidx.recyclerview.widget.DiffUtil

/**
 * A contact is the same item when its id matches, and unchanged when every field, the selection
 * included, is equal.
 */
class ContactSelectionComparator : DiffUtil.ItemCallback<ContactSelectionModel>() {
    override fun areItemsTheSame(oldItem: ContactSelectionModel, newItem: ContactSelectionModel): Boolean {
        // Identity is the id alone, so a toggled selection rebinds the same row instead of showing
        // as a removal and an insert.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ContactSelectionModel, newItem: ContactSelectionModel): Boolean {
        return oldItem == newItem
    }
}
