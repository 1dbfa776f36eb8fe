/*
 * Adds a like and share action bar to a holder view and fills it whenever a story group is
 * assigned to strGroupItem. The observable delegate turns each assignment into a bindGroupItem
 * call. That call reads the stored liked state, sets which buttons and labels are visible, and
 * installs click handlers. Liked state is kept per group id in private SharedPreferences. A like
 * click animates the filled icon and writes the new state. The onShareRequest and onLike callbacks
 * must be assigned before any click, because they are lateinit.
 */
package com.fentavio.storyly.verticalfeed.group

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.fentavio.storyly.ShareType
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.databinding.GroupItemBinding
import com.fentavio.storyly.util.TimeFormatter
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

internal class GroupItemViewHolder(
    val holder: ViewGroup,
    val config: StorylyVerticalFeedConfig
) {
    /**
     * Delegate that starts at null and rebinds the views after every non-null assignment.
     * Assigning null leaves the views as they were.
     */
    private inner class LikedStateObserver() : ObservableProperty<StoryGroup2?>(null) {
        override fun afterChange(
            property: KProperty<*>,
            oldValue: StoryGroup2?,
            newValue: StoryGroup2?
        ) {
            newValue?.let {
                val groupItem = it
                bindGroupItem(groupItem)
            }
        }
    }

    /**
     * ObservableProperty runs afterChange on every set, so assigning the same group again still
     * rebinds.
     */
    internal var strGroupItem: StoryGroup2? by LikedStateObserver()
    /**
     * Three states: null means no value is stored for this group id, and true or false is the
     * stored value. The click handler relies on the difference between null and false.
     */
    var liked: Boolean? = null

    lateinit var onShareRequest: () -> Unit
    lateinit var onLike: () -> Unit

    /**
     * Cancelling first stops a running fadeOut. Its end action would otherwise set the view to
     * GONE after this fade-in.
     */
    fun fadeIn(view: View) {
        view.animate().cancel()
        view.animate().alpha(1f).setDuration(200)
            .withStartAction { view.visibility = View.VISIBLE }
    }

    /**
     * The view switches to GONE only when the alpha animation ends normally, so a cancel leaves it
     * VISIBLE.
     */
    fun fadeOut(view: View) {
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(200)
            .withStartAction {  }
            .withEndAction { view.visibility = View.GONE }
    }

    /**
     * Inflated without a parent. The init block below attaches it, and it must be declared before
     * that block because property initializers and init blocks run in declaration order.
     */
    var binding = GroupItemBinding.inflate(LayoutInflater.from(holder.context))

    fun setVisibleAnimated(visible: Boolean) {
        if (visible) {
            fadeIn(binding.root)
        } else {
            fadeOut(binding.root)
        }
    }

    /**
     * Opened lazily on first bind, under a fixed file name shared by every holder.
     */
    private val likedPreferences by lazy {
        holder.context.getSharedPreferences("vertical-feed-liked-state", Context.MODE_PRIVATE)
    }

    init {
        holder.addView(binding.root)
    }

    /**
     * Does nothing, not even reset the views, when the group has no storylyItem.
     */
    fun bindGroupItem(groupItem: StoryGroup2) {
        val storylyItem = groupItem.storylyItem ?: return
        // contains() is checked so that a group never written stays null, separate from one that
        // was explicitly unliked.
        liked = if (likedPreferences.contains(groupItem.id)) {
            likedPreferences.getBoolean(groupItem.id, false)
        } else {
            null
        }

        // Only a stored true shows the filled icon; both false and null hide it.
        binding.rlsMainLikeIconFilled.alpha = if (liked == true) 1f else 0f
        binding.rlsMainLikeContainer.visibility = if (config.verticalFeedStyling.isLikeButtonVisible)View.VISIBLE else View.GONE
        // Share needs the config flag and a shareType that is neither null nor Disabled. For
        // example, a Disabled shareType hides the button even when isShareButtonVisible is true.
        binding.rlsMainShareContainer.visibility = if (config.verticalFeedStyling.isShareButtonVisible && storylyItem.shareType != ShareType.Disabled && storylyItem.shareType != null) View.VISIBLE else View.GONE

        // Hides the whole bar only when both buttons are turned off in config. It overrides any
        // earlier fade on the root.
        binding.root.visibility = if (!config.verticalFeedStyling.isLikeButtonVisible && !config.verticalFeedStyling.isShareButtonVisible) View.GONE else View.VISIBLE

        // Listeners are replaced on each bind, so each one captures the group from the latest
        // bind.
        binding.rlsMainShareContainer.setOnClickListener {
            onShareRequest()
        }

        binding.rlsMainLikeContainer.setOnClickListener {
            // Unliking shrinks the filled icon from 1 to 0. Liking grows it from 0 to 1.2 and
            // settles at 1, with a short overshoot.
            val scaleAnimX = ObjectAnimator.ofFloat(
                binding.rlsMainLikeIconFilled, "scaleX", *if (liked == true) floatArrayOf(
                    1f,
                    0f
                ) else floatArrayOf(0f, 1.2f, 1f)
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }

            val scaleAnimY = ObjectAnimator.ofFloat(
                binding.rlsMainLikeIconFilled, "scaleY", *if (liked == true) floatArrayOf(
                    1f,
                    0f
                ) else floatArrayOf(0f, 1.2f, 1f)
            ).apply {
                duration = 400
                interpolator = DecelerateInterpolator()
            }

            // Alpha runs alongside the scale, so after either path the icon's alpha matches the
            // new liked value.
            val fadeAnim = ObjectAnimator.ofFloat(
                binding.rlsMainLikeIconFilled,
                "alpha",
                *if (liked == true) floatArrayOf(1f, 0f) else floatArrayOf(0f, 1f)
            ).apply {
                duration = 400
            }

            AnimatorSet().apply {
                playTogether(scaleAnimX, scaleAnimY, fadeAnim)
                start()
            }

            // Transitions: true becomes false, false becomes true, and null becomes true with
            // onLike. Preferences apply() writes asynchronously, but the in-memory liked value
            // changes at once.
            if (liked == true) {
                with(likedPreferences.edit()) {
                    putBoolean(groupItem.id, false)
                    apply()
                }
                liked = false
            } else {
                with(likedPreferences.edit()) {
                    putBoolean(groupItem.id, true)
                    apply()
                }
                // The like is reported only when the item had no stored liked state yet
                if (liked == null) {
                    onLike()
                }
                liked = true
            }
        }

        config.verticalFeedStyling.shareButtonIcon?.let {
            binding.rlsMainShareIcon.setImageDrawable(it)
        }

        config.verticalFeedStyling.likeButtonIcon?.let {
            binding.rlsMainLikeIcon.setImageDrawable(it)
        }

        val likeCount = groupItem.likeCount
        val time = groupItem.time


        // Counts below 10 hide the label; for example, 9 is hidden and 10 is shown.
        binding.rlsMainLikeCount.visibility = if (likeCount < 10) View.GONE else View.VISIBLE
        // The time text is always formatted, even when a value below 10 hides the label.
        binding.rlsMainTime.visibility = if (time < 10) View.GONE else View.VISIBLE
        binding.rlsMainTime.text = TimeFormatter.format(time)
    }
}
