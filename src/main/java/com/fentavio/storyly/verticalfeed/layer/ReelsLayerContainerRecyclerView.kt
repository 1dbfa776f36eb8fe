/*
 * A paging RecyclerView that shows one VerticalFeedLayerView per story of the assigned group and
 * sends playback commands to the page at selectedStoryIndex. Setting storylyGroupItem replaces
 * stories, and the stories delegate diffs the old list against the new one into the adapter. The
 * adapter builds each page wired to this view's callback lambdas. On attach it gives the page its
 * story, a new LayerRegistry and a pre-draw load action, and on detach it resets the page.
 * Scroll-state changes find the page that settled, update the index and pause or resume playback.
 * The lateinit callbacks must be set before pages are created or actionManager is first read,
 * because both copy them.
 */
package com.fentavio.storyly.verticalfeed.layer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.data.STRStory
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.util.LayoutDirectionUtils
import com.fentavio.storyly.util.tryGetItem
import com.fentavio.storyly.util.ui.ViewTouchHelper
import com.fentavio.storyly.util.ui.ViewUtils2
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedPresenterView
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import com.fentavio.storyly.verticalfeed.util.ActionManager
import kotlinx.serialization.json.JsonObject

@SuppressLint("ViewConstructor")
internal class ReelsLayerContainerRecyclerView(context: Context, private val config: StorylyVerticalFeedConfig, private val localizationManager: LocaleManager) : RecyclerView(context) {
    /**
     * Read in onCreateViewHolder, so it must be assigned before the first layout pass creates
     * pages.
     */
    lateinit var storylyTracker: AnalyticsTracker
    internal lateinit var onAllLayersAdded: (Int) -> Unit
    internal lateinit var onAllLayersLoaded: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    /**
     * This is the only optional callback. When set, it runs each time a page with a valid story
     * attaches.
     */
    internal var onProductsRequested: ((storyGroup: StoryGroup2?, currentStory: StorylyItem) -> Unit)? = null
    internal lateinit var onNextClick: (Boolean) -> Unit
    internal lateinit var onUserActionClicked: (STRStory, String, List<STRProductItem>?) -> Unit
    internal lateinit var onUserReaction: (AnalyticsEvent, STRStory, StoryComponent, JsonObject?, (isReactionSuccess: Boolean) -> Unit) -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit
    internal lateinit var onClick: () -> Unit
    internal lateinit var onControlsVisibilityToggle: () -> Unit
    internal lateinit var onOverlayVisibilityChange: (Boolean) -> Unit
    internal lateinit var onCurrentIndexChanged: (Int) -> Unit
    internal lateinit var onDismissed: () -> Unit
    internal lateinit var onPause: () -> Unit
    internal lateinit var onResume: () -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    /**
     * Starts at page 0. Every lookup passes it to findLayerView, so when it is null or the page is
     * not laid out, playback commands do nothing.
     */
    private var selectedStoryIndex: Int? = 0
    /**
     * Holds the previous scroll state so that an IDLE arriving right after SETTLING can be
     * recognised as a finished page change.
     */
    private var lastScrollState = 0
    /**
     * Each assignment goes through StoriesObservableProperty, which diffs the lists and notifies
     * the adapter.
     */
    var stories: List<StorylyItem> by StoriesObservableProperty(arrayListOf(), this)

    /**
     * Lazy, so that init and updateSelectedStoryIndex both install this same instance.
     */
    private val linearLayoutManager: ReelsLinearLayoutManager by lazy {
        ReelsLinearLayoutManager(this, context)
    }
    internal var storylyGroupItem: StoryGroup2? = null
        set(value) {
            field = value
            // A null group clears the list, which removes every page.
            this.stories = value?.stories ?: arrayListOf()
        }
    /**
     * The callback values are copied once, on first access. Callbacks reassigned later do not
     * reach the ActionManager.
     */
    internal val actionManager: ActionManager by lazy {
        ActionManager().apply {
            onClick = this@ReelsLayerContainerRecyclerView.onClick
            horizontalScrollLambda = HorizontalScrollLambda(this@ReelsLayerContainerRecyclerView)
            onControlsVisibilityToggle = this@ReelsLayerContainerRecyclerView.onControlsVisibilityToggle
            onOverlayVisibilityChange = this@ReelsLayerContainerRecyclerView.onOverlayVisibilityChange
            onPause = this@ReelsLayerContainerRecyclerView.onPause
            onResume = this@ReelsLayerContainerRecyclerView.onResume
            controlsVisibilityHandler = ControlsVisibilityHandler(this@ReelsLayerContainerRecyclerView)
        }
    }

    /**
     * The index and scroll state are reset at once. The page reset and the clearing of stories are
     * posted to the main looper, so they run after the current message and use whatever
     * selectedStoryIndex holds at that moment.
     */
    internal fun resetFeed() {
        selectedStoryIndex = 0
        lastScrollState = 0
        Handler(Looper.getMainLooper()).post {
            findLayerView(selectedStoryIndex)?.reset()
            stories = arrayListOf()
        }
    }

    /**
     * Ignores null. It reinstalls the layout manager and reports the new index before scrolling,
     * so listeners learn of the change before the page moves.
     */
    private fun updateSelectedStoryIndex(integer: Int?) {
        if (integer == null) {
            return
        }
        selectedStoryIndex = integer

        layoutManager = linearLayoutManager

        onCurrentIndexChanged(integer)

        scrollToPosition(integer)
    }

    /**
     * Set true by onFeedTouch. Set false when scrolling goes idle with a fully visible item, or
     * after a settle completes.
     */
    internal var horizontalScrollActive: Boolean = false

    /**
     * In these three methods isReady is set true together with PauseEvent and false together with
     * PlayEvent. toggleCurrentLayerPause reads it as the paused state.
     */
    internal fun pauseCurrentLayer() {
        findLayerView(selectedStoryIndex)?.run {
            isReady = true
            layerRegistry?.dispatch(PauseEvent)
        }
    }

    internal fun toggleCurrentLayerPause() {
        findLayerView(selectedStoryIndex)?.run {
            if (isReady) {
                isReady = false
                layerRegistry?.dispatch(PlayEvent)
            } else {
                isReady = true
                layerRegistry?.dispatch(PauseEvent)
            }
        }
    }

    internal fun resumeCurrentLayer() {
        findLayerView(selectedStoryIndex)?.run {
            isReady = false
            layerRegistry?.dispatch(PlayEvent)
        }
    }

    internal fun seekCurrentLayer(timeMs: Long) {
        findLayerView(selectedStoryIndex)?.run {
            layerRegistry?.dispatch(SeekEvent(timeMs))
        }
    }

    /**
     * Returns null when the current page is not laid out.
     */
    internal fun getCurrentLayerBitmap(blurBackground: Boolean): Bitmap? {
        return findLayerView(selectedStoryIndex)?.captureBitmap(blurBackground)
    }

    /**
     * Returns null for a null index, for a layout manager that is not a LinearLayoutManager, for a
     * position with no laid-out view, or for a view that is not a VerticalFeedLayerView.
     */
    internal fun findLayerView(integer: Int?): VerticalFeedLayerView? {
        if (integer == null) {
            return null
        }

        return (layoutManager as? LinearLayoutManager)?.findViewByPosition(integer) as? VerticalFeedLayerView
    }

    inner class StorylyGroupAdapter : RecyclerView.Adapter<StorylyGroupAdapter.StoryGroupViewHolder>(), GroupAdapterContract {
        override fun getItemCount(): Int {
            return stories.size
        }

        /**
         * Binding only passes the group. The story itself is assigned later, in
         * onViewAttachedToWindow.
         */
        override fun onBindViewHolder(holder: StoryGroupViewHolder, position: Int) {
            holder.layerView.storylyGroupItem = storylyGroupItem
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryGroupViewHolder {
            // Each new page copies the container's callbacks as they are now, so every lateinit
            // callback must already be set or reading it throws.
            val layerView = VerticalFeedLayerView(
                context,
                config,
                storylyTracker,
                localizationManager
            ).apply {
                this.onUserActionClicked = this@ReelsLayerContainerRecyclerView.onUserActionClicked
                this.onUserReaction = this@ReelsLayerContainerRecyclerView.onUserReaction
                this.onUserInteractionStarted = this@ReelsLayerContainerRecyclerView.onUserInteractionStarted
                this.onUserInteractionEnded = this@ReelsLayerContainerRecyclerView.onUserInteractionEnded
                this.onMetadataPartsReady = this@ReelsLayerContainerRecyclerView.onMetadataPartsReady
                this.onAllLayersAdded = this@ReelsLayerContainerRecyclerView.onAllLayersAdded
                this.onAllLayersLoaded = this@ReelsLayerContainerRecyclerView.onAllLayersLoaded
                this.onLayerLoadFail = this@ReelsLayerContainerRecyclerView.onLayerLoadFail
                this.onBufferStart = this@ReelsLayerContainerRecyclerView.onBufferStart
                this.onBufferEnd = this@ReelsLayerContainerRecyclerView.onBufferEnd
                this.onNextClick = this@ReelsLayerContainerRecyclerView.onNextClick
                this.onSessionTimeUpdated = this@ReelsLayerContainerRecyclerView.onSessionTimeUpdated
                this.onCompleted = this@ReelsLayerContainerRecyclerView.onCompleted
                this.onLayerLoadBegin = this@ReelsLayerContainerRecyclerView.onLayerLoadBegin
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            return StoryGroupViewHolder(layerView)
        }

        override fun onViewAttachedToWindow(holder: StoryGroupViewHolder) {
            super.onViewAttachedToWindow(holder)
            // A null result, as for a position outside stories, skips all setup below.
            val storylyItem = stories.tryGetItem(holder.bindingAdapterPosition)

            if (storylyItem != null) {
                onProductsRequested?.invoke(
                    /*storyGroup*/
                    this@ReelsLayerContainerRecyclerView.storylyGroupItem,
                    /*currentStory*/
                    storylyItem
                )

                holder.layerView.let {
                    it.storylyItem = storylyItem
                    // Each attach gets a new LayerRegistry, which replaces the one from the page's
                    // previous binding.
                    it.layerRegistry = com.fentavio.storyly.verticalfeed.layer.LayerRegistry()
                    it.onLayerLoadBegin()
                    // LayerPreDrawAction runs once, just before the page next draws, after layout
                    // has given it a size.
                    OneShotPreDrawListener.add(it, LayerPreDrawAction(it, it, storylyItem))
                }
            }
        }

        override fun onViewDetachedFromWindow(holder: StoryGroupViewHolder) {
            super.onViewDetachedFromWindow(holder)
            // Detached pages are reset, so a page that comes back on screen is rebuilt by the
            // attach path above.
            holder.layerView.reset()
        }

        inner class StoryGroupViewHolder(val layerView: VerticalFeedLayerView) :
            ViewHolder(layerView)
    }

    interface GroupAdapterContract

    init {
        // Initialize RecyclerView properties
        id = R.id.st_storyly_group_recycler_view
        setBackgroundColor(Color.TRANSPARENT)
        setHasFixedSize(true)
        // With a view cache of zero, pages that scroll off go straight to the recycled pool
        // instead of being held ready for reuse.
        setItemViewCacheSize(0)
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        contentDescription = ""
        layoutManager = linearLayoutManager
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false
        horizontalScrollActive = false
        adapter = StorylyGroupAdapter()

        // Snap the item to the center of the screen
        PagerSnapHelper().attachToRecyclerView(this)

        this.layoutDirection = config.layoutDirection.layoutDirection
    }

    /**
     * Returns false so the RecyclerView still handles the event and can scroll. The event is also
     * passed to the ActionManager's listener.
     */
    private fun onFeedTouch(view: View, motionEvent: MotionEvent): Boolean {
        horizontalScrollActive = true
        actionManager.listener?.onTouchEvent(motionEvent)
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        var parent = parent

        // Walks the ancestors. Inside a StorylyVerticalFeedPresenterView the plain touch listener
        // is used, and the return skips the ViewTouchHelper setup.
        while (parent is View) {
            if (parent is StorylyVerticalFeedPresenterView) {
                this.setOnTouchListener(this::onFeedTouch)
                return
            }
            parent = parent.getParent()
        }

        ViewTouchHelper(this).apply {
            gestureHandler = FeedGestureHandler(this@ReelsLayerContainerRecyclerView)
            scrollHandler = FeedScrollHandler(this@ReelsLayerContainerRecyclerView)
        }
    }


    /**
     * Example: a fling from page 2 to page 3 gives DRAGGING (pause when there are two or more
     * stories), then SETTLING, then IDLE. At IDLE, in LTR, the first visible position is 3, which
     * differs from 2, so the index is updated. If the page snaps back to 2, playback resumes
     * instead.
     */
    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        when (state) {
            SCROLL_STATE_IDLE -> {
                children.forEach { view -> ViewUtils2.onScrollIdle(view) }
                // findFirstCompletelyVisibleItemPosition returns -1 when no item is fully visible.
                // In that case the flag stays set.
                if ((layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() != View.NO_ID) {
                    horizontalScrollActive = false
                }
                if (lastScrollState == SCROLL_STATE_SETTLING) {
                    val integer = (layoutManager as? LinearLayoutManager)?.let {
                        // RTL layouts take the last visible position, because page order is
                        // mirrored.
                        val index = if (LayoutDirectionUtils.isLayoutLtr(this)) {
                            it.findFirstVisibleItemPosition()
                        } else {
                            it.findLastVisibleItemPosition()
                        }
                        if (index != View.NO_ID) index else null
                    } ?: return

                    if (selectedStoryIndex == null || integer != selectedStoryIndex) {
                        updateSelectedStoryIndex(integer)
                    } else if (stories.size > 1) {
                        onResume()
                    }
                    horizontalScrollActive = false
                }
            }
            SCROLL_STATE_DRAGGING -> {
                if (stories.size > 1) {
                    onPause()
                }
            }
            SCROLL_STATE_SETTLING -> {
                lastScrollState = state
            }
        }
        // Recorded after the state is handled, so the next IDLE can tell whether it followed
        // SETTLING.
        lastScrollState = state
    }
}
