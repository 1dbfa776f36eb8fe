/*
 * Shows a list of phone contacts, each row with a radio control, and uses each item's isChecked
 * flag as the selection state. A tap on a row moves the check from the first checked item to the
 * tapped one and redraws both rows. It then hands the tapped contact to numberSelectedListener.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.selectcontactnumber

import al.com.bkt.mobile.databinding.ItemContactNumberBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.ui.dashboard.mynetwork.PhoneContact
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectContactNumberAdapter: ListAdapter<PhoneContact, SelectContactNumberAdapter.ContactNumberViewHolder>(ContactDiffUtil()) {

    /**
     * Invoked on every radio tap with the contact at the tapped position, even when that number
     * was already checked.
     */
    var numberSelectedListener: ((PhoneContact) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactNumberViewHolder {
        return ContactNumberViewHolder(
            ItemContactNumberBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ContactNumberViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ContactDiffUtil : DiffUtil.ItemCallback<PhoneContact>() {
        /**
         * Rows are matched by phone number, so two entries with the same number are treated as the
         * same item when lists are diffed.
         */
        override fun areItemsTheSame(oldItem: PhoneContact, newItem: PhoneContact): Boolean =
            oldItem.phoneNumber == newItem.phoneNumber


        override fun areContentsTheSame(oldItem: PhoneContact, newItem: PhoneContact): Boolean =
            oldItem == newItem
    }

    inner class ContactNumberViewHolder(val binding: ItemContactNumberBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: PhoneContact) {
            binding.also {
                it.contact = contact
                // The radio's selected state is refreshed from the item's isChecked flag each time
                // the row is rebound.
                it.btnRadio.isSelected = contact.isChecked
                it.btnRadio.click {
                // Move the checked state from the previously selected number to this one
                if (!it.isSelected) {
                    // Example: with item 1 checked and row 3 tapped, item 1 is set unchecked and
                    // redrawn, then item 3 is set checked and redrawn. If nothing is checked yet,
                    // only the tapped row changes. Items are mutated in place, so ListAdapter has
                    // no new list to diff, and the explicit notifyItemChanged calls are what
                    // refresh the rows.
                    this@SelectContactNumberAdapter.currentList.indexOfFirst { contact -> contact.isChecked }
                        .also { selectedPosition ->
                            if (selectedPosition != -1) {
                                this@SelectContactNumberAdapter.currentList[selectedPosition].isChecked =
                                    selectedPosition == absoluteAdapterPosition
                                this@SelectContactNumberAdapter.notifyItemChanged(selectedPosition)
                            }
                            this@SelectContactNumberAdapter.currentList[absoluteAdapterPosition].isChecked = true
                            this@SelectContactNumberAdapter.notifyItemChanged(absoluteAdapterPosition)
                        }
                }
                this@SelectContactNumberAdapter.numberSelectedListener?.invoke(this@SelectContactNumberAdapter.currentList[absoluteAdapterPosition])
                }
            }
        }
    }

}
