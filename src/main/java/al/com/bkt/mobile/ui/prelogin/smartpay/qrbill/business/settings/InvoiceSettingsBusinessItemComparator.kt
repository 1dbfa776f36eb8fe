package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import androidx.recyclerview.widget.DiffUtil

/**
 * A business is the same row when its id is; its contents when every field is equal, so a pending
 * delete (isDeleted) redraws the row.
 */
class InvoiceSettingsBusinessItemComparator : DiffUtil.ItemCallback<BusinessItem>() {

    override fun areItemsTheSame(oldItem: BusinessItem, newItem: BusinessItem): Boolean =
        oldItem.id == newItem.id

    /**
     * Relies on BusinessItem's equals; a field it leaves out will not make the row rebind.
     */
    override fun areContentsTheSame(oldItem: BusinessItem, newItem: BusinessItem): Boolean =
        oldItem == newItem
}
