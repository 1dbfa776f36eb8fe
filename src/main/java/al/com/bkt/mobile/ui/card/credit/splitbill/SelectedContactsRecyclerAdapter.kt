/*
 * Shows the contacts picked for a bill split as rows with a profile image and a delete button. The
 * caller replaces the whole list through setItems and must assign onDeleteAction before any delete
 * tap. Each row converts the contact's image paths through beneficiaryIconUtil and loads them with
 * the current access token. Tapping delete clears the contact's selected flag on the model itself,
 * then reports the row position and contact back to the caller.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.model.card.credit.splitbill.ContactSelectionModel
import al.com.bkt.mobile.databinding.ItemSelectedContactsBinding
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SelectedContactsRecyclerAdapter(
    val tokenProvider: TokenProvider,
    val beneficiaryIconUtil: BeneficiaryIconUtil,
) : RecyclerView.Adapter<SelectedContactsRecyclerAdapter.ViewHolder>() {

    /**
     * Overwritten on every onCreateViewHolder call, so it holds only the most recently inflated
     * row; each ViewHolder keeps its own binding for binding data.
     */
    lateinit var binding: ItemSelectedContactsBinding
    /**
     * Private copy filled by setItems, so later changes to the caller's list do not reach the
     * adapter until setItems is called again.
     */
    private val selectedContacts = mutableListOf<ContactSelectionModel>()
    /**
     * Lateinit: a delete tap before this is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var onDeleteAction: (position: Int, contact: ContactSelectionModel) -> Unit

    override fun getItemCount() = selectedContacts.size

    fun setItems(selectedContactList: List<ContactSelectionModel>) {
        selectedContacts.clear()
        selectedContacts.addAll(selectedContactList)
        // With no diffing, every row is redrawn even if only one contact changed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(selectedContacts[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        binding = ItemSelectedContactsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemSelectedContactsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(contact: ContactSelectionModel) {
            binding.apply {
                selectedContact = contact
                // Copies the contact's four image paths into a new ImagePath, which
                // beneficiaryIconUtil then turns into the form the image view accepts.
                val beneficiaryImagePath = ImagePath(
                    contact.imagePath.userImageUrl,
                    contact.imagePath.bigImagePath,
                    contact.imagePath.mediumImagePath,
                    contact.imagePath.smallImagePath
                ).let {
                    beneficiaryIconUtil.toBeneficiaryImagePath(imagePath = it)
                }
                // The token lets the image request authenticate; the User carries the name and
                // gender mapped from the stored integer for the view's fallback.
                imgProfile.setBeneficiaryImagePath(
                    data = beneficiaryImagePath,
                    token = tokenProvider.accessToken,
                    user = ProfileImageView.User(
                        name = contact.userProfile.name,
                        imageUrl = contact.userProfile.imageUrl,
                        gender = ProfileImageView.Gender.fromInt(contact.userProfile.gender)
                    )
                )

                imgDelete.setOnClickListener {
                    // Mutates the shared model instance, so the caller's copy of this contact also
                    // reads as unselected.
                    contact.isSelected = false
                    // bindingAdapterPosition is read at tap time, so it reflects the row's current
                    // position rather than the one it had when bound.
                    onDeleteAction.invoke(bindingAdapterPosition, contact)
                }
            }
        }
    }
}
