/*
 * Shows a list of story groups inside this FrameLayout and plays them in a full-screen
 * ReelsDialog. Setting storylyVerticalFeedInit calls refresh, which asks StoryDataProcessor for
 * data. The processor answers through loadData and updateData, which notify the listeners, fill
 * the list and replay an open request that was queued before data arrived. Every way of opening a
 * group (a list tap, openStory, a deep-link Uri or restored state) ends in showPreview, and
 * onStorylyDismissed undoes what it set up. The flags isStorylyPlaying and isInterrupted tell a
 * normal close apart from pauseStory. The activity is forced to portrait while a group plays and
 * its earlier orientation is restored afterwards, surviving recreation through SavedState.
 */
package com.fentavio.storyly.verticalfeed.core

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import androidx.fragment.app.FragmentActivity
import com.fentavio.storyly.PlayMode
import com.fentavio.storyly.R
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryGroupListOrientation
import com.fentavio.storyly.ad.StorylyAdViewProvider
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsMapper
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.analytics.StorylyEvent
import com.fentavio.storyly.analytics.VisibilityChecker
import com.fentavio.storyly.data.ReelsData
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.managers.ad.AdViewManager
import com.fentavio.storyly.data.managers.network.NetworkSource
import com.fentavio.storyly.data.managers.processing.ProcessingKey
import com.fentavio.storyly.data.managers.processing.RequestType
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.data.managers.storage.LoadCompletedStorage
import com.fentavio.storyly.data.managers.storage.OnScreenStorage
import com.fentavio.storyly.data.managers.storage.SeenStateStorage
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.log.StorylyLogger
import com.fentavio.storyly.storylylist.Size2
import com.fentavio.storyly.storylylist.StoryGroupSizeHolder
import com.fentavio.storyly.storylypresenter.StorylyDialogFragment
import com.fentavio.storyly.util.ActivityUtils
import com.fentavio.storyly.verticalfeed.ReelsDialog
import com.fentavio.storyly.verticalfeed.StorylyVerticalFeedInit
import com.fentavio.storyly.verticalfeed.listener.StorylyVerticalFeedListener
import com.fentavio.storyly.verticalfeed.listener.StorylyVerticalFeedProductListener
import com.fentavio.storyly.verticalfeed.reelslist.ReelsInstanceSetting
import com.fentavio.storyly.verticalfeed.reelslist.ReelsListRecyclerView
import java.lang.ref.WeakReference
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.properties.Delegates

/**
 * Subclasses only supply the concrete type; all loading, playback and state handling sits here.
 */
@Keep
abstract class STRVerticalFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * A call to openStory that arrived before the storyly id was set or before any group list was
     * loaded. loadData replays it on the main thread once data is delivered.
     */
    data class OpenStoryRequest(
        val storyGroupId: String,
        val storyId: String?,
        val play: PlayMode,
        val internalCall: Boolean
    )

    /**
     * Every assignment runs refresh, even when the new value equals the old one. The initial value
     * does not trigger it, because the observer only fires on assignment.
     */
    var storylyVerticalFeedInit: StorylyVerticalFeedInit by Delegates.observable(StorylyVerticalFeedInit("")) { _, _, _ ->
        refresh()
    }
    /**
     * Without settings no list can be built: the reelsListRecyclerView getter returns null and
     * setupView stops early.
     */
    internal var settings: ReelsInstanceSetting? = null

    var storylyVerticalFeedListener: StorylyVerticalFeedListener? = null
    var storylyVerticalFeedProductListener: StorylyVerticalFeedProductListener? = null
    var storylyVerticalFeedAdViewProvider: StorylyAdViewProvider? = null

    /**
     * Kept after pauseStory so that resumeStory can show the same dialog again. onStorylyDismissed
     * clears it only on a dismissal that is not a pause.
     */
    internal var reelsDialog: ReelsDialog? = null
    /**
     * Set only when the host activity is a FragmentActivity; the plain-dialog path leaves it null.
     */
    private var reelsDialogFragment: StorylyDialogFragment? = null
    private val seenStateSharedPreferencesManager: SeenStateStorage by lazy {
        SeenStateStorage(context)
    }
    private val onScreenEventSharedPreferences: OnScreenStorage by lazy {
        OnScreenStorage(context)
    }

    private val loadCompletedEventSharedPreferences: LoadCompletedStorage by lazy {
        LoadCompletedStorage(context)
    }

    private var waitingOpenRequest: OpenStoryRequest? = null

    /**
     * The adapters receive this view, so ad requests and ad callbacks are routed through the
     * feed's provider and listeners.
     */
    private val adViewManager: AdViewManager by lazy {
        AdViewManager(AdViewProviderAdapter(this), AdViewCallbacks(this))
    }

    private val reelsDataManager: StoryDataProcessor by lazy {
        StoryDataProcessor(context, this)
    }

    /**
     * The checker is started and stopped with window attachment and is fed window focus changes
     * while no group is playing.
     */
    private val visibilityChecker: VisibilityChecker by lazy {
        VisibilityChecker().apply {
            viewSource = ViewVisibilityCheck(this@STRVerticalFeedView, context)
            visibilityListener = ReelsRefresh(this@STRVerticalFeedView)
        }
    }
    private val reelsTracker: AnalyticsTracker by lazy {
        AnalyticsTracker(context = context, reelsView = this)
    }
    private val localizationManager: LocaleManager by lazy {
        LocaleManager(context)
    }

    /**
     * Backing field for the reelsListRecyclerView getter; setupView nulls it to force a new list.
     * The system callbacks below read this field directly, so they never create a list as a side
     * effect.
     */
    private var _reelsListRecyclerView: ReelsListRecyclerView? = null

    /**
     * The callback is set before update is first called, so resolveSize results always reach this
     * view. setupView reads its heightUnset and widthUnset flags to decide whether it may set a
     * fixed size.
     */
    private val sizeResolver: StoryGroupSizeHolder by lazy {
        StoryGroupSizeHolder().apply {
            callback = SizeResolverCallback(this@STRVerticalFeedView)
        }
    }

    /**
     * Held weakly so the view does not keep a finished activity alive; setupView looks it up again
     * because the context may have changed.
     */
    var activity: WeakReference<Activity>? = null

    /**
     * Index tapped while the screen was not yet portrait. onSaveInstanceState turns it into a
     * group id so the group can be reopened after recreation.
     */
    private var previousSelectedStorylyGroupIndex: Int? = null
    private var isStorylyPlaying = false
    private var isInterrupted = false // for pause story
    /**
     * Orientation the activity had requested before the feed forced portrait. Only the first value
     * is kept until revertOrientation clears it.
     */
    private var previousRequestedOrientation: Int? = null
    private var deepLinkPayload: Uri? = null

    init {
        // Stops touches from being split across children, so one gesture goes to one child at a
        // time.
        this.isMotionEventSplittingEnabled = false
        this.activity = WeakReference<Activity>(ActivityUtils.findActivityContext(context))
        setupEmojiCompat()
    }

    /**
     * Full reload; product hydration and seen-state updates use their own request types instead.
     */
    fun refresh() {
        fetchData(requestType = RequestType.StorylyData)
    }

    /**
     * The list is scrolled back to its first item after each request, before the caller's onEnd
     * runs. The scroll is posted so it runs after the adapter has been updated on the UI thread.
     */
    private fun fetchData(
        requestType: RequestType,
        onStart: (() -> Unit)? = null,
        onEnd: (() -> Unit)? = null
    ) {
        reelsDataManager.requestDataProcessing(
            requestType = requestType,
            onStart = onStart,
            onEnd = {
                post {
                    reelsListRecyclerView?.scrollToPosition(0)
                }
                onEnd?.invoke()
            }
        )
    }

    /**
     * Called by the data processor when a load finishes. Analytics run first, on the calling
     * thread; listener calls are posted to the main thread.
     */
    internal fun loadData(
        groupItems: List<StoryGroup2>,
        requestType: RequestType,
        source: NetworkSource,
        startTime: Long
    ) {
        trackOnScreenEvent()
        trackLoadCompletedEvent(source, startTime, requestType)
        // Converted once here so the listener and any later mapping work on the same snapshot.
        val storyGroupList = groupItems.map { it.toStoryGroup() }
        Handler(Looper.getMainLooper()).post {
            storylyVerticalFeedListener?.verticalFeedLoaded(
                this,
                storyGroupList.map { AnalyticsMapper.toVerticalFeedGroup(storylyGroup = it) },
                source.toDataSource()
            )
            // A queued open request is retried only after the listener has heard about the new
            // data.
            waitingOpenRequest?.let {
                openStory(it.storyGroupId, it.storyId, it.play, it.internalCall)
            }
        }
        // Products are fetched only after a full StorylyData load that found product ids. If the
        // fallback result also comes back through loadData, the type check stops it from starting
        // another fallback.
        if (reelsDataManager.productInfoList.isNotEmpty() && requestType == RequestType.StorylyData) {
            fetchData(
                requestType = RequestType.ProductFallbackUpdate,
                onEnd = {
                    val productInfoList = reelsDataManager.productInfoList
                    Handler(Looper.getMainLooper()).post {
                        // productInfoList is read in onEnd, before posting, so the listener gets
                        // the list as it stood when the fallback finished.
                        storylyVerticalFeedProductListener?.verticalFeedHydration(this, productInfoList)
                    }
                }
            )
        }
    }

    /**
     * Updates both the list and, for conditional updates, an open dialog. Work on views and config
     * is posted to the main thread.
     */
    internal fun updateData(reelsData: ReelsData?, requestType: RequestType) {
        // An empty response is filled with null placeholder items
        val groupItems: List<StoryGroup2?> = reelsData?.groupItems ?: emptyList()
        // Example: a null ReelsData or an empty groupItems gives four null items, which the list
        // shows as placeholders.
        val updatedGroupItems: List<StoryGroup2?> =
            if (groupItems.isEmpty()) List<StoryGroup2?>(4) { null } else groupItems
        Handler(Looper.getMainLooper()).post {
            // The style from the response replaces the config style even when it is null.
            storylyVerticalFeedInit.config.storylyStyle = reelsData?.storylyStyle

            reelsListRecyclerView?.setStorylyAdapterData(updatedGroupItems)

            reelsDialog?.let { dialog ->
                if (dialog.isShowing) {
                    when (requestType) {
                        RequestType.ConditionalDataUpdate -> {
                            // Only the default play mode merges new groups; a dialog opened for a
                            // single group or story keeps its items.
                            if ((dialog.playMode ?: PlayMode.Default) == PlayMode.Default) {
                                val nextTimeData =
                                    updatedGroupItems.filterNotNull()
                                val previousData =
                                    dialog.items.map { it.id }
                                // Groups whose id the dialog does not yet have; existing groups
                                // are not replaced.
                                val diff =
                                    nextTimeData.filter { it.id !in previousData }

                                val items =
                                    dialog.items.toMutableList()
                                // Pinned groups are taken out with their original indices so they
                                // keep their positions after new groups are inserted.
                                val pinned =
                                    items.withIndex().filter { it.value.isPinned }.map { it.index to it.value }

                                val unPinned = items.mapNotNull { storyGroup ->
                                    storyGroup.takeIf { !it.isPinned }
                                }.toMutableList()

                                // New groups go in at their own position, or at the end if that
                                // position is past the list. Example: the dialog holds A (pinned),
                                // B and C, and new D has position 1. Unpinned becomes B, D, C;
                                // then A goes back at index 0, giving A, B, D, C.
                                diff.forEach {
                                    val index = it.position ?: return@post
                                    if (index >= unPinned.size) {
                                        unPinned.add(it)
                                    } else {
                                        unPinned.add(index, it)
                                    }
                                }
                                pinned.forEach {
                                    if (it.first >= unPinned.size) {
                                        unPinned.add(it.second)
                                    } else {
                                        unPinned.add(it.first, it.second)
                                    }
                                }
                                dialog.setItems(unPinned)
                            }
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Maps the internal event and models to the public types and forwards them; null group or
     * story arguments stay null.
     */
    internal fun onVerticalFeedEvent(
        eventType: StorylyEvent,
        storylyGroup: StoryGroup?,
        storylyStory: Story?,
        storylyStoryComponent: StoryComponent?
    ) {
        storylyVerticalFeedListener?.verticalFeedEvent(
            instance = this,
            eventType = AnalyticsMapper.toAnalyticsEvent(storylyEvent = eventType),
            verticalFeedGroup = if (storylyGroup == null) null else AnalyticsMapper.toVerticalFeedGroup(storylyGroup = storylyGroup),
            verticalFeedStory = if (storylyStory == null) null else AnalyticsMapper.toVerticalFeedStory(story = storylyStory),
            verticalFeedComponent = storylyStoryComponent?.let { AnalyticsMapper.toVerticalFeedComponent(storylyStoryComponent = it) }
        )
    }

    /**
     * Cart events go to verticalFeedUpdateCartEvent with callbacks; every other product event is
     * only reported.
     */
    internal fun onVerticalFeedProductEvent(
        storylyEvent: StorylyEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((STRCartEventResult) -> Unit)?,
        strCart: STRCart,
        change: STRCartItem
    ) {
        when (storylyEvent) {
            StorylyEvent.StoryProductUpdated,
            StorylyEvent.StoryProductAdded,
            StorylyEvent.StoryProductRemoved -> {
                // Wraps the caller's onSuccess so that a non-null cart returned by the host is
                // stored through updateCart before the original callback runs.
                val onSuccess: (STRCart?) -> Unit = { strCartResponse ->
                    strCartResponse?.let {
                        updateCart(it)
                    }
                    onSuccess?.invoke(strCartResponse)
                }
                storylyVerticalFeedProductListener?.verticalFeedUpdateCartEvent(
                    instance = this,
                    eventType = AnalyticsMapper.toAnalyticsEvent(storylyEvent = storylyEvent),
                    cart = strCart,
                    change = change,
                    onSuccess = onSuccess,
                    onFail = onFail
                )
            }
            else -> {
                storylyVerticalFeedProductListener?.verticalFeedEvent(
                    instance = this,
                    eventType = AnalyticsMapper.toAnalyticsEvent(storylyEvent = storylyEvent)
                )
            }
        }
    }

    /**
     * Always returns true because the real open is posted to the main thread; failures are
     * reported later through verticalFeedShowFailed.
     */
    @JvmOverloads
    fun openStory(storyGroupId: String, storyId: String? = null, play: PlayMode = PlayMode.Default): Boolean {
        Handler(Looper.getMainLooper()).post {
            openStory(
                storyGroupId = storyGroupId,
                storyId = storyId,
                play = play,
                internalCall = false
            )
        }
        return true
    }

    /**
     * Returns true when the group is shown or the request is queued, and false after reporting a
     * failure.
     */
    private fun openStory(
        storyGroupId: String,
        storyId: String?,
        play: PlayMode,
        internalCall: Boolean
    ): Boolean {
        var groupsOnViewHolder = reelsDataManager.groupItemsOnViewHolder[ProcessingKey.GroupItems]

        // With no storyly id or no loaded group list the request is saved. loadData replays it,
        // and the newest request replaces any older one.
        if (
            storylyVerticalFeedInit.storylyId.isBlank() ||
            groupsOnViewHolder == null
        ) {
            // Save the request, try again when data is fetched.
            waitingOpenRequest = OpenStoryRequest(
                storyGroupId = storyGroupId,
                storyId = storyId,
                play = play,
                internalCall = internalCall
            )

            return true
        }

        if (groupsOnViewHolder.isEmpty()) {
            onStoryShowFailed("Vertical feed cannot be played due to empty data")
            return false
        }

        // Only one dialog may play at a time.
        if (isStorylyPlaying) {
            onStoryShowFailed("Vertical feed is already showing")
            return false
        }

        // initialIndex and initialGroup are vars because the play mode below may narrow the list
        // to this one group.
        var (initialIndex, initialGroup) = groupsOnViewHolder.withIndex().find { it.value.id == storyGroupId } ?: run {
            onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed group")
            return false
        }

        // A story matches only if its id equals storyId and it is active. A null storyId falls
        // back to the group's start story, except in PlayMode.Story, which needs an explicit
        // story.
        val (storyIndex, story) = initialGroup.stories.withIndex()
            .find { it.value.id == storyId && it.value.isActive } ?: run {
            if (storyId != null || play == PlayMode.Story) {
                onStoryShowFailed("Vertical feed cannot be played due to invalid/inactive vertical feed item")
                return false
            }
            IndexedValue(initialGroup.startStoryIndex(), initialGroup.stories[initialGroup.startStoryIndex()])
        }

        // Default plays the whole list from the chosen group. StoryGroup plays only that group
        // from the chosen story. Story replaces the group's stories with the single story.
        when (play) {
            PlayMode.StoryGroup -> {
                initialGroup.selectedIndex = storyIndex
                groupsOnViewHolder = listOf(initialGroup)
                initialIndex = 0
            }
            PlayMode.Story -> {
                initialGroup.addStories(mutableListOf(story))
                initialGroup.selectedIndex = 0
                groupsOnViewHolder = listOf(initialGroup)
                initialIndex = 0
            }
            PlayMode.Default -> {
                initialGroup.selectedIndex = storyIndex
            }
            else -> {
                initialIndex = 0
            }
        }

        // Cleared only after validation passes, right before the dialog is shown.
        waitingOpenRequest = null

        showPreview(
            index = initialIndex,
            storylyGroupItems = groupsOnViewHolder,
            playMode = play,
            exitAnimationResId = null,
            isPaused = false
        )
        return true
    }

    /**
     * Rebuilds the list view. It is called again when settings change, so the old list is replaced
     * instead of stacked.
     */
    internal fun setupView() {
        // region Remove old recyclerview
        var oldAdapterData: List<StoryGroup2?>? = null

        reelsListRecyclerView?.let { recyclerView ->
            oldAdapterData = (recyclerView.storylyGroupItems.mapNotNull { it?.activeCopy() }).ifEmpty {
                MutableList<StoryGroup2?>(4) { null }
            }
            removeView(recyclerView)
        }
        // Nulling the field makes the getter below build a new list with the current settings and
        // config.
        _reelsListRecyclerView = null
        // endregion

        val recyclerView = reelsListRecyclerView ?: return

        val storySettings = settings ?: return

        val layoutParams = this.layoutParams
        val size = storySettings.view?.size

        // With an explicit size the list gets margins on its cross axis, and this view takes the
        // size only in dimensions the host left unset.
        if (size != null) {
            (recyclerView.layoutParams as? FrameLayout.LayoutParams)?.let { params ->
                val margin = storySettings.bar
                // A horizontal bar takes top and bottom margins; a vertical bar takes start and
                // end margins.
                if (margin.orientation == StoryGroupListOrientation.Horizontal) {
                    params.apply {
                        topMargin = margin.marginTop
                        bottomMargin = margin.marginBottom
                    }
                } else {
                    params.apply {
                        marginStart = margin.marginStart
                        marginEnd = storySettings.bar.marginEnd
                    }
                }
            }

            if (sizeResolver.heightUnset) {
                layoutParams?.height = size.height.toInt()
            }

            if (sizeResolver.widthUnset) {
                layoutParams?.width = size.width.toInt()
            }
        } else {
            // Without a size, the bar's thickness follows its content: height for a horizontal
            // bar, width for a vertical one, and only where the host left it unset.
            if (storySettings.bar.orientation == StoryGroupListOrientation.Horizontal && sizeResolver.heightUnset) {
                layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            if (storySettings.bar.orientation == StoryGroupListOrientation.Vertical && sizeResolver.widthUnset) {
                layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }

        // Reassigning layoutParams makes the view lay out again with the changed width or height.
        if (layoutParams != null) {
            this.layoutParams = layoutParams
        }

        // Adds recyclerview view to the group list
        this.addView(recyclerView)
        // Falls back to a default description when the host set none on this view.
        recyclerView.contentDescription = contentDescription ?: resources.getString(R.string.st_desc_story_bar_default)

        this.activity = WeakReference<Activity>(
            ActivityUtils.findActivityContext(context)
        )

        // The new list starts with the items of the removed list, if any
        recyclerView.setStorylyAdapterData(oldAdapterData ?: listOf())
    }

    /**
     * Lazily builds and caches the list from the current settings and config. It returns null, and
     * builds nothing, while settings is unset.
     */
    private val reelsListRecyclerView: ReelsListRecyclerView?
        get() {
            val storySettings = settings ?: return null
            var recyclerView = _reelsListRecyclerView
            if (recyclerView == null) {
                recyclerView = ReelsListRecyclerView(
                    context = context,
                    config = storylyVerticalFeedInit.config,
                    settings = storySettings,
                    reelsTracker = reelsTracker,
                    localizationManager = localizationManager
                )
                // A tap first forces portrait. The preview is shown only if the screen is already
                // portrait and nothing is playing. Otherwise the tapped index was kept by
                // updateOrientation, so after recreation the state-restore path can open the
                // group.
                recyclerView.onStorylyGroupSelected = { _, index ->
                    updateOrientation(index)
                    val contextOrientation = this@STRVerticalFeedView.context.resources.configuration.orientation
                    if (contextOrientation == Configuration.ORIENTATION_PORTRAIT && !isStorylyPlaying) {
                        previousSelectedStorylyGroupIndex = null
                        showPreview(
                            index = index,
                            storylyGroupItems = null,
                            playMode = null,
                            exitAnimationResId = null,
                            isPaused = false
                        )
                    }
                }
                _reelsListRecyclerView = recyclerView
            }
            return recyclerView
        }

    private fun onStoryShowFailed(message: String) {
        storylyVerticalFeedListener?.verticalFeedShowFailed(instance = this, message = message)
    }

    /**
     * Central path that shows the dialog; every open and resume ends here. It sets
     * isStorylyPlaying only once the activity is known to be usable.
     */
    private fun showPreview(
        index: Int,
        storylyGroupItems: List<StoryGroup2>?,
        playMode: PlayMode?,
        exitAnimationResId: Int?,
        isPaused: Boolean
    ) {
        // The list's own playback stops while the dialog is up; onStorylyDismissed resumes it.
        reelsListRecyclerView?.stopPlayback()
        isInterrupted = false
        // An index of -1 means no group was found; the stack is dumped to the log to show the
        // caller.
        if (index == -1) {
            StorylyLogger.logWarning("Invalid index to show story.")
            Thread.dumpStack()
            return
        }

        // A dialog kept after pauseStory is reused, so its state and items survive.
        if (reelsDialog == null) {
            setupDialog()
        }

        // A fresh open takes the given items, or the list's non-null items, and passes them
        // through placeNudgeItems around the index. A resume keeps the dialog's existing items so
        // the paused position stays valid.
        val groupItems = if (!isPaused) {
            (
                storylyGroupItems ?: reelsListRecyclerView?.storylyGroupItems?.mapNotNull {
                    it
                } ?: listOf()
                ).let { reelsDataManager.placeNudgeItems(it, index) }
        } else {
            reelsDialog?.items ?: (
                reelsListRecyclerView?.storylyGroupItems?.mapNotNull { it }
                    ?: listOf()
                )
        }

        adViewManager.placeAds(
            adInfo = reelsDataManager.groupItemsHolder.value?.adInfo,
            groups = groupItems,
            index = index
        )

        // A resume may pass its own animation; otherwise the dialog's default window animation is
        // set.
        if (exitAnimationResId != null) {
            reelsDialog?.window?.setWindowAnimations(exitAnimationResId)
        } else if (reelsDialog != null) {
            reelsDialog?.window?.setWindowAnimations(R.style.StorylyDialogWindowAnimation)
        }

        val myActivity = activity?.get()

        if (myActivity == null) {
            StorylyLogger.logError("WeakReference does not hold an Activity")
            return
        }

        // A dying activity cannot host the dialog, so the forced portrait is undone and nothing is
        // shown.
        if (myActivity.isDestroyed || myActivity.isFinishing) {
            StorylyLogger.logWarning("Activity states are isDestroyed:${myActivity.isDestroyed} isFinishing:${myActivity.isFinishing}")
            revertOrientation()
            return
        }

        // Set before showing so that taps and openStory calls made while the dialog appears are
        // rejected.
        isStorylyPlaying = true
        // A FragmentActivity hosts the dialog through a fragment, which lets the host push and pop
        // external fragments over it.
        if (myActivity is FragmentActivity) {
            reelsDialogFragment = StorylyDialogFragment().apply {
                setInternalStorylyDialog(WeakReference(reelsDialog))
                setInternalRootView(WeakReference(reelsDialog?.binding?.rootLayout))
                // Items, play mode and index are given to the dialog only once it has started. The
                // callback removes itself so a later restart does not reset the position.
                setOnFragmentStart {
                    storylyVerticalFeedListener?.verticalFeedShown(this@STRVerticalFeedView)
                    reelsDialog?.setItems(groupItems.toMutableList())
                    reelsDialog?.playMode = playMode
                    reelsDialog?.setCurrentIndex(index)
                    setOnFragmentStart(null)
                }
                setOnFragmentDismiss {
                    onStorylyDismissed()
                }
                show(myActivity.supportFragmentManager.beginTransaction(), "StorylyDialogFragment")
            }
        } else {
            // Same one-shot setup for the plain-dialog path. Both listeners clear themselves after
            // firing once.
            reelsDialog?.setOnShowListener {
                storylyVerticalFeedListener?.verticalFeedShown(this)
                reelsDialog?.setItems(groupItems.toMutableList())
                reelsDialog?.playMode = playMode
                reelsDialog?.setCurrentIndex(index)
                reelsDialog?.setOnShowListener(null)
            }
            reelsDialog?.setOnDismissListener {
                onStorylyDismissed()
                reelsDialog?.setOnDismissListener(null)
            }
            reelsDialog?.show()
        }
    }

    /**
     * A normal close: dismissWithAnimation gets false here, whereas pauseStory passes true.
     */
    fun closeStory(animationResId: Int? = null) {
        reelsDialog?.dismissWithAnimation(false, animationResId)
    }

    /**
     * Runs on every dismissal, including a pause. Persistent cleanup is skipped while
     * isInterrupted is set, so a paused session can resume.
     */
    private fun onStorylyDismissed() {
        reelsListRecyclerView?.resumePlayback()
        if (!isInterrupted) {
            // Seen states are written from the dialog's items and then reapplied to the list
            // through a SeenStateUpdate request.
            seenStateSharedPreferencesManager.markSeenStates(reelsDialog?.items ?: listOf())
            reelsDataManager.requestDataProcessing(
                requestType = RequestType.SeenStateUpdate
            )
            adViewManager.reset()
        }
        // External fragments opened over the dialog are closed together with it.
        reelsDialogFragment?.dismissAllFragments()
        reelsDialogFragment = null
        revertOrientation()
        // Cleared before the listener call so the host may open another group from
        // verticalFeedDismissed.
        isStorylyPlaying = false

        storylyVerticalFeedListener?.verticalFeedDismissed(this)
        // On a pause the dialog and its cart listener stay, for resumeStory to reuse.
        if (!isInterrupted) {
            reelsDialog = null
            reelsDataManager.setCartListener(null)
        }
    }

    /**
     * The cart is stored on the processor; setupDialog passes the processor's cart to each new
     * dialog.
     */
    fun updateCart(cart: STRCart) {
        reelsDataManager.setCart(cart)
    }

    /**
     * Products are handed over when the request starts, through ProductHydrationFunction, rather
     * than once it ends.
     */
    fun hydrateProducts(products: List<STRProductItem>) {
        fetchData(
            requestType = RequestType.ProductDataUpdate,
            onStart = ProductHydrationFunction(products, this)
        )
    }

    /**
     * Does nothing unless pauseStory ran first. The flag is cleared right away so a second call is
     * ignored.
     */
    fun resumeStory(animationResId: Int? = null) {
        if (!isInterrupted) {
            return
        }
        isInterrupted = false
        reelsDialog?.let {
            Handler(Looper.getMainLooper()).post {
                resumeStory(reelsDialog = it, animationResId = animationResId)
            }
        }
    }

    /**
     * The flag must be set before the dismissal so that onStorylyDismissed keeps the dialog and
     * the seen states.
     */
    fun pauseStory(animationResId: Int? = null) {
        isInterrupted = true
        reelsDialog?.dismissWithAnimation(true, animationResId)
    }

    /**
     * Shown only while a group plays and only if no external view is already attached. The group
     * is paused and overlays are hidden before the view is added on top at full size.
     */
    fun showExternalActionView(externalActionView: View) {
        if (isStorylyPlaying) {
            reelsDialog?.let { dialog ->
                if (dialog.externalActionView == null) {
                    dialog.externalActionView = externalActionView
                    dialog.state.pauseStoryGroup()
                    dialog.state.hideStoryOverlays()
                    dialog.binding.storylyDialogLayout.addView(externalActionView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
    }

    /**
     * Removes the view added by showExternalActionView and lets the dialog restore its own
     * overlays.
     */
    fun dismissExternalActionView() {
        if (isStorylyPlaying) {
            reelsDialog?.let { dialog ->
                dialog.externalActionView?.let {
                    dialog.binding.storylyDialogLayout.removeView(it)
                    dialog.hideExternalActionView()
                    dialog.externalActionView = null
                }
            }
        }
    }

    /**
     * Reads the group id from query parameter g, the story id from s and the play mode from play,
     * defaulting to default. Example: ?g=12&s=34 opens story 34 of group 12 in default mode. A
     * link without g returns false and opens nothing.
     */
    fun openStory(payload: Uri): Boolean {
        val urlQuerySanitizer = UrlQuerySanitizer(payload.toString())

        val storyGroupId = urlQuerySanitizer.getValue("g") ?: return false
        val storyId = urlQuerySanitizer.getValue("s")
        val playMode = PlayMode.getFromValue(urlQuerySanitizer.getValue("play") ?: "default")

        deepLinkPayload = payload
        Handler(Looper.getMainLooper()).post {
            openStory(
                storyGroupId = storyGroupId,
                storyId = storyId,
                play = playMode
            )
        }
        return true
    }

    /**
     * Acts only when the activity is a FragmentActivity, the only case where reelsDialogFragment
     * is set.
     */
    fun dismissExternalFragment() {
        (activity?.get() as? FragmentActivity)?.let {
            reelsDialogFragment?.dismissLatestFragment()
        }
    }

    fun dismissAllExternalFragment() {
        (activity?.get() as? FragmentActivity)?.let {
            reelsDialogFragment?.dismissAllFragments()
        }
    }

    /**
     * Reopens the kept dialog at the group it last selected, with isPaused true so its existing
     * items are reused. Does nothing if another show already started or no group was selected.
     */
    private fun resumeStory(reelsDialog: ReelsDialog, animationResId: Int?) {
        if (!isStorylyPlaying) {
            reelsDialog.state.selectedStorylyGroupIndex?.let {
                showPreview(
                    index = it,
                    storylyGroupItems = null,
                    playMode = null,
                    exitAnimationResId = animationResId,
                    isPaused = true
                )
            }
        }
    }

    /**
     * Only the first call stores the activity's orientation, so repeated taps do not overwrite the
     * value to restore with portrait.
     */
    private fun updateOrientation(index: Int) {
        previousRequestedOrientation =
            previousRequestedOrientation ?: activity?.get()?.requestedOrientation

        // When the screen is not portrait yet, the index is remembered for the state saved during
        // the coming configuration change.
        if (context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            previousSelectedStorylyGroupIndex = index
        }

        activity?.get()?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Restores the saved orientation, if any, and clears it so the next session stores a fresh
     * value.
     */
    private fun revertOrientation() {
        previousRequestedOrientation?.let {
            activity?.get()?.requestedOrientation = it
        }
        previousRequestedOrientation = null
    }

    /**
     * Prefers the activity as context so the dialog can attach to its window, and falls back to
     * the view's context.
     */
    private fun setupDialog() {
        reelsDialog = ReelsDialog(
            context = this@STRVerticalFeedView.activity?.get() ?: this@STRVerticalFeedView.context,
            themeResId = R.style.StorylyConfig,
            reelsTracker = reelsTracker,
            config = storylyVerticalFeedInit.config,
            localizationManager = localizationManager,
            onGroupOpenFailed = {
                adViewManager.handleGroupOpenFailed(it)
            },
            onActionClicked = { story ->
                storylyVerticalFeedListener?.verticalFeedActionClicked(
                    instance = this,
                    verticalFeedStory = AnalyticsMapper.toVerticalFeedStory(story = story)
                )
            },
            onStoryComponentInteraction = { storyGroup, story, component ->
                storylyVerticalFeedListener?.verticalFeedUserInteracted(
                    instance = this,
                    verticalFeedGroup = AnalyticsMapper.toVerticalFeedGroup(storylyGroup = storyGroup),
                    verticalFeedStory = AnalyticsMapper.toVerticalFeedStory(story = story),
                    verticalFeedComponent = AnalyticsMapper.toVerticalFeedComponent(storylyStoryComponent = component)
                )
                reelsDataManager.updateConditionalComponent(
                    component = component,
                    existingData = reelsDialog?.items
                )
            },
            cartListener = CartListenerAdapter(reelsDataManager),
            storylyCartEventListener = CartEventAdapter(reelsDataManager)
        ).apply {
            // Each new dialog starts with the processor's current cart, and later cart changes
            // from the product manager are sent to this dialog.
            this.cart = reelsDataManager.cart
            reelsDataManager.productManager.cartUpdater.get().callback =
                DialogCartListener(this)
        }
    }

    /**
     * Sets up EmojiCompat only if it was not already configured, in the host or by another
     * instance.
     */
    private fun setupEmojiCompat() {
        try {
            // If EmojiCompat initialization is performed multiple times (for example, in the host app),
            // the following state method throws an exception if EmojiCompat hadn't been successfully configured.
            EmojiCompat.get().loadState
        } catch (ex: IllegalStateException) {
            // The emoji font is requested from the Google Play Services font provider.
            val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )

            val config =
                FontRequestEmojiCompatConfig(this@STRVerticalFeedView.context, fontRequest)
            config.setReplaceAll(true)
                .registerInitCallback(EmojiInitCallback())

            // InitCallback is the callback to track the initialisation states.
            // setReplaceAll(true) is crucial for us so we don't get boxes replacing emojis
            EmojiCompat.init(config)
        }
    }

    /**
     * Reports LoadCompleted at most as often as the storage allows per request type and storyly
     * id. The request time is saved before tracking.
     */
    private fun trackLoadCompletedEvent(
        responseDataSource: NetworkSource,
        startTime: Long,
        requestType: RequestType
    ) {
        if (loadCompletedEventSharedPreferences.checkForLatestLoadEventTime(
            requestType = requestType,
            storylyId = storylyVerticalFeedInit.storylyId
            )
        ) {
            return
        }

        loadCompletedEventSharedPreferences.setRequestTime(
            requestTime = startTime,
            requestType = requestType,
            storylyId = storylyVerticalFeedInit.storylyId
        )

        reelsTracker.track(
            AnalyticsEvent.LoadCompleted,
            null,
            null,
            metaInfo = buildJsonObject {
                put("d_s", responseDataSource.value)
                put("r_t", requestType.name)
                // Elapsed load time in milliseconds. Example: a request started at 1000 and
                // tracked at 1350 reports 350.
                put("p_d", System.currentTimeMillis() - startTime)
            }
        )
    }

    /**
     * Reports OnScreen only when the storage finds no recent earlier call for this storyly id, and
     * records the call time first.
     */
    private fun trackOnScreenEvent() {
        if (onScreenEventSharedPreferences.checkRecentPreviousCallTime(storylyVerticalFeedInit.storylyId)) {
            return
        }

        onScreenEventSharedPreferences.setLastCallTime(storylyId = storylyVerticalFeedInit.storylyId)
        reelsTracker.track(AnalyticsEvent.OnScreen, null, null)
    }

    /**
     * Visibility checks run only while the view is attached to a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.start()
    }

    override fun onDetachedFromWindow() {
        // List playback is paused before the view detaches.
        _reelsListRecyclerView?.pausePlayback()
        super.onDetachedFromWindow()
        visibilityChecker.stop()
    }

    /**
     * Carries the saved orientation and the group id across activity recreation.
     */
    class SavedState : View.BaseSavedState {
        internal var requestedOrientation: Int = -1
        internal var groupId: String? = ""

        /**
         * Reads fields in the same order writeToParcel writes them; changing one order without the
         * other corrupts restored state.
         */
        constructor(parcel: Parcel) : super(parcel) {
            requestedOrientation = parcel.readInt()
            groupId = parcel.readString()
        }

        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            super.writeToParcel(parcel, flags)
            parcel.writeInt(requestedOrientation)
            parcel.writeString(groupId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(`in`: Parcel): SavedState {
                    return SavedState(`in`)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        if (state is SavedState) {
            super.onRestoreInstanceState(state.superState)
            // Int.MIN_VALUE is the marker onSaveInstanceState writes when no orientation was
            // saved, so it is restored as null.
            previousRequestedOrientation =
                if (state.requestedOrientation == Int.MIN_VALUE) null else state.requestedOrientation

            // After recreation the group tapped before the rotation is opened again, unless a
            // pause is pending. An empty id is ignored.
            state.groupId?.let { id ->
                if (!isInterrupted && id != "") {
                    openStory(
                        storyGroupId = id,
                        storyId = null,
                        play = PlayMode.Default,
                        internalCall = false
                    )
                }
            }
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        val savedState = SavedState(super.onSaveInstanceState())

        // The group id is saved only when a tap happened outside portrait; an index past the
        // list's end saves an empty id.
        previousSelectedStorylyGroupIndex?.let {
            savedState.groupId = reelsListRecyclerView?.storylyGroupItems?.getOrNull(it)?.id ?: ""
        }

        // A Parcel cannot hold a null Int, so Int.MIN_VALUE stands for no saved orientation.
        savedState.requestedOrientation =
            previousRequestedOrientation ?: Int.MIN_VALUE
        return savedState
    }

    /**
     * Each size change updates sizeResolver, whose unset flags setupView later reads.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        resolveSize()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)

        // While nothing plays, seen states are refreshed and the visibility checker learns about
        // focus; during playback both are skipped.
        if (!isStorylyPlaying) {
            reelsDataManager.requestDataProcessing(
                requestType = RequestType.SeenStateUpdate
            )
            this.visibilityChecker.onWindowFocusChanged(hasWindowFocus)
        }

        // The list plays only while the window has focus, for example not while a dialog covers
        // it.
        if (hasWindowFocus) {
            _reelsListRecyclerView?.resumePlayback()
        } else {
            _reelsListRecyclerView?.stopPlayback()
        }
    }

    /**
     * Passes the config, the current style and this view's measured size to sizeResolver, which
     * reports back through SizeResolverCallback.
     */
    private fun resolveSize() {
        this.sizeResolver.update(
            config = storylyVerticalFeedInit.config,
            groupListStyle = storylyVerticalFeedInit.config.storylyStyle,
            parent = Size2(
                this.width.toFloat(),
                this.height.toFloat()
            )
        )
    }
}
