/*
 * Shows a list of contacts, each with a profile image and a checkbox, and reports checkbox toggles
 * to one selection listener. setItems replaces the whole list and redraws every row. Each bind
 * resolves the contact's image from its URL and big, medium and small paths through
 * beneficiaryIconUtil, loads it with the current access token, and restores the checkbox from the
 * item's selected flag. Because the listener is read at toggle time rather than at bind time, a
 * listener set with setListener also applies to rows that are already bound.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.contacts

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.databinding.ItemMoneyRequestSelectContactBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.moneyrequest.settings.MoneyRequestSettingsContactItem
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class MoneyRequestSelectContactAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil
) : RecyclerView.Adapter<MoneyRequestSelectContactAdapter.MoneyRequestSelectContactViewHolder>() {
    /**
     * Owned by the adapter; setItems copies the caller's elements in, so later changes to the
     * caller's list do not show here.
     */
    private val items: MutableList<MoneyRequestSettingsContactItem> = mutableListOf()

    private var selectionListener: ((Boolean, String) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * No diff is computed, so every visible row is rebound after a replace, including when the new
     * list is empty.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(newItems: List<MoneyRequestSettingsContactItem>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    /**
     * Passing null stops toggles from being reported, but the checkboxes still change on screen.
     */
    fun setListener(onSelection: ((Boolean, String) -> Unit)?) {
        selectionListener = onSelection
    }

    override fun onBindViewHolder(holder: MoneyRequestSelectContactViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MoneyRequestSelectContactViewHolder {
        val binding = ItemMoneyRequestSelectContactBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoneyRequestSelectContactViewHolder(binding)
    }

    inner class MoneyRequestSelectContactViewHolder(val binding: ItemMoneyRequestSelectContactBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(moneyRequestSettingsContactItem: MoneyRequestSettingsContactItem) {
            binding.item = moneyRequestSettingsContactItem
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(
                ImagePath(
                    moneyRequestSettingsContactItem.userImageUrl,
                    moneyRequestSettingsContactItem.bigImagePath,
                    moneyRequestSettingsContactItem.mediumImagePath,
                    moneyRequestSettingsContactItem.smallImagePath
                )
            )
            // The User carries only the nickname, an empty second field and an undefined gender,
            // and is passed to the view together with the resolved image path.
            binding.imgProfile.setBeneficiaryImagePath(
                imagePath,
                tokenProvider.accessToken,
                ProfileImageView.User(
                    moneyRequestSettingsContactItem.nickname,
                    "",
                    ProfileImageView.Gender.UNDEFINED
                )
            )
            // Clearing the listener before updateCheck means that setting the state of a recycled
            // row cannot reach a listener still tied to the previous item's customer number.
            binding.checkbox.checkedChangeListener = null
            binding.checkbox.updateCheck(moneyRequestSettingsContactItem.selected)
            binding.checkbox.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
                override fun onCheckedChange(check: Boolean) {
                    // Reports the new checked state and this row's customer number. The adapter
                    // never writes it back to selected, so a later rebind shows the item's own
                    // flag unless the caller updates the list.
                    selectionListener?.invoke(check, moneyRequestSettingsContactItem.customerNumber)
                }
            }
        }
    }
}
