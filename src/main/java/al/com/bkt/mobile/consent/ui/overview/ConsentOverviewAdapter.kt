/*
 * Renders the consent overview as a ListAdapter that keeps currentList and diffs updates with
 * ConsentOverviewItemComparator. Each item's type number picks the holder in onCreateViewHolder: 1
 * gives an information holder, 2 a consent holder, 3 a key-value holder and 4 a comment holder.
 * onBindViewHolder then casts the holder by the item's class, so the class and the type number
 * must agree or the cast throws. Only consent rows react to clicks, and they report to
 * itemClickListener, which setOnClickListener sets. Comment rows draw an image from
 * profileImageProvider and pass token along with it.
 */
package al.com.bkt.mobile.consent.ui.overview

import al.com.bkt.localization.R
import al.com.bkt.localization.localizedText
import al.com.bkt.mobile.consent.databinding.ItemCommentBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentCommentBinding
import al.com.bkt.mobile.consent.databinding.ItemConsentVerticalKeyLabelBinding
import al.com.bkt.mobile.consent.databinding.ItemInformationEventBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.color
import al.com.bkt.mobile.extensions.drawable
import al.com.bkt.mobile.extensions.gone
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.util.ProfileImageProvider
import al.com.bkt.mobile.uicomponents.databinding.ItemDropDownKeyValueBinding

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

/**
 * profileImageProvider and token are used only when building comment rows.
 */
class ConsentOverviewAdapter(private val profileImageProvider: ProfileImageProvider, private val token: String) : ListAdapter<ConsentOverviewItem, ViewHolder>(ConsentOverviewItemComparator()) {

    /**
     * Receives the clicked consent item and its adapter position; while it is null, clicks do
     * nothing. Outside code sets it only through setOnClickListener.
     */
    var itemClickListener: ((ConsentItem, Int) -> Unit)? = null
        private set

    /**
     * Returns the item's number unchanged, so every number in use needs a branch in
     * onCreateViewHolder, or that method throws.
     */
    override fun getItemViewType(position: Int): Int {
        val item = currentList[position]
        return item.type
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Branches on the item's class, not on the view type. For example, a ConsentItem is built
        // with 2, onCreateViewHolder turns 2 into a ConsentItemViewHolder, and so the cast holds.
        // An item of any other class throws.
        when (val item = currentList[position]) {
            is InformationItem -> {
                val viewHolder = holder as InformationItemViewHolder
                viewHolder.bind(item)
            }
            is ConsentItem -> {
                val viewHolder = holder as ConsentItemViewHolder
                viewHolder.bind(item)
            }
            is KeyValueItem -> {
                val viewHolder = holder as KeyItemViewHolder
                viewHolder.bind(item)
            }
            is CommentItem -> {
                val viewHolder = holder as CommentViewHolder
                viewHolder.bind(item)
            }
            else -> throw IllegalStateException("No holder definition")
        }
    }

    /**
     * viewType comes from getItemViewType. Each binding is inflated with attachToParent false
     * because the RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (viewType) {
            1 -> {
                InformationItemViewHolder(ItemInformationEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            2 -> {
                ConsentItemViewHolder(ItemConsentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            3 -> {
                KeyItemViewHolder(ItemConsentVerticalKeyLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            4 -> {
                CommentViewHolder(ItemConsentCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalStateException("No view holder definition for this type")
        }
    }

    /**
     * Passing null clears the listener. Holders that already exist pick up the change, because
     * they read the field on every click.
     */
    fun setOnClickListener(listener: ((ConsentItem, Int) -> Unit)?) {
        itemClickListener = listener
    }

    /**
     * Shows the title when it is non-null and hides it otherwise, so a recycled view never keeps
     * the visibility left by the previous item.
     */
    inner class InformationItemViewHolder(private val v: ItemInformationEventBinding) : ViewHolder(v.root) {
        fun bind(item: InformationItem) {
            v.kvlDetails.values = item.specifications
            item.title?.let {
                v.tvTitle.visible()
                v.tvTitle.text = it
            } ?: run {
                v.tvTitle.gone()
            }
        }
    }

    inner class ConsentItemViewHolder(private val v: ItemConsentBinding) : ViewHolder(v.root) {

        init {
            // The listener is set up once per holder and reads the current position on each click
            // rather than capturing it at bind time. While no adapter position is available, the
            // click is ignored.
            v.root.click {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    // The cast assumes that the entry at this position in the current list is
                    // still a ConsentItem.
                    itemClickListener?.invoke(currentList[position] as ConsentItem, position)
                }
            }
        }

        fun bind(item: ConsentItem) {
            // A null status clears the icon and text left by the last item bound to this
            // recycled view.
            item.status?.let {
                // The icon, the text colour and the localized text all come from the status; the
                // null branch below does not reset the colour.
                v.ivStatus.setImageDrawable(v.root.context.drawable(it.drawable))
                v.tvConsentDescription.setTextColor(v.root.context.color(it.color))
                v.tvConsentDescription.text = v.root.context.localizedText(it.text)
            } ?: run {
                v.ivStatus.setImageDrawable(null)
                v.tvConsentDescription.text = ""
            }
            v.tvConsentTitle.text = item.consentTitle
        }
    }

    inner class KeyItemViewHolder(private val v: ItemConsentVerticalKeyLabelBinding) : ViewHolder(v.root) {
        fun bind(keyValueItem: KeyValueItem) {
            v.item = keyValueItem
        }
    }

    inner class CommentViewHolder(private val v: ItemConsentCommentBinding) : ViewHolder(v.root) {
        /**
         * The data list has a single element, which is this item's comment.
         */
        fun bind(commentItem: CommentItem) {
            // First lambda builds the collapsed header, second one each comment row
            v.expandableComment.setData(
                String::class.java,
                listOf(commentItem.comment),
                { _, parent ->
                    val binding = ItemDropDownKeyValueBinding.inflate(LayoutInflater.from(v.root.context), parent, false)
                    // The header shows only the localized comment label, and its value view is
                    // hidden.
                    binding.txtKey.text = v.root.context.localizedText(R.string.comment)
                    binding.txtValue.gone()
                    binding.root
                },
                { message, group ->
                    val binding = ItemCommentBinding.inflate(LayoutInflater.from(v.root.context), group, false)
                    // Below Android P the card gets an explicit elevation of 8f; on P and later
                    // the elevation is left as it is.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        binding.cardView.cardElevation = 8f
                    }
                    // When the provider returns a pair, its first value goes to setAccountImage,
                    // and token is passed only when the second value is true, with an empty string
                    // otherwise. When it returns null, the default user icon is shown instead.
                    profileImageProvider.getProfileImagePath()?.let {
                        binding.ivIcon.setAccountImage(it.first, null, if (it.second) token else "", null)
                    } ?: run {
                        binding.ivIcon.setImageDrawable(al.com.bkt.mobile.uicomponents.R.drawable.ic_user)
                    }
                    binding.tvCommentMessage.text = message
                    binding.root
                }
            )
        }
    }
}
