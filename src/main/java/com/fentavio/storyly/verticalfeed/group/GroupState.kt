/*
 * Builds and drives a header overlay inside a supplied container: the inflated layout is added
 * once at construction, then parts of it are redrawn whenever two observable properties are
 * assigned. Assigning a non-null group item rebinds the sponsored badge and the close button,
 * while assigning the current index rewrites the position indicator from that group's item count.
 * Clicking the close button forwards to the onClosed callback. Visibility changes fade the whole
 * header over 200 ms: it is made visible when a fade-in starts and gone when a fade-out ends.
 */
package com.fentavio.storyly.verticalfeed.group

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.databinding.ReelsHeaderBinding
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.storylypresenter.sponsored.SponsoredDialog
import com.fentavio.storyly.util.dpToPx
import com.fentavio.storyly.util.ui.GradientUtil
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import com.fentavio.storyly.verticalfeed.core.VisibilityState
import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class GroupState(
    val holder: ViewGroup,
    val config: StorylyVerticalFeedConfig,
    val localizationManager: LocaleManager
) {

    /**
     * Inflated without a parent, so the layout is attached only by the init block below.
     */
    private var binding: ReelsHeaderBinding = ReelsHeaderBinding.inflate(
        LayoutInflater.from(holder.context)
    )

    /**
     * Each delegate keeps a reference back to this instance so that its change hook can rebind the
     * header's views.
     */
    private val groupItemDelegate: ReadWriteProperty<GroupState, StoryGroup2?> =
        GroupItemProperty(null, this)

    private val currentIndexDelegate: ReadWriteProperty<GroupState, Int?> =
        CurrentIndexProperty(null, this)

    /**
     * Assigning null leaves the current bindings unchanged, because the change hook returns early.
     */
    internal var storylyGroupItem: StoryGroup2? by groupItemDelegate

    /**
     * Zero-based, and the indicator shows the value plus one. Assign the group item first, because
     * the indicator reads the item count from it at the moment the index changes.
     */
    var storylyCurrentIndex: Int? by currentIndexDelegate

    /**
     * Must be assigned before the close button can be clicked, or reading this lateinit property
     * throws.
     */
    lateinit var onClosed: () -> Unit

    init {
        holder.addView(binding.root)
    }

    /**
     * Function used to show/hide close button
     */
    private fun bindCloseButton() {
        // Used only when config supplies no close button icon.
        val internalCloseButton =
            AppCompatResources.getDrawable(holder.context, R.drawable.st_close)

        binding.reelsCloseButton.isVisible = config.story.isCloseButtonVisible

        binding.reelsCloseButton.setImageDrawable(
            config.story.closeButtonIcon ?: internalCloseButton
        )

        // Reassigned on every rebind, replacing the previous listener.
        binding.reelsCloseButton.setOnClickListener(::onCloseClick)
    }

    /**
     * Function used to show/hide sponsored content
     */
    private fun bindSponsoredContent() {
        // Ad groups and groups carrying sponsoredInfo both show the badge. Ad takes priority and
        // shows localized text with no icon and no click action.
        val sponsored = storylyGroupItem?.type == StoryGroupType.Ad
        val sponsoredInfo = storylyGroupItem?.sponsoredInfo
        binding.reelsSponsoredText.typeface = config.story.titleTypeface
        binding.reelsSponsoredLayout.isVisible = sponsored || sponsoredInfo != null

        if (sponsored) {
            binding.reelsSponsoredText.text =
                localizationManager.getString(R.string.sponsored_text)
            binding.reelsSponsoredIcon.isVisible = false
            binding.reelsSponsoredLayout.setOnClickListener(null)
        } else {
            // Reached only for non-Ad groups; with no sponsoredInfo, the layout was already hidden
            // above, so there is nothing left to bind.
            sponsoredInfo ?: return

            binding.reelsSponsoredText.text = sponsoredInfo.text
            binding.reelsSponsoredIcon.isVisible = true
            binding.reelsSponsoredLayout.background = GradientUtil.createBackground(
                view = binding.reelsSponsoredLayout,
                backgroundColor = Color.parseColor("#33000000"),
                radius = 12.dpToPx()
            )

            // The dialog captures this group's sponsoredInfo, and a later group item installs a
            // new listener.
            binding.reelsSponsoredLayout.setOnClickListener {
                SponsoredDialog(
                    context = holder.context,
                    config = config,
                    sponsoredInfo = sponsoredInfo,
                ).show()
            }
        }
    }

    /**
     * On close button click.
     * @param view close button
     */
    private fun onCloseClick(view: View) {
        onClosed()
    }

    /**
     * Fades the header in or out.
     */
    internal fun setVisibleAnimated(isVisible: Boolean) {
        if (isVisible) {
            fadeIn(binding.root)
        } else {
            fadeOut(binding.root)
        }
    }

    /**
     * Do fade out animation on target view.
     * Hides the view after animation completes.
     */
    fun fadeOut(view: View) {
        // Cancelling first stops any fade still in progress before the new one starts.
        view.animate().cancel()
        view.animate().alpha(0f)
            .setDuration(200L)
            .withStartAction(::setStateHidden)
            .withEndAction { hideView(view) }
    }

    /**
     * Set state of layout as hidden
     */
    private fun setStateHidden() {
        VisibilityState.HIDE
    }

    /**
     * Hide view
     */
    private fun hideView(target: View) {
        // Gone rather than invisible, so the header stops taking layout space.
        target.isGone = true
    }

    /**
     * Do fade in animation on target view.
     * Set the view as VISIBLE when the animation starts.
     */
    fun fadeIn(view: View) {
        view.animate().cancel()
        // Only alpha animates. A view left gone by a fade-out is made visible in the start action
        // so the fade can be seen.
        view.animate().alpha(1f)
            .setDuration(200L)
            .withStartAction { setStateShown(target = view) }
    }

    /**
     * Set state of layout as shown
     */
    private fun setStateShown(target: View) {
        VisibilityState.SHOW
        target.isVisible = true
    }

    private fun getStories(): StoryGroup2? {

        val item = this@GroupState.storylyGroupItem

        item ?: return null

        return item
    }

    private class GroupItemProperty(
        initial: StoryGroup2?,
        val group: GroupState
    ) : ObservableProperty<StoryGroup2?>(initial) {
        override fun afterChange(property: KProperty<*>, oldValue: StoryGroup2?, newValue: StoryGroup2?) {
            // A null assignment skips rebinding entirely.
            val groupItem = newValue ?: return
            group.bindSponsoredContent()
            group.bindCloseButton()
        }
    }

    private class CurrentIndexProperty(
        initial: Int?,
        val group: GroupState
    ) : ObservableProperty<Int?>(initial) {
        /**
         * Runs on every assignment, even when the value is unchanged, because no beforeChange veto
         * is defined.
         */
        override fun afterChange(property: KProperty<*>, oldValue: Int?, newValue: Int?) {
            val stories = group.getStories()
            // Falls back to 0 when no group is set, which keeps the indicator hidden.
            val storyCount = stories?.items?.size ?: 0

            // Single-item groups hide the indicator, so a count of one is never shown.
            group.binding.reelsIndicatorContainer.isVisible = storyCount > 1

            // Index 2 in a 5-item group passes arguments 3 and 5; a null index passes null as the
            // first argument.
            group.binding.reelsIndicatorText.text = group.holder.context.getString(
                R.string.reels_header_indicator, group.storylyCurrentIndex?.plus(1), storyCount
            )

            // The background is rebuilt on each index change.
            group.binding.reelsIndicatorContainer.background = GradientUtil.createBackground(
                view = group.binding.reelsSponsoredLayout,
                backgroundColor = Color.parseColor("#33000000"),
                radius = 12.dpToPx()
            )
        }
    }
}
