/*
 * Shows groups of stories as a vertical pager, one full-size ReelsGroupView page per group,
 * snapped page by page by a PagerSnapHelper. A new group list goes through DiffUtil into the inner
 * adapter, after the selected index is shifted for groups inserted before it. The adapter binds a
 * group to a page, makes it current when the page attaches, and restores and resets the page when
 * it detaches. Scroll-state changes pause the selected group on drag. On idle they either resume
 * it or log a swipe event and move the selection to the page the pager settled on. The lateinit
 * tracker and callbacks must be set before the adapter first creates a page.
 */
package com.fentavio.storyly.verticalfeed.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.core.view.children
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.R
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.util.ItemUtils
import com.fentavio.storyly.util.LayoutDirectionUtils
import com.fentavio.storyly.util.ui.ChildViewUtils
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlin.properties.Delegates

/**
 * Vertical RecyclerView whose selectedGroupIndex is the one position every play, pause, reset and
 * cart call below acts on.
 */
@SuppressLint("ViewConstructor")
internal class VerticalFeedGroupView(
    context: Context,
    private val config: StorylyVerticalFeedConfig,
    private val localizationManager: LocaleManager
) : RecyclerView(context) {

    private var selectedGroupIndex: Int = 0

    /**
     * Null or out-of-range values are ignored. The layout manager is put back because clearGroup
     * sets it to null, and scrollToPosition jumps to the page without animation.
     */
    var selectedStorylyGroupIndex: Int?
        get() = selectedGroupIndex
        set(value) {
            value ?: return
            ItemUtils.getOrNull(storylyGroupItems, value) ?: return

            selectedGroupIndex = value

            layoutManager = linearLayoutManager
            scrollToPosition(value)
        }

    private var lastScrollState: Int = 0
    lateinit var storylyTracker: AnalyticsTracker
    /**
     * The new cart reaches only the page currently laid out at the selected index; other pages get
     * it when they are bound or attached.
     */
    var cart: STRCart? = null
        set(value) {
            field = value
            getGroupViewAt(selectedGroupIndex)?.cart = field
        }

    /**
     * The callback runs only when the property is reassigned, not when the list is mutated in
     * place. Example with no ads: old [A,B,C] with C selected at 2, new [X,A,B,C]; X lands at 0, 0
     * <= 2, so the selection becomes 3 and still points at C. Ads in the old list before the
     * selection lower that threshold. The diff is computed with move detection and applied to the
     * adapter.
     */
    var storylyGroupItems: MutableList<StorylyGroupItem> by Delegates.observable(listOf<StorylyGroupItem>().toMutableList()) { _, oldValue, newValue ->
        // Move the selected index forward for every new group inserted at or before it
        val selectedAdCount = oldValue.filterIndexed { index, item ->
            index < selectedGroupIndex && item.groupType == StoryGroupType.Ad
        }.size
        newValue.filter { newItem -> newItem.id !in oldValue.map { it.id } }.forEach { newItem ->
            val currentIndex = selectedGroupIndex
            val newIndex = newValue.indexOfFirst { it.id == newItem.id }
            if (newIndex <= currentIndex - selectedAdCount) {
                selectedGroupIndex += 1
            }
        }

        // The cast holds because init installs a StorylyGroupAdapter and nothing here replaces it.
        val groupAdapter = adapter as StorylyGroupAdapter
        val diffResult = DiffUtil.calculateDiff(
            GroupDiffCallback(
                oldValue, newValue,
                groupAdapter
            ),
            true
        )
        diffResult.dispatchUpdatesTo(groupAdapter)
    }

    private val linearLayoutManager by lazy { LinearLayoutManager(context, VERTICAL, false) }
    lateinit var backgroundLayout: FrameLayout

    init {
        id = R.id.st_storyly_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // With no view cache, a page that scrolls off is detached and recycled, so the detach
        // logic below runs for it.
        setItemViewCacheSize(0)
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        setVerticalScrollBarEnabled(false)
        setHorizontalScrollBarEnabled(false)
        adapter = StorylyGroupAdapter()
        PagerSnapHelper().attachToRecyclerView(this)
        layoutDirection = config.layoutDirection.layoutDirection
    }

    //region Main Group record methods
    fun getCurrentGroupIndex(): Int? {
        // Returns the last visible position, or the first in RTL. With one full-size snapped page
        // that is the page on screen. Returns null without a LinearLayoutManager or when nothing
        // is laid out.
        val currentLayoutManager = layoutManager as? LinearLayoutManager ?: return null

        val lastVisibleItemPosition = if (LayoutDirectionUtils.isRtl(this)) {
            currentLayoutManager.findFirstVisibleItemPosition()
        } else {
            currentLayoutManager.findLastVisibleItemPosition()
        }

        return if (lastVisibleItemPosition == NO_POSITION) null else lastVisibleItemPosition
    }

    fun clearGroup() {
        // Posted to the main thread. Dropping the layout manager first makes getGroupViewAt return
        // null until a selection is set again. The empty list then drives a diff that removes
        // every page.
        Handler(Looper.getMainLooper()).post {
            layoutManager = null
            storylyGroupItems = listOf<StorylyGroupItem>().toMutableList()
        }
    }
    //endregion

    //region Inner main group methods
    fun getGroupViewAt(position: Int?): ReelsGroupView? {
        // Returns null for a position whose view is not currently laid out, so each selected-group
        // call below does nothing when the page is off screen.
        position ?: return null
        val currentLayoutManager = layoutManager as? LinearLayoutManager ?: return null
        return currentLayoutManager.findViewByPosition(position) as? ReelsGroupView
    }

    fun resumeSelectedGroup() {
        getGroupViewAt(selectedGroupIndex)?.resume()
    }

    fun pauseSelectedGroup() {
        getGroupViewAt(selectedGroupIndex)?.pause()
    }

    fun startSelectedGroup() {
        getGroupViewAt(selectedGroupIndex)?.start()
    }

    fun refreshSelectedGroup() {
        getGroupViewAt(selectedGroupIndex)?.resetScrollState()
    }

    fun prepareSelectedGroup() {
        getGroupViewAt(selectedGroupIndex)?.stopActions()
    }
    //endregion

    fun insertAdGroupAfter(groupItem: StorylyGroupItem, adGroupItem: StorylyGroupItem) {
        // If groupItem is not in the list, indexOf gives -1 and the ad goes in at position 0. The
        // list is mutated in place, so the observable callback does not fire, and the adapter is
        // told directly on a later main-loop pass.
        val itemAfterIndex = storylyGroupItems.indexOf(groupItem)
        val insertIndex = itemAfterIndex + 1
        storylyGroupItems.add(insertIndex, adGroupItem)
        Handler(Looper.getMainLooper()).post {
            adapter?.notifyItemInserted(insertIndex)
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            // Returns before the final assignment but records SETTLING, which the IDLE branch
            // later uses to tell a finished fling or snap from a plain release.
            SCROLL_STATE_SETTLING -> {
                lastScrollState = state
                return
            }

            // The selected group is paused and its actions stopped as soon as the user starts
            // dragging, whichever way the drag then goes.
            SCROLL_STATE_DRAGGING -> {
                pauseSelectedGroup()
                prepareSelectedGroup()
            }

            SCROLL_STATE_IDLE -> {
                for (child in children) {
                    ChildViewUtils.onScrollIdle(child)
                }

                // scrolling completed
                if (lastScrollState == SCROLL_STATE_SETTLING) {

                    // Tracking happens before the selection changes, so the event carries the
                    // group and story being left and names the one landed on as the target.
                    val lastVisibleItemPosition = getCurrentGroupIndex() ?: return

                    val lastVisibleGroup = getGroupViewAt(lastVisibleItemPosition)
                    val selectedGroupItemIndex = selectedGroupIndex

                    if (lastVisibleItemPosition != selectedGroupItemIndex) {

                        val selectedGroupItem =
                            ItemUtils.getOrNull(storylyGroupItems, selectedGroupItemIndex) ?: return

                        val nextGroupItem =
                            ItemUtils.getOrNull(storylyGroupItems, lastVisibleItemPosition)
                                ?: return
                        val nextStoryItem = ItemUtils.getOrNull(
                            nextGroupItem.items,
                            nextGroupItem.currentIndex(),
                        ) ?: return

                        // for next story group
                        if (lastVisibleItemPosition > selectedGroupItemIndex) {
                            storylyTracker.track(
                                event = AnalyticsEvent.NextSwiped,
                                storyGroup = selectedGroupItem,
                                story = selectedGroupItem.currentStorylyItem,
                                extras = buildJsonObject {
                                    put("target_story_group_id", storylyTracker.encodeGroup(nextGroupItem) ?: JsonNull)
                                    put("target_story_id", storylyTracker.encodeItem(nextStoryItem) ?: JsonNull)
                                }
                            )
                        } else {
                            storylyTracker.track(
                                event = AnalyticsEvent.PreviousSwiped,
                                storyGroup = selectedGroupItem,
                                story = selectedGroupItem.currentStorylyItem,
                                extras = buildJsonObject {
                                    put("target_story_group_id", storylyTracker.encodeGroup(nextGroupItem) ?: JsonNull)
                                    put("target_story_id", storylyTracker.encodeItem(nextStoryItem) ?: JsonNull)
                                }
                            )
                        }

                        // Going through the public setter validates the index, restores the layout
                        // manager and scrolls to the page, so it stays aligned.
                        selectedStorylyGroupIndex = lastVisibleItemPosition
                    } else {
                        // The snap settled back on the same group, so the group paused on drag
                        // plays on.
                        lastVisibleGroup?.resume()
                    }

                    refreshSelectedGroup()
                } else {
                    // Without a preceding settle (a drag past the first or last group included),
                    // the group paused on drag is resumed where it is.
                    resumeSelectedGroup()

                    refreshSelectedGroup()
                }
            }
        }
        // Reached for DRAGGING and IDLE, and also for any idle pass that did not return early
        // above.
        lastScrollState = state
    }

    /**
     * The lateinit callbacks are read when a page is created, so each must be assigned before the
     * first layout. The captured action, layer and condition callbacks are copied by value at that
     * time. Close, dismiss and complete go through lambdas that read the field on each call.
     */
    internal lateinit var onStorylyGroupShown: (StorylyGroupItem) -> Unit
    internal lateinit var onStorylyActionClicked: (Story) -> Unit
    internal lateinit var onStoryLayerInteraction: (StoryGroup, Story, StoryComponent?) -> Unit
    internal lateinit var onStoryConditionCheck: (StorylyItem) -> Boolean
    internal var onProductsRequested: ((StorylyGroupItem, StorylyItem) -> Unit)? = null

    internal lateinit var onClosed: () -> Unit
    internal lateinit var onDismissed: () -> Unit
    internal lateinit var onCompleted: () -> Unit

    interface ReelsAdapterMarker

    inner class StorylyGroupAdapter : Adapter<StorylyGroupAdapter.GroupViewHolder>(),
        ReelsAdapterMarker {

        override fun getItemCount(): Int = storylyGroupItems.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
            val groupView = ReelsGroupView(
                parent.context,
                storylyTracker,
                config,
                localizationManager
            ).apply {
                layoutParams = RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                onClosed = { this@VerticalFeedGroupView.onClosed() }
                // Moves to the next group, or ends the feed from the last one. Example: with 5
                // groups and index 4 selected, 4 < 4 is false, so the feed's onCompleted runs.
                onCompleted = {
                    val feedView = this@VerticalFeedGroupView
                    if (feedView.selectedGroupIndex < feedView.storylyGroupItems.size - 1) {
                        feedView.smoothScrollToPosition(feedView.selectedGroupIndex + 1)
                    } else {
                        feedView.onCompleted()
                    }
                }
                // Going back from the first group (index 0) does nothing.
                onPrevious = {
                    val feedView = this@VerticalFeedGroupView
                    if (feedView.selectedGroupIndex > 0) {
                        feedView.smoothScrollToPosition(feedView.selectedGroupIndex - 1)
                    }
                }
                onDismissed = { this@VerticalFeedGroupView.onDismissed() }
                onStorylyActionClicked = this@VerticalFeedGroupView.onStorylyActionClicked
                onStoryLayerInteraction = this@VerticalFeedGroupView.onStoryLayerInteraction
                onStoryConditionCheck = this@VerticalFeedGroupView.onStoryConditionCheck
                onProductsRequested =
                    this@VerticalFeedGroupView.onProductsRequested
            }

            return GroupViewHolder(groupView)
        }

        override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
            // Binding only stores the group as a pending item. The page takes it as its current
            // group when it attaches.
            holder.groupView.storylyGroupItems = this@VerticalFeedGroupView.storylyGroupItems
            holder.groupView.tempStorylyGroupItem = ItemUtils.getOrNull(
                this@VerticalFeedGroupView.storylyGroupItems,
                position
            )
            holder.groupView.cart = this@VerticalFeedGroupView.cart
        }

        override fun onViewAttachedToWindow(holder: GroupViewHolder) {
            super.onViewAttachedToWindow(holder)
            // The cart is set again here because it may have changed between bind and attach. The
            // shown callback and story loading run each time a page comes on screen.
            holder.groupView.storylyGroupItem = holder.groupView.tempStorylyGroupItem
            holder.groupView.cart = cart
            holder.groupView.storylyGroupItem?.let {
                this@VerticalFeedGroupView.onStorylyGroupShown(it)
            }
            holder.groupView.loadStory()
        }

        override fun onViewDetachedFromWindow(holder: GroupViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val groupView = holder.groupView
            // Put the removed items back into the group at their former positions
            val iterator = groupView.removedStorylyItems.entries.iterator()
            while (iterator.hasNext()) {
                val (index, item) = iterator.next()
                val itemCount = groupView.storylyGroupItem?.items?.size ?: 0
                if (index > itemCount) {
                    groupView.storylyGroupItem?.items?.add(item)
                } else {
                    groupView.storylyGroupItem?.items?.add(index, item)
                }
                iterator.remove()
            }
            holder.groupView.isActive = false
            holder.groupView.reset()
            // While the user is still dragging, playback waits for the scroll callbacks. Otherwise
            // the selected group is started 200 ms later, after the pager has had time to lay out
            // its next page.
            if(this@VerticalFeedGroupView.scrollState == SCROLL_STATE_DRAGGING) return
            Handler(Looper.getMainLooper()).postDelayed({
                startSelectedGroup()
            }, 200L)
        }

        inner class GroupViewHolder(val groupView: ReelsGroupView) :
            ViewHolder(groupView)
    }
}
