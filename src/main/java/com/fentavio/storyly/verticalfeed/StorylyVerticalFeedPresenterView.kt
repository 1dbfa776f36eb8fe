/*
 * Hosts a vertical story feed inside a FrameLayout and connects a data processor, an analytics
 * tracker, a visibility checker and a lazily built group view. Assigning a non-blank init triggers
 * view setup and a local-then-remote load. Loaded groups come back through handleLoadedGroups and
 * updateData, are merged into storylyGroupItems, and that list is pushed into the group view.
 * Playback runs from play() and pause() and from each merge while not paused. Tracker and listener
 * events are mapped into vertical-feed types before they reach the host listeners.
 */
package com.fentavio.storyly.verticalfeed

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.provider.FontRequest
import androidx.emoji.text.EmojiCompat
import androidx.emoji.text.FontRequestEmojiCompatConfig
import com.fentavio.storyly.R
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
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
import com.fentavio.storyly.data.managers.processing.RequestType
import com.fentavio.storyly.data.managers.processing.StoryDataProcessor
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartEventResult
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.data.managers.storage.LoadCompletedStorage
import com.fentavio.storyly.data.managers.storage.OnScreenStorage
import com.fentavio.storyly.data.managers.storage.SeenStateStorage
import com.fentavio.storyly.databinding.StoryPresenterDialogBinding
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.log.StorylyLogger
import com.fentavio.storyly.util.formatter.CurrencyFormatter
import com.fentavio.storyly.verticalfeed.group.VerticalFeedGroupView
import com.fentavio.storyly.verticalfeed.listener.StorylyVerticalFeedPresenterListener
import com.fentavio.storyly.verticalfeed.listener.StorylyVerticalFeedPresenterProductListener
import java.lang.ref.WeakReference
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlin.properties.Delegates

class StorylyVerticalFeedPresenterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Becomes true once playback has been started at group 0, so later play() calls only resume.
     */
    internal var isInitialPlayCalled = false

    var storylyVerticalFeedListener: StorylyVerticalFeedPresenterListener? = null
    var storylyVerticalFeedProductListener: StorylyVerticalFeedPresenterProductListener? = null

    var storylyVerticalFeedAdViewProvider: StorylyAdViewProvider? = null

    private var storylyGroupRecyclerView: VerticalFeedGroupView? = null

    /**
     * A WeakReference does not keep the Activity from being garbage collected.
     */
    var activity: WeakReference<Activity>? = null
    /**
     * Starts as true, so groups that arrive before the first play() are stored but not started.
     */
    internal var isPaused: Boolean = true

    private val seenStateSharedPreferencesManager: SeenStateStorage by lazy {
        SeenStateStorage(context)
    }
    private val onScreenEventSharedPreferences: OnScreenStorage by lazy {
        OnScreenStorage(context)
    }
    private val loadCompletedEventSharedPreferences: LoadCompletedStorage by lazy {
        LoadCompletedStorage(context)
    }

    /**
     * The observer runs after the new value is stored, so every lazy manager first touched here is
     * built with the new init. A blank storylyId leaves everything untouched. setupView runs
     * first, so the group view and the cart hook exist before any data request starts. Local data
     * is requested before remote data.
     */
    var storylyVerticalFeedInit: StorylyVerticalFeedInit by Delegates.observable(
        StorylyVerticalFeedInit("")
    ) { _, _, _ ->
        if (storylyVerticalFeedInit.storylyId.isNotBlank()) {
            setupView()
            storylyVerticalFeedInit.config.product.priceFormatter = CurrencyFormatter(this.context)
            reelsTracker.updateStorylyInit(storylyVerticalFeedInit)
            reelsDataManager.updateStorylyInit(storylyVerticalFeedInit)
            localizationManager.setLanguage(storylyVerticalFeedInit.config.language)

            // Lets config changes trigger reloads of the requested type through the same data
            // processor.
            storylyVerticalFeedInit.config.onDataUpdate = { requestType ->
                loadData(requestType)
            }

            loadData(RequestType.StorylyLocalData)
            loadData(RequestType.StorylyData)
        }
    }

    /**
     * Each assignment, including the one from the cart handler, is forwarded to the group view.
     */
    private var cart: STRCart? by Delegates.observable<STRCart?>(null) { _, _, value ->
        storylyGroupRecyclerView?.cart = value
    }

    /**
     * Each assignment pushes a mutable copy into the group view and creates that view if it does
     * not exist yet.
     */
    private var storylyGroupItems: List<StoryGroup2> by Delegates.observable<List<StoryGroup2>>(mutableListOf()) { _, _, value ->
        getStorylyGroupRecyclerView().storylyGroupItems = value.toMutableList()
    }

    private val adViewManager by lazy {
        AdViewManager(
            AdViewManagerFactory(this),
            AdViewActionHandler(this)
        )
    }

    /**
     * Built with whatever init is current on first access. Its three listeners call back into this
     * view for group updates, processed data and load failures.
     */
    private val reelsDataManager: StoryDataProcessor by lazy {
        StoryDataProcessor(
            context = context,
            storylyVerticalFeedInit = storylyVerticalFeedInit,
            tracker = reelsTracker
        ).apply {
            onGroupItemsUpdatedListener = GroupItemsUpdatedHandler(this@StorylyVerticalFeedPresenterView)
            onDataProcessedListener = GroupItemsLoadHandler(this@StorylyVerticalFeedPresenterView)
            onLogListener = LoadFailedNotifier(this@StorylyVerticalFeedPresenterView)
        }
    }

    /**
     * The visibility callbacks and the refresh action both receive this view. Starting and
     * stopping are tied to window attach and detach below.
     */
    private val visibilityChecker: VisibilityChecker by lazy {
        VisibilityChecker().apply {
            onVisibilityCheck = ViewVisibilityChecker(
                    this@StorylyVerticalFeedPresenterView,
                    context
                )
            onRefresh = ReelsRefreshAction(this@StorylyVerticalFeedPresenterView)
        }
    }

    private val reelsTracker: AnalyticsTracker by lazy {
        AnalyticsTracker(
            context = context,
            onStorylyEvent = OnVerticalFeedEventReference(this),
            onProductEvent = OnVerticalFeedProductEventReference(this)
        )
    }
    private val localizationManager: LocaleManager by lazy {
        LocaleManager(context = context)
    }

    /**
     * Assigned in init, which runs after the property initializers above it.
     */
    internal var binding: StoryPresenterDialogBinding

    init {
        initEmojiCompat()
        // Inflated without a parent. It is added to this layout only in setupView.
        binding = StoryPresenterDialogBinding.inflate(LayoutInflater.from(context))
        visibilityChecker.attach(this)
    }

    /**
     * Creates the group view on first use with the config current at that moment, then reuses it.
     */
    private fun getStorylyGroupRecyclerView(): VerticalFeedGroupView {
        return storylyGroupRecyclerView ?: run {
            VerticalFeedGroupView(context, storylyVerticalFeedInit.config, localizationManager).also {
                storylyGroupRecyclerView = it
            }
        }
    }

    /**
     * Null until the group view exists; this never creates it.
     */
    internal fun getSelectedStorylyGroupIndex(): Int? {
        return storylyGroupRecyclerView?.selectedStorylyGroupIndex
    }

    /**
     * Converts each tracker event, and whichever of group, story and component are present, into
     * vertical-feed types for the host listener.
     */
    private fun onVerticalFeedEvent(
        event: StorylyEvent,
        storyGroup: StoryGroup?,
        story: Story?,
        storyComponent: StoryComponent?
    ) {
        storylyVerticalFeedListener?.verticalFeedEvent(
            this,
            AnalyticsMapper.toVerticalFeedEvent(event),
            storyGroup?.let { AnalyticsMapper.toVerticalFeedGroup(it) },
            story?.let { AnalyticsMapper.toVerticalFeedItem(it) },
            storyComponent?.let { AnalyticsMapper.toVerticalFeedItemComponent(it) }
        )
    }

    private fun onVerticalFeedProductEvent(
        event: StorylyEvent,
        onSuccess: ((STRCart?) -> Unit)?,
        onFail: ((STRCartEventResult) -> Unit)?,
        cart: STRCart?,
        cartItem: STRCartItem?
    ) {
        // Add, update and remove events go through the cart-update callback with a wrapped success
        // handler. Every other product event is forwarded with its event type only.
        when (event) {
            StorylyEvent.StoryProductUpdated,
            StorylyEvent.StoryProductAdded,
            StorylyEvent.StoryProductRemoved -> {
                val onCartUpdateSuccess = CartUpdateSuccessCallback(this, onSuccess)
                storylyVerticalFeedProductListener?.verticalFeedUpdateCartEvent(
                    this,
                    AnalyticsMapper.toVerticalFeedEvent(event),
                    cart,
                    cartItem,
                    onCartUpdateSuccess,
                    onFail
                )
            }

            else -> {
                storylyVerticalFeedProductListener?.verticalFeedEvent(
                    this,
                    AnalyticsMapper.toVerticalFeedEvent(event)
                )
            }
        }
    }

    private fun setupView() {
        // The parent check makes setup run only once, even when storylyVerticalFeedInit is
        // assigned again.
        if (getStorylyGroupRecyclerView().parent == null) {
            addView(binding.rootLayout)
            // -1 for both width and height is MATCH_PARENT.
            binding.stStorylyDialogLayout.addView(getStorylyGroupRecyclerView(), -1, -1)
            getStorylyGroupRecyclerView().apply {
                onClosed = { _, _ ->
                }
                onCompleted = {}
                onDismissed = {}
                onProductsRequested = { groupIndex, productIds ->
                    reelsDataManager.requestProducts(groupIndex, productIds)
                }
                onStorylyActionClicked = { story ->
                    storylyVerticalFeedListener?.verticalFeedActionClicked(
                        this@StorylyVerticalFeedPresenterView,
                        story
                    )
                }
                onStorylyGroupShown = { _ ->
                    storylyVerticalFeedListener?.verticalFeedShown(this@StorylyVerticalFeedPresenterView)
                }
                storylyTracker = reelsTracker
                backgroundLayout = this@StorylyVerticalFeedPresenterView.binding.stStorylyDialogLayout
                onStoryLayerInteraction = { interaction ->
                    storylyVerticalFeedListener?.verticalFeedUserInteracted(
                        this@StorylyVerticalFeedPresenterView,
                        interaction
                    )
                }
                onStoryConditionCheck = {
                    reelsDataManager.checkCondition(it)
                }
            }

            // Seeds the cart from the processor, then keeps it in sync through the cart handler.
            cart = reelsDataManager.getCart()
            // Setup product manager actions
            reelsDataManager.getProductManager().cartManager.getCartHandler().onCartUpdated = {
                cart = it
            }
        }
    }

    /**
     * When there are no groups, the four nulls are later removed by filterNotNull, so the merge
     * gets an empty list.
     */
    fun updateData(feed: ReelsData?) {
        val rawGroups = feed?.groups.orEmpty()
        // Without groups, fall back to four empty placeholder slots
        val orderedGroups = rawGroups.ifEmpty { List(4) { null } }
        // Style and group updates are applied on the main thread, whatever thread delivers the
        // feed.
        Handler(Looper.getMainLooper()).post {
            applyStyleAndGroups(feed, orderedGroups)
        }
    }

    private fun applyStyleAndGroups(feed: ReelsData?, orderedStoryGroupItems: List<StoryGroup2?>) {
        // A null feed clears the style.
        storylyVerticalFeedInit.config.storylyStyle = feed?.style
        updateStorylyGroupItems(orderedStoryGroupItems)
    }

    fun hydrateProducts(products: List<STRProductItem>) {
        // The processor's hydrateProducts is passed as the completion listener of a
        // ProductDataUpdate request.
        loadData(RequestType.ProductDataUpdate, { reelsDataManager.hydrateProducts(products) })
    }

    // For Lifecycle
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        visibilityChecker.start()
    }

    /**
     * Stops visibility checks, releases playback, saves seen states of the current groups and
     * releases ad views.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        visibilityChecker.stop()
        getStorylyGroupRecyclerView().release()
        seenStateSharedPreferencesManager.saveSeenStates(storylyGroupItems)
        adViewManager.release()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        visibilityChecker.onFocusChanged(hasWindowFocus)
    }

    fun pause() {
        isPaused = true
        // Nothing happens to playback if the group view has not been created yet.
        storylyGroupRecyclerView?.pausePlayback()
    }

    fun play() {
        isPaused = false
        // Initial play call
        if (!isInitialPlayCalled) {
            // With no groups yet, the flag stays false. The first merge that happens while not
            // paused then starts group 0 instead.
            if (storylyGroupRecyclerView?.storylyGroupItems?.isNotEmpty() == true) {
                isInitialPlayCalled = true
                setSelectedStorylyGroupIndex(0)
                return
            }
        }
        // Reached on every later play(), and also on the first one when no groups exist.
        storylyGroupRecyclerView?.resumePlayback()
    }

    fun refresh() {
        loadData(RequestType.StorylyData)
    }

    fun updateCart(cart: STRCart) {
        this.reelsDataManager.updateCart(cart)
    }

    /**
     * The index is set right away. Preparing and starting playback are posted 150 ms later on the
     * main looper.
     */
    internal fun setSelectedStorylyGroupIndex(value: Int?) {
        val groupView = getStorylyGroupRecyclerView()
        groupView.selectedStorylyGroupIndex = value
        Handler(Looper.getMainLooper()).postDelayed(
            {
                playGroupView(groupView)
            },
            150
        )
    }

    private fun playGroupView(groupView: VerticalFeedGroupView) {
        groupView.preparePlayback()
        groupView.startPlayback()
    }

    /**
     * EmojiCompat.get() throws IllegalStateException until EmojiCompat is initialized, so a
     * downloadable-font config is installed only on the first instance. Success or failure is only
     * logged.
     */
    private fun initEmojiCompat() {
        try {
            EmojiCompat.get().loadState
        } catch (e: IllegalStateException) {
            val fontRequest = FontRequest(
                "com.google.android.gms.fonts",
                "com.google.android.gms",
                "Noto Color Emoji Compat",
                R.array.com_google_android_gms_fonts_certs
            )

            val config: EmojiCompat.Config = FontRequestEmojiCompatConfig(context, fontRequest)
                .setReplaceAll(true)
                .registerInitCallback(object : EmojiCompat.InitCallback() {
                    override fun onInitialized() {
                        StorylyLogger.logDebug("EmojiCompat initialized")
                    }

                    override fun onFailed(throwable: Throwable?) {
                        StorylyLogger.logError("EmojiCompat initialization failed:" + throwable?.localizedMessage)
                    }
                })
            EmojiCompat.init(config)
        }
    }

    /**
     * completeListener and fallbackListener are passed through unchanged to the processor.
     */
    private fun loadData(
        type: RequestType,
        completeListener: (() -> Unit)? = null,
        fallbackListener: (() -> Unit)? = null
    ) {
        reelsDataManager.processRequest(type, completeListener, fallbackListener)
    }

    /**
     * Maps the groups into vertical-feed groups and converts the network source before calling the
     * host listener.
     */
    private fun notifyVerticalFeedLoaded(storyGroupList: List<StoryGroup>, source: NetworkSource) {
        this@StorylyVerticalFeedPresenterView.storylyVerticalFeedListener
            ?.verticalFeedLoaded(
                this@StorylyVerticalFeedPresenterView,
                storyGroupList.map { AnalyticsMapper.toVerticalFeedGroup(it) },
                source.toDataSource()
            )
    }

    fun handleLoadedGroups(
        list: List<StoryGroup2>,
        requestType: RequestType,
        dataSource: NetworkSource,
        startTime: Long
    ) {
        // The OnScreen event is stored per storylyId, so it is tracked once for each id while that
        // storage keeps the flag.
        if (onScreenEventSharedPreferences.isOnScreenEventSent(
                storylyVerticalFeedInit.storylyId
            ).not()
        ) {
            onScreenEventSharedPreferences.setOnScreenEventSent(storylyVerticalFeedInit.storylyId)
            reelsTracker.trackEvent(AnalyticsEvent.OnScreen, null, null)
        }
        // LoadCompleted is tracked once per request type and storylyId. The payload carries the
        // source name, the request type name and the milliseconds elapsed since startTime.
        if (loadCompletedEventSharedPreferences.isLoadCompletedEventSent(
                requestType,
                storylyVerticalFeedInit.storylyId
            ).not()
        ) {
            loadCompletedEventSharedPreferences.setLoadCompletedEventSent(
                startTime,
                requestType,
                storylyVerticalFeedInit.storylyId
            )
            val eventData = buildJsonObject {
                put("d_s", dataSource.sourceName)
                put("r_t", requestType.name)
                put("p_d", System.currentTimeMillis() - startTime)
            }
            reelsTracker.trackEvent(AnalyticsEvent.LoadCompleted, null, null, eventData = eventData)
        }

        // Load completed callback
        val verticalFeedGroupList: List<StoryGroup> = list.map { it.toStoryGroup() }
        // The host callback is posted to the main thread.
        Handler(Looper.getMainLooper()).post {
            this.notifyVerticalFeedLoaded(verticalFeedGroupList, dataSource)
        }

        // Product update
        val storylyDataProductList = reelsDataManager.getProductInformationList()
        // Only a remote StorylyData load with known product information triggers a
        // ProductFallbackUpdate. Its fallback posts the processor's product list to the hydration
        // listener on the main thread.
        if (storylyDataProductList.isNotEmpty() && requestType == RequestType.StorylyData) {
            loadData(RequestType.ProductFallbackUpdate, null, {
                this@StorylyVerticalFeedPresenterView.reelsDataManager.getProductInformationList().let {
                    Handler(Looper.getMainLooper()).post {
                        this@StorylyVerticalFeedPresenterView.storylyVerticalFeedProductListener?.verticalFeedHydration(
                            this@StorylyVerticalFeedPresenterView,
                            it
                        )
                    }
                }
            })
        }
    }

    /**
     * Nulls are removed first. Groups not in the current list are treated as new. The remaining
     * known groups split into nudge groups, which keep their index in that filtered list, and
     * static groups. New groups are inserted at their own index, then nudge groups are put back.
     * Example: current [A,B,C], incoming [A,X(index 1),B(nudge),C]. Statics become [A,C], X makes
     * [A,X,C], and B goes back at 1, giving [A,B,X,C].
     */
    internal fun updateStorylyGroupItems(groupItems: List<StoryGroup2?>) {
        val filteredItems = groupItems.filterNotNull().toMutableList()
        val existing = storylyGroupItems
        val existingIds = existing.map { it.id }

        // Groups that are not shown yet; the rest keep only already known groups
        val newGroups = filteredItems.filter { it.id !in existingIds }
        // From here on, filteredItems holds only groups that were already known.
        filteredItems.removeAll { it.id !in existingIds }

        // Nudge groups keep their current positions
        val nudgeIndices = filteredItems.mapIndexedNotNull { i, g -> if (g.nudge) i to g else null }
        val statics = filteredItems.filterNot { it.nudge }.toMutableList()
        // New groups are inserted at their own index
        newGroups.forEach { group ->
            val targetIndex = group.index ?: return@forEach
            // Indices past the end append, so a first load whose indices are 0,1,2 in order keeps
            // that order.
            if (targetIndex >= statics.size) {
                statics.add(group)
            } else {
                statics.add(targetIndex, group)
            }
        }
        nudgeIndices.forEach { (index, group) ->
            if (index >= statics.size) {
                statics.add(group)
            } else {
                statics.add(index, group)
            }
        }
        val merged = statics

        storylyGroupItems = merged
        // While playing, every merge restarts playback at group 0 and marks initial play as done.
        if (!isPaused) {
            isInitialPlayCalled = true
            setSelectedStorylyGroupIndex(0)
        }
    }
}
