/*
 * Shows avatar options as image cells in a RecyclerView and reports the name of a tapped option
 * through selectedAvatar. The owner fills the list with setItem and assigns the callback. Each
 * bound cell loads bigImagePath; a cell whose path is null is hidden and gets no click handler.
 */
package al.com.bkt.mobile.ui.dashboard.profile.avatarselection

import al.com.bkt.mobile.data.model.profile.AvatarOption
import al.com.bkt.mobile.databinding.ItemProfileAvatarSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.extensions.visible
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProfileAvatarSelectionAdapter(
) : RecyclerView.Adapter<ProfileAvatarSelectionAdapter.ViewHolder>() {
    private val items = mutableListOf<AvatarOption>()
    /**
     * Receives the chosen option's name; while it is null, taps do nothing because of the safe
     * call.
     */
    var selectedAvatar: ((String?) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    /**
     * Replaces rather than appends: the previous options are cleared first.
     */
    fun setItem(item: List<AvatarOption>) {
        items.clear()
        items.addAll(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemProfileAvatarSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProfileAvatarSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(avatarOption: AvatarOption) {
            avatarOption.bigImagePath?.let { url ->
                binding.ivProfileImage.visible()
                binding.ivProfileImage.loadImage(url)

                // The callback is read at tap time, so assigning selectedAvatar after binding
                // still takes effect.
                itemView.click {
                    selectedAvatar?.invoke(avatarOption.name)
                }
            } ?: binding.ivProfileImage.gone()
        }
    }
}
