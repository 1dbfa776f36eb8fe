/*
 * Shows business settings rows in a RecyclerView. Item changes are found by diffing with
 * InvoiceSettingsBusinessItemComparator. Each row shows the name, IBAN, an optional unique code
 * and the notification status, and its styling depends on whether it is marked deleted or has a
 * unique code. Taps never change the list themselves: edit and delete taps go to listeners set by
 * the host. Delete and cancel-delete taps pass a copy with isDeleted flipped, so a row changes
 * only after the host submits an updated list.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.qrbill.business.settings

import al.com.bkt.mobile.util.setValueText
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.databinding.ItemReceivePaymentBusinessBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.dimen
import al.com.bkt.mobile.extensions.isVisible
import al.com.bkt.mobile.extensions.setShadowAndCornerRadius
import al.com.bkt.mobile.uicomponents.R
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import al.com.bkt.localization.R as LocalizationR

class InvoiceSettingsBusinessAdapter(private val stringProvider: StringProvider) :
    ListAdapter<BusinessItem, InvoiceSettingsBusinessAdapter.ViewHolder>(InvoiceSettingsBusinessItemComparator()) {

    /**
     * All three listeners are nullable; a tap with no listener set does nothing.
     */
    private var onDeleteListener: ((BusinessItem) -> Unit)? = null
    private var onDeleteCancelledListener: ((BusinessItem) -> Unit)? = null
    private var onEditListener: ((BusinessItem) -> Unit)? = null

    fun setOnDeleteCancelledListener(listener: ((BusinessItem) -> Unit)?) {
        onDeleteCancelledListener = listener
    }

    fun setOnDeleteListener(listener: ((BusinessItem) -> Unit)?) {
        onDeleteListener = listener
    }

    fun setOnEditListener(listener: ((BusinessItem) -> Unit)?) {
        onEditListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads from currentList, the list most recently submitted through submitList.
        val item = currentList[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val item = ItemReceivePaymentBusinessBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(item)
    }

    inner class ViewHolder(private val binding: ItemReceivePaymentBusinessBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(businessItem: BusinessItem) {
            // Rows are recycled, so each branch sets the background itself. The value of the
            // if-expression (0.4 for deleted rows, 1 otherwise) becomes the row's alpha, which
            // dims rows marked for deletion.
            itemView.alpha = if (businessItem.isDeleted) {
                itemView.setBackgroundResource(R.drawable.bg_white_radius_16)
                // The padding is twice space_small on every side; for example, a space_small of
                // 8px gives 16px padding.
                val padding =
                    itemView.context.dimen(R.dimen.space_small).times(2).toInt()
                itemView.setPadding(padding, padding, padding, padding)
                0.4f
            } else if (businessItem.uniqueCode.isNullOrEmpty()) {
                itemView.background = null
                itemView.setShadowAndCornerRadius(
                    itemView.context.dimen(R.dimen.space_large),
                    itemView.context.dimen(R.dimen.space_small),
                    itemView.context.color(R.color.white_transparent_shadow_color),
                    itemView.context.color(R.color.silver_transparent_shadow_color),
                    itemView.context.dimen(R.dimen.space_small),
                    itemView.context.color(R.color.duck_egg_blue),
                    itemView.context.color(R.color.duck_egg_blue)
                )
                1f
            } else {
                itemView.background = null
                itemView.setShadowAndCornerRadius(
                    itemView.context.dimen(R.dimen.space_large),
                    itemView.context.dimen(R.dimen.space_small),
                    itemView.context.color(R.color.white_transparent_shadow_color),
                    itemView.context.color(R.color.silver_transparent_shadow_color),
                    itemView.context.dimen(R.dimen.space_small),
                    itemView.context.color(R.color.dusty_white),
                    itemView.context.color(R.color.white)
                )
                1f
            }

            with(binding) {
                // The same button toggles between delete and cancel-delete, depending on the
                // item's isDeleted flag.
                tvDelete.text =
                    if (businessItem.isDeleted) stringProvider.getLocalizedTextById(LocalizationR.string.cancel_delete)
                    else stringProvider.getLocalizedTextById(LocalizationR.string.delete)
                tvBusinessName.text = businessItem.businessName
                kvlIban.setValueText(businessItem.iban)
                // The value is written only when uniqueCode is non-null. The next statement hides
                // the field when the code is null or empty.
                businessItem.uniqueCode?.let { kvlUniqueCode.setValueText(it) }
                kvlUniqueCode.isVisible(
                    businessItem.uniqueCode.isNullOrEmpty()
                        .not()
                )
                kvlThirdPartyNotification.setValueText(
                    stringProvider.getLocalizedTextById(
                        if (businessItem.thirdPartyNotification) LocalizationR.string.third_party_notification_active else LocalizationR.string.third_party_notification_inactive
                    )
                )
                // Edit taps are ignored on rows marked deleted.
                ivEdit.click {
                    if (businessItem.isDeleted.not())
                        onEditListener?.invoke(businessItem)
                }
                // The item used here is the one captured at bind time. Listeners receive a copy,
                // so the bound item and the displayed row stay unchanged until a new list is
                // submitted.
                tvDelete.click {
                    if (businessItem.isDeleted.not()) {
                        onDeleteListener?.invoke(businessItem.copy(isDeleted = true))
                    } else
                        onDeleteCancelledListener?.invoke(businessItem.copy(isDeleted = false))
                }
            }
        }
    }
}
