/*
 * A RecyclerView list adapter that shows SelectionItem rows, each with an image, a name and an
 * optional description, and reports row taps through a listener. Rows are diffed by id for
 * identity and by equality for content. Each holder registers its click handler once, when it is
 * created, and looks up the tapped item by position only at tap time. The bind step loads the
 * image and then rewires the name and description constraints according to whether a description
 * is present.
 */
package al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.university

import al.com.bkt.mobile.R
import al.com.bkt.mobile.databinding.ItemEducationSelectionBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.loadImage
import al.com.bkt.mobile.ui.dashboard.paymentstransfers.payments.education.SelectionItem
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SelectionAdapter :
    ListAdapter<SelectionItem, SelectionAdapter.ViewHolder>(SelectionItemComparator()) {
    /**
     * Two items with the same id but different fields count as one changed row, so that row is
     * rebound in place rather than removed and inserted again.
     */
    class SelectionItemComparator : DiffUtil.ItemCallback<SelectionItem>() {
        override fun areItemsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: SelectionItem, newItem: SelectionItem): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Set by the owning screen; while it is null, taps on rows do nothing.
     */
    var listener: ((SelectionItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding = ItemEducationSelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class ViewHolder(private val binding: ItemEducationSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The handler is attached once per holder rather than on every bind, so the item is
         * resolved from the position at tap time. NO_POSITION occurs while the holder is being
         * removed or a layout is pending, and the check keeps currentList from being indexed with
         * it.
         */
        init {
            binding.root.click {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) listener?.invoke(currentList[position])
            }
        }

        fun bind(item: SelectionItem) {
            binding.item = item
            // A null imageUrl is passed on as an empty string. The optional loading and error
            // resource ids are turned into drawables with the image view's context, and stay null
            // when the item gives none.
            binding.ivImage.loadImage(
                item.imageUrl ?: "",
                item.loadingImageDrawable?.let {
                    ContextCompat.getDrawable(binding.ivImage.context, it)
                },
                item.errorImageDrawable?.let {
                    ContextCompat.getDrawable(binding.ivImage.context, it)
                }
            )

            // Without a description the name is centered vertically against the image
            val set = ConstraintSet()
            // The set is cloned from the live layout, which may still hold constraints from an
            // earlier bind of a recycled holder, so each branch below sets every constraint it
            // relies on.
            set.clone(binding.root as ConstraintLayout)
            if (item.description.isNullOrEmpty()) {
                set.connect(
                    R.id.tv_name,
                    ConstraintSet.TOP,
                    R.id.iv_image,
                    ConstraintSet.TOP
                )
                set.connect(
                    R.id.tv_name,
                    ConstraintSet.BOTTOM,
                    R.id.iv_image,
                    ConstraintSet.BOTTOM
                )
            } else {
                // Removes the bottom link that a previous bind without a description may have
                // added; without this the name would stay centred on the image above the
                // description.
                set.clear(R.id.tv_name, ConstraintSet.BOTTOM)
                set.connect(
                    R.id.tv_name,
                    ConstraintSet.TOP,
                    R.id.iv_image,
                    ConstraintSet.TOP
                )
                set.connect(
                    R.id.tv_description,
                    ConstraintSet.TOP,
                    R.id.tv_name,
                    ConstraintSet.BOTTOM
                )
            }

            // Nothing changes on screen until the edited set is applied back to the row's root
            // layout.
            set.applyTo(binding.root as ConstraintLayout)
        }
    }
}
