/*
 * Shows story groups in a scrollable grid. Each new list goes to an adapter whose items property
 * diffs it against the current list and dispatches only the changes. A list that arrives while
 * RecyclerView is computing layout is parked in pendingAdapterData and applied later, after layout
 * completes or when an equal list is assigned. The custom GridLayoutManager and a scroll listener
 * both pass the visible groups to an impression manager and to one muted video player, which
 * chooses a visible group to focus. GroupSpacingDecoration divides the gap between cells per
 * column and adds outer padding at the list's first span group and last item.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.analytics.ImpressionManager
import com.fentavio.storyly.data.StoryGroup
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.storylylist.StorylyListVideoPlayer
import com.fentavio.storyly.util.LayoutDirectionUtils
import com.fentavio.storyly.util.ui.ViewExtensions
import com.fentavio.storyly.util.ui.ViewTouchListener
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import com.fentavio.storyly.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * The view is built only in code from these dependencies. config drives truncation, spacing and
 * layout direction, while setting drives span count, orientation and outer padding.
 */
@SuppressLint("ViewConstructor")
internal class ReelsListRecyclerView(
    context: Context,
    val config: StorylyVerticalFeedConfig,
    private val setting: ReelsInstanceSetting,
    private val storylyTracker: AnalyticsTracker,
    private val localizationManager: LocaleManager
) : RecyclerView(context) {

    /**
     * Called on a cell click with the tapped group and its index in items. The index is -1 when no
     * entry has that groupId.
     */
    internal var onStorylyGroupSelected: ((StoryGroup, Int) -> Unit)? = null

    /**
     * Lazy, so the manager is only built when the first idle layout or settled scroll reports
     * impressions.
     */
    private val storyGroupImpressionManagerLazy = lazy {
        ImpressionManager(
            storylyTracker
        )
    }
    /**
     * Built once, on first access. It starts muted with no last focused group, and its select,
     * size and playback handlers each hold a reference back to this view.
     */
    private val storyGroupVideoPlayerLazy = lazy {
        StorylyListVideoPlayer(context).apply {
            initialize()
            this.lastFocusedGroup = null
            isMuted = true
            selectHandler = ReelsItemSelectHandler(this@ReelsListRecyclerView, this)
            sizeHandler = ReelsVideoSizeHandler(this@ReelsListRecyclerView)
            playbackListener = ReelsPlaybackListener(this@ReelsListRecyclerView)
        }
    }
    private val storyGroupImpressionManager: ImpressionManager
        get() = storyGroupImpressionManagerLazy.value
    private val storyGroupVideoPlayer: StorylyListVideoPlayer
        get() = storyGroupVideoPlayerLazy.value

    /**
     * Reads the first and last visible positions from the grid manager and slices items between
     * them, dropping null placeholders. It returns an empty list when the manager is not a
     * GridLayoutManager or when either position lies outside items, which covers -1 when nothing
     * is laid out. Example: visible positions 2..5 over six items, with a null at 3, yield three
     * groups.
     */
    private val visibleStorylyGroupItems: List<StoryGroup>
        get() {
            val firstItemPosition = (layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: return emptyList()
            val lastItemPosition = (layoutManager as? GridLayoutManager)?.findLastVisibleItemPosition() ?: return emptyList()
            val items = ArrayList<StoryGroup?>().apply { addAll(storylyGroupItems) }
            if (lastItemPosition !in items.indices) {
                return emptyList()
            }
            if (firstItemPosition !in items.indices) {
                return emptyList()
            }
            return items.slice(firstItemPosition..lastItemPosition).filterIsInstance<StoryGroup>()
        }

    /**
     * The first visible group that has a video URL, or null if there is none. The player is
     * offered this group as its focus candidate.
     */
    internal val firstFocusableGroupItem: StoryGroup?
        get() = visibleStorylyGroupItems.find { it.videoUrl != null }

    /**
     * Holds a list that arrived during layout. It is cleared when applied, and a newer deferred
     * call overwrites an older one, so only the latest list is kept.
     */
    private var pendingAdapterData: List<StoryGroup?>? = null

    /**
     * Defers while isComputingLayout, because RecyclerView does not allow adapter contents to
     * change mid-layout. Otherwise it keeps the first config.maxItemCount entries (the whole list
     * when that is null) and maps each non-null entry through deepCopy. Example: maxItemCount 3
     * with five entries keeps entries 0..2.
     */
    internal fun setStorylyAdapterData(storylyGroupItems: List<StoryGroup?>) {
        if (isComputingLayout) {
            pendingAdapterData = storylyGroupItems
        } else {
            pendingAdapterData = null
            adapter.items = storylyGroupItems.take(config.maxItemCount ?: storylyGroupItems.size).map { it?.deepCopy() }
        }
    }

    /**
     * Reads from the adapter, so it reflects the truncated, deepCopy-mapped list rather than the
     * list the caller passed in.
     */
    internal val storylyGroupItems: List<StoryGroup?>
        get() = adapter.items

    /**
     * Held in a private field that items and getItemCount read through this view. It is also
     * passed to setAdapter during init.
     */
    private var adapter = ReelsAdapter().apply {
        stateRestorationPolicy = Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class ReelsAdapter() : Adapter<ReelsAdapter.ReelsViewHolder>(), ReelsAdapterListener {
        /**
         * Starts as four null entries, so getItemCount is 4 and cells are bound with a null group
         * before real data arrives. Every assignment runs StoryGroupItemsProperty.afterChange.
         */
        var items: List<StoryGroup?> by StoryGroupItemsProperty(List(4) { null }, this, this@ReelsListRecyclerView)

        inner class StoryGroupItemsProperty(

            initialValue: List<StoryGroup?>,
            private val adapter: ReelsAdapter,
            private val recyclerView: ReelsListRecyclerView
        ) : ObservableProperty<List<StoryGroup?>>(initialValue) {

            // Runs after each assignment. When the new list matches the old one field by field,
            // nothing is dispatched, but any pending list is applied at that point. Otherwise the
            // diff is computed with move detection on and dispatched, and the layout manager state
            // saved just before is restored so the scroll position carries over.
            override fun afterChange(property: KProperty<*>, oldValue: List<StoryGroup?>, newValue: List<StoryGroup?>) {
                if (adapter.areListsEqual(oldValue, newValue)) {
                    // If the data is the same, check if there's pending data to set
                    if (pendingAdapterData != null) {
                        val pendingData = pendingAdapterData!!
                        pendingAdapterData = null
                        // This call re-enters setStorylyAdapterData, which parks the list again if
                        // layout is still being computed.
                        recyclerView.setStorylyAdapterData(pendingData)
                    }
                } else {
                    val recyclerViewState = recyclerView.layoutManager?.onSaveInstanceState()
                    val diffCallback = ReelsDiffCallback(oldValue, newValue, adapter)
                    val diff = DiffUtil.calculateDiff(diffCallback, true)
                    diff.dispatchUpdatesTo(adapter)
                    recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
                }
            }
        }

        /**
         * A size mismatch returns false at once. Otherwise each index pair must pass
         * areGroupsEqual, so the same groups in a new order count as a change.
         */
        private fun areListsEqual(oldList: List<StoryGroup?>, newList: List<StoryGroup?>): Boolean {
            if (oldList.size != newList.size) return false
            for (i in oldList.indices) {
                if (!areGroupsEqual(oldList[i], newList[i])) return false
            }
            return true
        }

        /**
         * Compares seven display fields through safe calls, so two null entries compare equal.
         * Differences in any other field, such as stories, are not seen by areListsEqual.
         */
        fun areGroupsEqual(oldItem: StoryGroup?, newItem: StoryGroup?): Boolean {
            return oldItem?.groupId == newItem?.groupId &&
                  oldItem?.seen == newItem?.seen &&
                  oldItem?.title == newItem?.title &&
                  oldItem?.iconUrl == newItem?.iconUrl &&
                  oldItem?.videoUrl == newItem?.videoUrl &&
                  oldItem?.thumbnailUrl == newItem?.thumbnailUrl &&
                  oldItem?.pinned == newItem?.pinned
        }

        /**
         * Clicks on cells with no bound group are ignored. The position is found by groupId rather
         * than taken from the holder, and the Selected event is sent, with the story at the
         * group's current index, before the callback runs.
         */
        private fun handleGroupClick(
            view: View,
            adapter: ReelsAdapter,
            recyclerView: ReelsListRecyclerView,
            itemView: ReelsListItemView
        ) {

            val groupItem = itemView.storylyGroupItem ?: return

            val position = adapter.items.indexOfFirst {
                it?.groupId == groupItem.groupId
            }
            val storyItem = groupItem.stories[groupItem.currentStoryIndex()]
            recyclerView.storylyTracker.sendEvent(
                AnalyticsEvent.Selected,
                groupItem, storyItem
            )
            recyclerView.onStorylyGroupSelected?.invoke(groupItem, position)
        }


        inner class ReelsViewHolder(ReelsListView: ReelsListItemView) : ViewHolder(ReelsListView)

        override fun getItemCount(): Int {
            /**
             * When config.maxItemCount is set, items is already cut to that length in
             * setStorylyAdapterData, so the count always matches the list.
             */
            return items.size
        }

        /**
         * Binds the entry at this position, which may be a null placeholder, to the item view. It
         * also passes the entry to the inner group view when that view is a ReelsListGroupView.
         */
        override fun onBindViewHolder(holder: ReelsViewHolder, position: Int) {
            val itemView = holder.itemView as? ReelsListItemView
            itemView?.apply {
                val group = items[position]
                (storyGroupView as? ReelsListGroupView)?.setStorylyGroupItem(group)
                storylyGroupItem = group
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReelsViewHolder {
            return createHolder(parent)
        }

        /**
         * Calls release on the group view once the cell leaves the window. onBindViewHolder
         * supplies the group again when the holder is bound.
         */
        override fun onViewDetachedFromWindow(holder: ReelsViewHolder) {
            super.onViewDetachedFromWindow(holder)
            val itemView = holder.itemView as? ReelsListItemView
            itemView?.apply {
                (storyGroupView as? ReelsListGroupView)?.release()
            }
        }


        /**
         * Every cell gets a click listener routed to handleGroupClick, plus a touch listener
         * driven by a ReelsTouchHandler built with this adapter.
         */
        fun createHolder(parent: ViewGroup): ReelsViewHolder {
            val groupView = ReelsListItemView(
                parent.context,
                null,
                0,
                config,
                setting
            ).apply {
                this.setOnClickListener { view -> handleGroupClick(view, this@ReelsAdapter, this@ReelsListRecyclerView, this) }
            }
            val touchListener = ViewTouchListener(ReelsTouchHandler(this))
            ViewExtensions.setTouchListener(groupView, touchListener)
            return ReelsViewHolder(
                groupView
            )
        }
    }

    /**
     * Computes per-cell offsets from config.bar padding between cells and from the outer padding
     * in setting.listLayout.
     */
    inner class GroupSpacingDecoration : ItemDecoration() {

        /**
         * Spreads the cross-axis gap so that each pair of neighbouring cells shares it. Column c
         * gets c*p/n on one side and p-(c+1)*p/n on the other. Example: n=3, p=30 gives column 0
         * offsets 0/20, column 1 offsets 10/10 and column 2 offsets 20/0, so each shared edge
         * totals 30.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
            val adapterPosition = parent.getChildAdapterPosition(view)
            val columnCount = config.bar.section
            val cellHorizontalPadding =
                config.bar.horizontalPaddingBetweenItems
            val cellVerticalPadding =
                config.bar.verticalPaddingBetweenItems

            setting.listLayout.run {
                val startOuterSpacing = startPadding
                val endOuterSpacing = endPadding
                val topOuterSpacing = topPadding
                val bottomOuterSpacing = bottomPadding

                val columnPosition = adapterPosition % this@ReelsListRecyclerView.config.bar.section
                val realListSize = storylyGroupItems.size
                when (config.bar.orientation) {
                    StoryGroupListOrientation.Horizontal -> {
                        outRect.top =
                            columnPosition * cellVerticalPadding / columnCount
                        outRect.bottom =
                            cellVerticalPadding - (columnPosition + 1) * cellVerticalPadding / columnCount
                        outRect.left = cellHorizontalPadding
                    }
                    StoryGroupListOrientation.Vertical -> {
                        outRect.left =
                            columnPosition * cellHorizontalPadding / columnCount
                        outRect.right =
                            cellHorizontalPadding - (columnPosition + 1) * cellHorizontalPadding / columnCount
                        outRect.top = cellVerticalPadding
                    }
                }
                // Positions from 0 to columnCount-1, the first span group, receive the start outer
                // spacing. Of the remaining positions, only the last index of items receives the
                // end outer spacing.
                if (adapterPosition < 0 || adapterPosition >= columnCount) {
                    if (adapterPosition == realListSize - 1) {
                        when (setting.listLayout.orientation) {
                            StoryGroupListOrientation.Horizontal -> {
                                // The side that receives the end spacing depends on whether this
                                // view reports RTL.
                                if (LayoutDirectionUtils.isRtl(this@ReelsListRecyclerView)) {
                                    outRect.right = endOuterSpacing
                                } else {
                                    outRect.left = endOuterSpacing
                                }
                            }
                            StoryGroupListOrientation.Vertical -> {
                                outRect.bottom = bottomOuterSpacing
                            }
                        }
                    }
                } else {
                    when (setting.listLayout.orientation) {
                        StoryGroupListOrientation.Horizontal -> {
                            if (LayoutDirectionUtils.isRtl(this@ReelsListRecyclerView)) {
                                outRect.left = startOuterSpacing
                            } else {
                                outRect.right = startOuterSpacing
                            }
                        }
                        StoryGroupListOrientation.Vertical -> {
                            outRect.top = topOuterSpacing
                        }
                    }
                }
            }
        }
    }

    internal interface ReelsAdapterListener

    /**
     * Horizontal lists fill the parent's width and wrap their height, and vertical lists do the
     * reverse.
     */
    init {
        layoutParams =
            if (setting.listStyle().orientation() == StoryGroupListOrientation.Horizontal) {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            } else {
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            }
        id = R.id.st_storyly_list_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        // Declares that adapter changes don't alter this view's own size, so RecyclerView can skip
        // remeasuring itself on updates.
        setHasFixedSize(true)

        // Span count comes from the list style, and orientation is set from the same style right
        // after construction.
        layoutManager =
            object : GridLayoutManager(context, setting.listStyle().spanCount()) {
                // After each layout pass while idle, it reports impressions and focuses the first
                // video group, but only if the player has no focus yet. A pending list is applied
                // in a posted runnable, since this callback still runs within layout. The runnable
                // re-reads and clears the field, so a list applied in between is not applied
                // twice.
                override fun onLayoutCompleted(state: State?) {
                    super.onLayoutCompleted(state)
                    with(this@ReelsListRecyclerView) {
                        if (scrollState == SCROLL_STATE_IDLE) {
                            storyGroupImpressionManager.reportImpressions(visibleStorylyGroupItems)
                            if (storyGroupVideoPlayer.focusedGroup == null) {
                                storyGroupVideoPlayer.updateFocus(
                                    firstFocusableGroupItem,
                                    visibleStorylyGroupItems
                                )
                            }
                        }
                        // Check for pending adapter data update
                        if (pendingAdapterData != null) {
                            post {
                                val pendingData = pendingAdapterData ?: return@post
                                pendingAdapterData = null
                                setStorylyAdapterData(pendingData)
                            }
                        }
                    }
                }

                // A move can change which groups are visible, so focus is re-evaluated here
                // without checking for an existing focus.
                override fun onItemsMoved(
                    recyclerView: RecyclerView,
                    from: Int,
                    to: Int,
                    itemCount: Int
                ) {
                    super.onItemsMoved(recyclerView, from, to, itemCount)
                    with(this@ReelsListRecyclerView) {
                        storyGroupVideoPlayer.updateFocus(
                            firstFocusableGroupItem,
                            visibleStorylyGroupItems
                        )
                    }
                }

                // Returning false means item animations run without a predictive pre-layout pass.
                override fun supportsPredictiveItemAnimations(): Boolean {
                    return false
                }

                // Always reports reverse layout, whatever setReverseLayout was given, so items are
                // laid out starting from the far end of the scroll axis.
                override fun getReverseLayout(): Boolean {
                    return true
                }
            }.apply {
                orientation =
                    if (setting.listStyle().orientation() == StoryGroupListOrientation.Horizontal) {
                        LinearLayoutManager.HORIZONTAL
                    } else {
                        LinearLayoutManager.VERTICAL
                    }
            }

        addItemDecoration(GroupSpacingDecoration())

        isVerticalScrollBarEnabled = false

        isHorizontalScrollBarEnabled = false

        overScrollMode = OVER_SCROLL_NEVER
        setAdapter(adapter)
        setLayoutDirection(config.layoutDirection.layoutDirection)

        // When scrolling settles, it reports impressions and re-evaluates focus every time, unlike
        // onLayoutCompleted, which only focuses when the player has none.
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                with(this@ReelsListRecyclerView) {
                    if (newState == SCROLL_STATE_IDLE) {
                        storyGroupImpressionManager.reportImpressions(visibleStorylyGroupItems)
                        storyGroupVideoPlayer.updateFocus(
                            firstFocusableGroupItem,
                            visibleStorylyGroupItems
                        )
                    }
                }
            }
        })
    }

    /**
     * Each playback method forwards to the player, and any call builds the lazy player if it does
     * not exist yet.
     */
    fun pausePlayback(){
        storyGroupVideoPlayer.pause()
    }

    fun resumePlayback(){
        storyGroupVideoPlayer.resume()
    }

    fun stopPlayback(){
        storyGroupVideoPlayer.stop()
    }

    companion object {
        /**
         * Matches by groupId in items, so a null group matches the first null placeholder. It
         * returns null when no holder at that position is found, or when the cell or its group
         * view is of another type.
         */
        @JvmStatic
        internal fun findStoryGroupView(
            recyclerView: ReelsListRecyclerView,
            group: StoryGroup?
        ): ReelsListGroupView? {
            val position =
                recyclerView.storylyGroupItems.indexOfFirst { it?.groupId == group?.groupId }
            val viewHolder =
                recyclerView.findViewHolderForAdapterPosition(position)
            val listItemView =
                (viewHolder?.itemView as? ReelsListItemView) ?: return null
            val groupView = listItemView.storyGroupView as? ReelsListGroupView
            return groupView
        }
    }
}
