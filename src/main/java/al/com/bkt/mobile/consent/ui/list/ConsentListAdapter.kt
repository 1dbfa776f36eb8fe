/*
 * Renders a mixed list of consent rows in a RecyclerView, with changes diffed by
 * ConsentListItemComparator. getItemViewType hands each item's type number to onCreateViewHolder,
 * which inflates the matching binding and holder. onBindViewHolder then chooses the holder by the
 * item's class and casts it. So every item's type number must match its class, or the cast fails.
 * Holders for types 2, 3 and 7 look up their item when clicked and forward it to onClickListener.
 */
package al.com.bkt.mobile.consent.ui.list

import al.com.bkt.mobile.consent.R
import al.com.bkt.mobile.consent.databinding.ItemConsentActionNotRequiredGroupBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentActionRequiredGroupBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentDividerBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentEmptyStateAlternativeBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentEmptyStateBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentGroupTitleBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentPendingVerificationBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.loadImage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class ConsentListAdapter :
    ListAdapter<ConsentListItem, RecyclerView.ViewHolder>(ConsentListItemComparator()) {

    /**
     * Set by the owner of the adapter, and while it is null clicks do nothing. The second argument
     * is filled with the fixed number 2, 3 or 7 of the holder that was clicked.
     */
    var onClickListener: ((item: ConsentListItem, position: Int) -> Unit)? = null

    /**
     * The returned number is what onCreateViewHolder switches on. For example, an
     * ActionRequiredGroupItem reports 2 and so gets an ActionRequiredGroupViewHolder.
     */
    override fun getItemViewType(position: Int) = currentList[position].type

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is by class, and the cast holds only because each class passes the view type
        // that builds its holder. EmptyStateAlternativeItem has no data to bind. Any other
        // subclass throws and names its _id.
        when (val item = currentList[position]) {
            is ConsentGroupTitle -> (holder as TitleViewHolder).bind(item)
            is ActionRequiredGroupItem -> (holder as ActionRequiredGroupViewHolder).bind(item)
            is ActionNotRequiredGroupItem -> (holder as ActionNotRequiredGroupViewHolder).bind(item)
            is ConsentPendingVerification -> (holder as ConsentPendingVerificationsGroupViewHolder).bind(
                item
            )
            is EmptyStateItem -> (holder as EmptyStateViewHolder).bind(item)
            is DividerItem -> (holder as DividerViewHolder).bind(item)
            is EmptyStateAlternativeItem -> {}
            else -> throw IllegalStateException("No definition for this item ${item._id}")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Maps view types 1 to 7 to holders, and any other number throws. Each binding is inflated
        // with attachToParent false because RecyclerView attaches the view itself.
        return when (viewType) {
            1 -> {
                TitleViewHolder(
                    ItemConsentGroupTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                ActionRequiredGroupViewHolder(
                    ItemConsentActionRequiredGroupBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            3 -> {
                ActionNotRequiredGroupViewHolder(
                    ItemConsentActionNotRequiredGroupBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            4 -> {
                EmptyStateViewHolder(
                    ItemConsentEmptyStateBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            5 -> {
                DividerViewHolder(
                    ItemConsentDividerBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            6 -> {
                EmptyStateAlternativeViewHolder(
                    ItemConsentEmptyStateAlternativeBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            7 -> {
                ConsentPendingVerificationsGroupViewHolder(
                    ItemConsentPendingVerificationBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            else -> throw IllegalStateException("No definition for this view type $viewType")
        }
    }


    inner class TitleViewHolder(
        private val binding: ItemConsentGroupTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The style is applied as a text appearance resource. paddingTop and paddingBottom are
         * dimension resource ids, and -1 means no padding. For example, paddingTop -1 gives 0 px,
         * and any other id is resolved to pixels. Left and right padding are always set to 0.
         */
        fun bind(item: ConsentGroupTitle) {
            binding.item = item
            TextViewCompat.setTextAppearance(binding.tvTitle, item.style)
            binding.tvTitle.setPadding(
                0,
                if (item.paddingTop != -1) binding.root.resources.getDimensionPixelSize(item.paddingTop) else 0,
                0,
                if (item.paddingBottom != -1) binding.root.resources.getDimensionPixelSize(item.paddingBottom) else 0
            )
        }
    }

    inner class ActionRequiredGroupViewHolder(
        private val binding: ItemConsentActionRequiredGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is installed once per holder, so the item is read at click time. That way a
         * recycled holder reports the item it now shows. getOrNull returns null for NO_POSITION or
         * an index outside the list, and the click is then dropped.
         */
        init {
            binding.root.click {
                currentList.getOrNull(bindingAdapterPosition)?.let { item -> onClickListener?.invoke(item, 2) }
            }
        }

        fun bind(item: ActionRequiredGroupItem) {
            binding.item = item
            // A null iconUrl is passed as an empty string. The third argument is the drawable from
            // item.icon, or ic_document_lipstick when icon is null.
            binding.ivIcon.loadImage(
                item.iconUrl ?: "", null, binding.root.context.drawable(
                    item.icon ?: R.drawable.ic_document_lipstick
                )
            )
        }
    }

    inner class ActionNotRequiredGroupViewHolder(
        private val binding: ItemConsentActionNotRequiredGroupBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Same click-time lookup as the action-required holder, reporting 3.
            binding.root.click {
                currentList.getOrNull(bindingAdapterPosition)?.let { item -> onClickListener?.invoke(item, 3) }
            }
        }

        fun bind(item: ActionNotRequiredGroupItem) {
            binding.item = item
            // Same loading as the action-required row, but the default drawable is
            // ic_document_gray.
            binding.ivIcon.loadImage(
                item.iconUrl ?: "", null, binding.root.context.drawable(
                    item.icon ?: R.drawable.ic_document_gray
                )
            )
        }
    }

    inner class ConsentPendingVerificationsGroupViewHolder(
        private val binding: ItemConsentPendingVerificationBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Same click-time lookup, reporting 7.
            binding.root.click {
                currentList.getOrNull(bindingAdapterPosition)?.let { item -> onClickListener?.invoke(item, 7) }
            }
        }

        fun bind(item: ConsentPendingVerification) {
            binding.item = item
            // Default drawable here is ic_document_blue.
            binding.ivIcon.loadImage(
                item.iconUrl ?: "", null, binding.root.context.drawable(
                    item.icon ?: R.drawable.ic_document_blue
                )
            )
        }
    }

    inner class EmptyStateViewHolder(
        private val binding: ItemConsentEmptyStateBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only hands the item to the layout binding, with no click handling.
         */
        fun bind(item: EmptyStateItem) {
            binding.item = item
        }
    }

    /**
     * Has no bind method, matching the empty branch in onBindViewHolder.
     */
    inner class EmptyStateAlternativeViewHolder(
        binding: ItemConsentEmptyStateAlternativeBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class DividerViewHolder(
        private val binding: ItemConsentDividerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Pads the root view rather than a child. Paddings are dimension resource ids, with -1
         * meaning 0 px.
         */
        fun bind(item: DividerItem) {
            binding.root.setPadding(
                0,
                if (item.paddingTop != -1) binding.root.context.resources.getDimensionPixelSize(item.paddingTop) else 0,
                0,
                if (item.paddingBottom != -1) binding.root.context.resources.getDimensionPixelSize(
                    item.paddingBottom
                ) else 0
            )
        }
    }
}
