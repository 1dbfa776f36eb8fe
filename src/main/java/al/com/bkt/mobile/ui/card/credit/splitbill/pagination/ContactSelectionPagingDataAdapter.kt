/*
 * Shows a paged list of contacts, each with a profile image and a checkbox, and reports checkbox
 * changes through one replaceable callback. Paging supplies the items, and onBindViewHolder hands
 * each loaded one to ViewHolder.bind, which draws the image with the current access token and
 * restores the checkbox. Selection state lives on the model objects themselves. The holder writes
 * isSelected when the user ticks a box, and updateCheckForContact clears it from outside. Until
 * setOnSelection is called, changes update the model but reach no one.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill.pagination

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.databinding.ItemContactSelectionBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.AppCheckbox
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView

class ContactSelectionPagingDataAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
) : PagingDataAdapter<ContactSelectionModel, ContactSelectionPagingDataAdapter.ViewHolder>(ContactSelectionComparator()) {

    /**
     * Starts as a no-op so the checkbox listener can always invoke it, even before setOnSelection
     * runs.
     */
    private var onSelection: (String, Boolean) -> Unit = ::ignoreSelection
    private fun ignoreSelection(id: String, isSelected: Boolean) {}

    fun setOnSelection(onSelection: (String, Boolean) -> Unit) {
        this.onSelection = onSelection
    }

    /**
     * Finds the row by equality in the current snapshot. The flag is cleared before notifying so
     * the rebind draws the box unchecked, and the model itself is passed as the change payload.
     */
    fun updateCheckForContact(contact: ContactSelectionModel) {
        val position = snapshot().items.indexOf(contact)
        contact.isSelected = false
        notifyItemChanged(position, contact)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for placeholders that are not loaded yet, and those rows are left
        // unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemContactSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemContactSelectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(contact: ContactSelectionModel) {
            binding.contact = contact

            // Copies the model's four image paths into the ImagePath type that BeneficiaryIconUtil
            // accepts.
            val imagePathDomain = ImagePath(
                contact.imagePath.userImageUrl,
                contact.imagePath.bigImagePath,
                contact.imagePath.mediumImagePath,
                contact.imagePath.smallImagePath
            )
            val beneficiaryPath = beneficiaryIconUtil.toBeneficiaryImagePath(imagePathDomain)
            // The resolved path, the current access token and a fallback user are passed together.
            // The fallback user is the name, the image URL and the gender built from its int code.
            binding.imgProfile.setBeneficiaryImagePath(
                beneficiaryPath,
                tokenProvider.accessToken,
                ProfileImageView.User(
                    contact.userProfile.name,
                    contact.userProfile.imageUrl,
                    ProfileImageView.Gender.fromInt(contact.userProfile.gender)
                )
            )

            // Detach the listener while restoring the state so rebinding does not report a selection
            binding.checkbox.checkedChangeListener = null
            binding.checkbox.updateCheck(contact.isSelected)
            binding.checkbox.checkedChangeListener = object : AppCheckbox.CheckedChangeListener {
                override fun onCheckedChange(isChecked: Boolean) {
                    // Writes the choice back to the model first, so a recycled row rebinding this
                    // contact shows what the user picked, then reports the contact id and new
                    // state.
                    contact.isSelected = isChecked
                    onSelection.invoke(contact.id, isChecked)
                }
            }
        }
    }
}
