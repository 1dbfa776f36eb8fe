/*
 * Shows split-bill participants as RecyclerView rows, each with an avatar, a paid or owed label, a
 * lock toggle and an editable amount. The caller must call setItems before the list is laid out,
 * because getItemCount reads participantList. The caller must also assign onAmountChange before
 * any amount edit fires. Edits flow back through that callback with the row position, and
 * setMaxAmount caps the amount field of rows bound afterwards.
 */
package al.com.bkt.mobile.ui.card.credit.splitbill

import al.com.bkt.localization.R
import al.com.bkt.localization.StringProvider
import al.com.bkt.mobile.data.authentication.TokenProvider
import al.com.bkt.mobile.data.authentication.customerProvider.CustomerInfoProviderFactory
import al.com.bkt.mobile.data.model.card.credit.splitbill.ParticipantModel
import al.com.bkt.mobile.databinding.ItemSplitBillParticipantsBinding
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.beneficiary.BeneficiaryIconUtil
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.transfers.model.ImagePath
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.Gender
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView.User
import al.com.bkt.mobile.util.extensions.setBeneficiaryImagePath
import al.com.bkt.mobile.util.extensions.setProfileImage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ParticipantsRecyclerAdapter(val tokenProvider: TokenProvider,
                                  val beneficiaryIconUtil: BeneficiaryIconUtil,
                                  val profileImageProvider: ProfileImageProvider,
                                  val stringProvider: StringProvider
) : RecyclerView.Adapter<ParticipantsRecyclerAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemSplitBillParticipantsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The position is captured at bind time and used by the amount listener, so a row reports
         * the index it had when last bound.
         */
        fun bind(participant: ParticipantModel, position: Int) {
            binding.participant = participant
            val imagePath = beneficiaryIconUtil.toBeneficiaryImagePath(
                ImagePath(
                    participant.imagePath?.userImageUrl,
                    participant.imagePath?.bigImagePath,
                    participant.imagePath?.mediumImagePath,
                    participant.imagePath?.smallImagePath
                )
            )

            // Only the owner gets the paid label; every other participant is shown as owing.
            binding.tvPaidType.text = if (participant.isOwner)
                stringProvider.getLocalizedTextById(R.string.title_bill_paid) else
                stringProvider.getLocalizedTextById(R.string.title_bill_owe_me)

            // Participants without a profile photo show a beneficiary avatar built from their own
            // image paths, name and gender. The rest show the signed-in retail customer's own
            // profile image.
            if(!participant.profilePhoto){
            binding.imgProfile.setBeneficiaryImagePath(
                imagePath,
                tokenProvider.accessToken,
                User(
                    participant.name,
                    participant.imageUrl,
                    Gender.fromInt(participant.gender)
                )
            )
            } else {
                val  user = CustomerInfoProviderFactory.retailCustomerInfoProvider.profileInformation

                // With no cached profile image, a placeholder user is built from the profile name
                // and gender with an empty image URL.
                if (profileImageProvider.image == null) {

                    // 2 for female, 1 otherwise
                    val gender = if (user?.personalInformation?.gender == GENDER_FEMALE) {
                        2
                    } else {
                        1
                    }

                    val userViewObject = User(
                        user?.personalInformation?.fullName.toString(),
                        "",
                        Gender.fromInt(gender)
                    )
                    binding.imgProfile.setUser(userViewObject)
                } else {
                    binding.imgProfile.setProfileImage(
                        profileImageProvider.image,
                        tokenProvider.accessToken

                    )
                }

                binding.root.context.drawable(al.com.bkt.mobile.uicomponents.R.drawable.bg_circle_white)

            }


            // The listener is set again on every bind, so a recycled row toggles only the
            // participant it currently shows.
            binding.imgLock.setOnClickListener {
                participant.locked.set(!participant.locked.get())
            }

            // The Double goes through its string form, so 150.0 becomes BigDecimal 150.0 rather
            // than a binary-exact expansion.
            maxAmount?.let {
                binding.edtParticipantAmount.setMaxAmount(it.toString().toBigDecimal())
            }

            binding.edtParticipantAmount.setAmount(participant.amount.value.toString().toBigDecimal(), false)
            // The BigDecimal from the field is narrowed to Double before it reaches the caller.
            binding.edtParticipantAmount.setAmountChangeListener { amount, _ -> onAmountChange.invoke(position, amount.toDouble()) }
        }
    }

    lateinit var participantList: List<ParticipantModel>
    /**
     * Holds only the most recently inflated row; each ViewHolder keeps its own binding.
     */
    lateinit var binding: ItemSplitBillParticipantsBinding
    lateinit var onAmountChange: (pos: Int, value: Double) -> Unit
    /**
     * Null means no cap is applied to the amount field.
     */
    private var maxAmount: Double? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = ItemSplitBillParticipantsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(participantList[position], position)
    }

    override fun getItemCount(): Int {
        return participantList.size
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(participants: List<ParticipantModel>) {
        this.participantList = participants
        notifyDataSetChanged()
    }

    /**
     * No notify call follows, so only rows bound after this call receive the new cap.
     */
    fun setMaxAmount(amount: Double) {
        this.maxAmount = amount
    }
    companion object {
        /**
         * Compared with the profile's personalInformation.gender to choose the female avatar.
         */
        const val GENDER_FEMALE = "F"
    }
}
