/*
 * Shows a list of dismissible placeholder cards in a RecyclerView, each drawn either as an
 * illustration card or as an alternative card with a Lottie animation. The item's own type field
 * picks the view type, onCreateViewHolder turns that into one of two view holders, and
 * onBindViewHolder casts the item to the matching model before binding. Callers replace the whole
 * list through setItems, which diffs it against the current one, and learn about close taps
 * through onItemCloseClicked. Both view holders are inner classes so they can reach the shared
 * item list and the close callback.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.overview.adapter

import al.com.bkt.mobile.databinding.ItemIllustrationPlaceholderBinding
import al.com.bkt.mobile.databinding.ItemPlaceholderSecondTypeBinding
import al.com.bkt.mobile.extensions.click
import al.com.bkt.mobile.extensions.visible
import al.com.bkt.mobile.framework.success.Animation
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.diffutil.PlaceHolderDiffUtil
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.IllustrationPlaceholder
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderAlternative
import al.com.bkt.mobile.ui.dashboard.myfinance.overview.model.PlaceHolderView

import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class PlaceholderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list owned by the adapter; in this class only setItems changes it, so the positions
     * RecyclerView sees always match it.
     */
    private val items = mutableListOf<PlaceHolderView>()
    /**
     * Receives the item whose close button was tapped; the default does nothing, so a caller must
     * assign it for a tap to have any effect.
     */
    var onItemCloseClicked: (PlaceHolderView) -> Unit =
        { item -> ignoreItemClick(item) }

    private fun ignoreItemClick(item: PlaceHolderView) {}

    override fun getItemViewType(position: Int): Int {
        // The model supplies the view type directly, so it must be one of the values handled in
        // onCreateViewHolder or holder creation throws.
        return items[position].type
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the item's type matching the holder that type produced; a holder
        // given a different model fails with a ClassCastException.
        when (holder) {
            is PlaceholderViewHolder -> holder.bind(items[position] as IllustrationPlaceholder)
            is PlaceHolderAlternativeViewHolder -> holder.bind(items[position] as PlaceHolderAlternative)
            else -> throw IllegalStateException("No definition")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Type 1002 selects the illustration layout and 1003 the alternative layout; any other
        // type is rejected.
        return when (viewType) {
            1002 -> {
                val binding = ItemIllustrationPlaceholderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceholderViewHolder(binding)
            }
            1003 -> {
                val binding = ItemPlaceholderSecondTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                PlaceHolderAlternativeViewHolder(binding)
            }
            else -> {
                throw IllegalStateException("No definition")
            }
        }
    }

    inner class PlaceholderViewHolder(
        val binding: ItemIllustrationPlaceholderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: IllustrationPlaceholder) {
            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows rather than an earlier one.
            binding.btnClose.click { handleCloseClick(item, it) }
            binding.item = item
            binding.illPlaceholder.setAnimationRepeat(false)
            // A null illustration leaves the animation view untouched; a valid URL is loaded
            // remotely, otherwise the text is looked up as a bundled animation file name and
            // ignored when nothing matches.
            item.illustration?.let {
                when {
                    URLUtil.isValidUrl(it) -> {
                        binding.illPlaceholder.setAnimationFromUrl(it)
                    }
                    else -> {
                        val currentAnimation = Animation.getByFileName(it)

                        if (currentAnimation != null) {
                            binding.illPlaceholder.setAnimationProgress(0f, currentAnimation.asset)
                        }
                    }
                }
            }
            binding.illPlaceholder.setSingleLine(true)
        }

        /**
         * The tapped view is not used; only the bound item goes to the shared close callback.
         */
        private fun handleCloseClick(item: IllustrationPlaceholder, view: ImageView) {
            onItemCloseClicked.invoke(item)
        }
    }

    inner class PlaceHolderAlternativeViewHolder(
        private val binding: ItemPlaceholderSecondTypeBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // Registered once per holder; the item is resolved at tap time from the current
            // adapter position, and getOrNull drops taps while that position is NO_POSITION, for
            // example during removal.
            binding.ivClose.click {
                items.getOrNull(bindingAdapterPosition)?.let { item ->
                    onItemCloseClicked.invoke(item)
                }
            }
        }

        /**
         * Scale type and vertical scale are set in each branch that starts an animation because
         * holders are recycled, and a stretched setting left by an earlier item would otherwise
         * carry over.
         */
        fun bind(item: PlaceHolderAlternative) {
            binding.placeholder = item
            // Without a lottieUrl the view's visibility is not changed here, so it stays as the
            // layout or an earlier bind left it.
            item.lottieUrl?.let { lottieUrl ->
                with(binding.lottieView) {
                    visible()
                    when {
                        URLUtil.isValidUrl(lottieUrl) -> {
                            when {
                                // A remote URL that contains the INDEPENDENCE asset name is played
                                // from the bundled asset instead, stretched with FIT_XY and scaled
                                // 1.5 times vertically; every other URL is downloaded and centred
                                // at normal scale.
                                lottieUrl.contains(Animation.INDEPENDENCE.asset) -> {
                                    binding.lottieView.scaleType = ImageView.ScaleType.FIT_XY
                                    binding.lottieView.scaleY = 1.5f
                                    binding.lottieView.setAnimation(Animation.INDEPENDENCE.asset)
                                    binding.lottieView.playAnimation()

                                }
                                else -> {
                                    binding.lottieView.scaleType = ImageView.ScaleType.FIT_CENTER
                                    binding.lottieView.scaleY = 1.0f
                                    binding.lottieView.setAnimationFromUrl(lottieUrl)
                                    binding.lottieView.playAnimation()

                                }
                            }
                        }
                        else -> {
                            val currentAnimation = Animation.getByFileName(lottieUrl)

                            // Starting only when progress is 0 keeps an animation that has already
                            // advanced from restarting on rebind, and unknown file names play
                            // nothing.
                            if (
                                currentAnimation != null &&
                                binding.lottieView.progress == 0f
                            ) {
                                if (currentAnimation == Animation.INDEPENDENCE) {
                                    binding.lottieView.scaleType = ImageView.ScaleType.FIT_XY
                                    binding.lottieView.scaleY = 1.5f
                                } else {
                                    binding.lottieView.scaleType = ImageView.ScaleType.FIT_CENTER
                                    binding.lottieView.scaleY = 1.0f
                                }

                                binding.lottieView.setAnimation(currentAnimation.asset)
                                binding.lottieView.playAnimation()

                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Computes the difference between the current and new lists, swaps the contents, then
     * dispatches the resulting insert, remove, move and change events.
     */
    fun setItems(newItems: List<PlaceHolderView>) {
        // calculateDiff runs synchronously here while items still holds the old contents, which is
        // the list the diff callback is given as the old side.
        val result = DiffUtil.calculateDiff(
            PlaceHolderDiffUtil(
                items,
                newItems
            )
        )
        items.clear()
        items.addAll(newItems)
        // Dispatch follows the swap so getItemCount already reports the new size when RecyclerView
        // processes the events.
        result.dispatchUpdatesTo(this)
    }

}
