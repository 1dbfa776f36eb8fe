/*
 * Plays one story group in a vertical feed as a RelativeLayout: it inflates a layout binding,
 * lazily builds header, sidebar, footer, cart, center, play-icon and duration helpers, and hosts a
 * ReelsLayerContainerRecyclerView that renders the current story's layers. A PlaybackState field
 * gates the lifecycle: loadStory moves Initiated to Buffering, start acts only from Loaded and
 * moves to Started, pause and resume swap Started and Paused, and reset returns to Initiated.
 * Setting the current index derives the current story, and both that story and the cart field
 * refresh the cart badge. Product and cart sheets are added as full-size children that pause
 * playback on opening and resume it through their callbacks, while most user actions also report
 * an AnalyticsEvent through the tracker.
 */
package com.fentavio.storyly.verticalfeed.group

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.fentavio.storyly.R
import com.fentavio.storyly.Story
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.StoryType
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.data.ProductGroup2
import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRCart
import com.fentavio.storyly.data.managers.product.STRCartItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.databinding.VerticalFeedGroupBinding
import com.fentavio.storyly.external.LoadingIndicator
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.storylypresenter.cart.StorylyCartView
import com.fentavio.storyly.storylypresenter.cart.sheet.CartSheet
import com.fentavio.storyly.storylypresenter.cart.sheet.EmptyCartSheet
import com.fentavio.storyly.storylypresenter.product.StorylyProductSheet
import com.fentavio.storyly.storylypresenter.product.productdetail.ProductDetailSheet
import com.fentavio.storyly.storylypresenter.share.ShareType
import com.fentavio.storyly.storylypresenter.storylycenter.StorylyCenterView
import com.fentavio.storyly.util.ActivityUtils
import com.fentavio.storyly.util.DisplayUtil
import com.fentavio.storyly.util.ItemUtils
import com.fentavio.storyly.util.share.Sharer
import com.fentavio.storyly.util.ui.LoadingView
import com.fentavio.storyly.verticalfeed.config.StorylyVerticalFeedConfig
import com.fentavio.storyly.verticalfeed.core.VisibilityState
import com.fentavio.storyly.verticalfeed.group.footer.VerticalFeedFooter
import com.fentavio.storyly.verticalfeed.layer.ReelsLayerContainerRecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlin.properties.Delegates

/**
 * ViewConstructor is suppressed because the only constructor takes extra arguments besides
 * Context, so the view is built in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor", "ClickableViewAccessibility")
internal class VerticalFeedGroupView2(
    context: Context,
    private val storylyTracker: AnalyticsTracker,
    val config: StorylyVerticalFeedConfig,
    private val localizationManager: LocaleManager
) : RelativeLayout(context) {

    /**
     * The lifecycle order is Initiated, Buffering, Loaded, Started, and then Paused or Started
     * again. Each public playback method checks one exact state and returns quietly otherwise.
     */
    enum class PlaybackState {
        Initiated,
        Buffering,
        Loaded,
        Started,
        Paused
    }

    /**
     * Inflated without a parent; init then adds its root to this layout, so every holder view
     * hangs beneath this view.
     */
    private val binding = VerticalFeedGroupBinding.inflate(LayoutInflater.from(context))

    /**
     * Public so callers can move the state; start does its work only once the state is Loaded.
     */
    var state: PlaybackState = PlaybackState.Initiated
    /**
     * Maps a target index in the group's story list to a story waiting to be inserted there;
     * mergePendingItems consumes it.
     */
    var pendingItems: MutableMap<Int, StorylyItem> = mutableMapOf()
    /**
     * Assigned in init from the stLoadingLayout holder, which is why a non-null var needs no
     * initializer.
     */
    var loadingView: LoadingIndicator
    /**
     * Set by start even when start returns early, so it records that the view was asked to start,
     * not that playback began.
     */
    var viewed = false
    internal var storylyGroupItems: List<StorylyGroupItem>? = null
    internal var tempStorylyGroupItem: StorylyGroupItem? = null

    /**
     * Every assignment is mirrored into the sidebar so its share controls follow the current
     * group.
     */
    internal var storylyGroupItem: StorylyGroupItem?
            by Delegates.observable<StorylyGroupItem?>(null) { _, _, newValue ->
                reelsSidebarView.storylyGroupItem = newValue
            }

    /**
     * Each new index re-derives storylyItem through ItemUtils.getOrNull on the group's story list;
     * with no group or no list the item becomes null.
     */
    private var storylyCurrentIndex: Int?
            by Delegates.observable<Int?>(null) { _, _, newValue ->
                storylyItem = storylyGroupItem?.storyItems?.let { ItemUtils.getOrNull(it, newValue) }
            }

    /**
     * Any change of the current story re-evaluates the cart badge with the current cart's item
     * count, because cart availability is a per-story flag.
     */
    private var storylyItem: StorylyItem?
            by Delegates.observable<StorylyItem?>(null) { _, _, _ ->
                setCartView(cart?.items?.size)
            }

    /**
     * The custom setter keeps the badge in step with the cart; a null cart or null item list
     * passes a null count.
     */
    internal var cart: STRCart? = null
        set(value) {
            field = value
            setCartView(value?.items?.size)
        }

    /**
     * Built on first use; a close click calls onClosed, which must already be assigned or the
     * lateinit access throws.
     */
    private val storylyHeaderView: GroupState2 by lazy {
        GroupState2(
            binding.stHeaderViewHolder,
            config,
            localizationManager
        ).apply {
            onCloseClicked = { onClosed() }
        }
    }

    /**
     * Created during init, because init adds it to the layer container and hands it the tracker.
     */
    private val reelsLayerContainerRecyclerView: ReelsLayerContainerRecyclerView by lazy {
        ReelsLayerContainerRecyclerView(
            context = context,
            config = config,
            localizationManager = localizationManager
        )
    }

    /**
     * Main-looper handler used only for the delayed impression, so reset can cancel it with
     * removeCallbacksAndMessages.
     */
    private val impressionHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Share clicks are routed to shareStory; dismissing the share UI calls resume, which has no
     * effect unless playback is Paused.
     */
    private val reelsSidebarView: GroupItemViewHolder by lazy {
        GroupItemViewHolder(
            binding.reelsSidebarViewHolder,
            config
        ).apply {
            onShareClicked = { shareType -> shareStory(shareType = shareType) }
            onShareDismissed = { resume() }
        }
    }

    /**
     * The footer reports completion, seeks, overlay changes, duration updates and visibility
     * toggles back to this view's private handlers.
     */
    private val storylyFooterView: VerticalFeedFooter by lazy {
        VerticalFeedFooter(
            root = binding.stFooterViewHolder,
            localizationManager = localizationManager,
            config = config
        ).apply {
            onVideoCompleted = { onFooterComplete() }
            onSeek = { position -> onSeeked(position) }
            onOverlayVisibilityChanged = { visible -> setOverlaysVisible(visible) }
            onDurationChanged = { duration -> updateLongVideoDuration(duration) }
            onVisibilityToggled = { toggleFooterVisibility() }
        }
    }

    /**
     * Its visibility and item count are written only through setCartView.
     */
    private val storylyCartView by lazy {
        StorylyCartView(
            binding.stCartViewHolder,
            config,
        )
    }

    private val storylyCenterView by lazy {
        StorylyCenterView(
            binding.stCenterViewHolder,
            localizationManager
        )
    }

    /**
     * Wraps the play-icon overlay; togglePlayback flips it and most other paths hide it.
     */
    private val reelsGroupPlayIconView by lazy {
        OverlayAnimator(binding = binding.reelsVideoPlayViewHolder)
    }

    /**
     * Shows the long-video time text, which updateLongVideoDuration writes while the footer is
     * hidden.
     */
    private val reelsGroupVideoDurationView by lazy {
        DurationView(binding = binding.reelsVideoDurationViewHolder, localizationManager)
    }

    /**
     * Order matters: the binding root must be added before the layer recycler goes into its
     * container, and the tracker is attached before any playback call can report through it.
     */
    init {
        addView(binding.root)
        binding.reelsLayerContainer.addView(reelsLayerContainerRecyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        reelsLayerContainerRecyclerView.setStorylyTracker(storylyTracker)

        //Accessibility related settings of the main view.
        this.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
        this.contentDescription = ""
        binding.stLoadingLayout.let { progressBarLayout ->
            loadingView = LoadingView(progressBarLayout, context = context)
        }

        // Tapping the cart badge logs CartViewClicked with the current cart and then opens the
        // cart sheet without a layer item.
        binding.stCartViewHolder.setOnClickListener { view ->
            storylyTracker.a(
                event = AnalyticsEvent.CartViewClicked,
                group = storylyGroupItem,
                item = storylyItem,
                cart = cart
            )
            openCartSheet(layerItem = null)

        }
    }

    /**
     * These callbacks are lateinit, so the owner must assign each one before the path that invokes
     * it runs; otherwise an UninitializedPropertyAccessException is thrown.
     */
    internal lateinit var onPrevious: () -> Unit
    internal lateinit var onClosed: () -> Unit
    internal lateinit var onCompleted: () -> Unit
    internal lateinit var onDismissed: () -> Unit
    /**
     * Called from mergePendingItems for each pending story whose isConditionMet flag is false.
     */
    internal lateinit var onStoryConditionCheck: (story: StorylyItem) -> Boolean
    internal lateinit var onStoryLayerInteraction: (group: StoryGroup, story: Story, component: StoryComponent) -> Unit
    internal lateinit var onStorylyActionClicked: (story: Story) -> Unit

    internal var onProductsRequested: ((story: StorylyGroupItem, layer: StorylyItem) -> Unit)? = null

    private fun setItemTime(duration: Long?) {
        if (duration != null) {
            this.storylyItem?.duration = duration
        }
    }

    /**
     * Acts only from Started: it pauses the layers and the footer progress, logs Paused, then
     * records Paused so that resume will accept the next call.
     */
    fun pause() {
        if (state != PlaybackState.Started) return
        reelsLayerContainerRecyclerView.pause()
        storylyFooterView.progressView.pause()
        storylyTracker.a(event = AnalyticsEvent.Paused, group = storylyGroupItem, item = storylyItem)
        state = PlaybackState.Paused
    }

    /**
     * Cancels any pending impression so it cannot fire after the view is reused, clears the
     * background, resets the progress, cart and layers, hides both overlays and returns to
     * Initiated, which loadStory requires.
     */
    fun reset() {
        impressionHandler.removeCallbacksAndMessages(null)
        // Resource id 0 removes any background set on the root.
        binding.root.setBackgroundResource(0)
        storylyFooterView.progressView.reset()
        storylyCartView.reset()
        reelsLayerContainerRecyclerView.reset()
        reelsGroupVideoDurationView.setVisible(false)
        reelsGroupPlayIconView.setVisible(false)
        state = PlaybackState.Initiated
    }

    /**
     * Acts only from Paused; it mirrors pause in reverse order and also hides the play icon, since
     * playback is running again.
     */
    fun resume() {
        if (state != PlaybackState.Paused) return
        storylyTracker.a(event = AnalyticsEvent.Resumed, group = storylyGroupItem, item = storylyItem)
        reelsLayerContainerRecyclerView.resume()
        storylyFooterView.progressView.resume()
        reelsGroupPlayIconView.setVisible(false)
        state = PlaybackState.Started
    }

    /**
     * Outside Loaded it only marks the view as viewed. From Loaded it logs Viewed, schedules the
     * impression, marks the story non-live unless the group is Live, resets the footer progress to
     * position 0 and resumes the layers.
     */
    fun start() {
        if (state != PlaybackState.Loaded) {
            this.viewed = true
            return
        }

        storylyTracker.a(event = AnalyticsEvent.Viewed, group = storylyGroupItem, item = storylyItem)
        this.viewed = true
        // Video stories wait 2000 ms before the impression is sent and all other types wait 1000
        // ms; a reset within that window cancels it.
        val impressionDelay: Long = if (storylyItem?.type == StoryType.Video) {
            2000L
        } else {
            1000L
        }
        impressionHandler.postDelayed({
            sendImpression()
        }, impressionDelay)
        this.storylyItem?.isNonLive =
            storylyGroupItem?.type != StoryGroupType.Live

        val videoDuration = storylyItem?.videoDuration
        // The progress view is only touched once the footer reports it initialized, which avoids
        // reaching it before it exists.
        if (storylyFooterView.isProgressViewInitialized()) {
            storylyFooterView.progressView.setProgress(videoDuration, 0L)
        }
        reelsLayerContainerRecyclerView.resume()

        state = PlaybackState.Started
    }

    /**
     * Pushes the current story into the footer, center view and layer action manager, and the
     * group into the sidebar. loadStory calls it only for LongVideo stories.
     */
    fun bindStoryViews() {
        storylyFooterView.storylyItem = storylyItem
        storylyCenterView.storylyItem = storylyItem
        reelsSidebarView.storylyGroupItem = storylyGroupItem
        reelsLayerContainerRecyclerView.actionManager.storylyItem = storylyItem
    }

    /**
     * The update is posted, so it runs on the UI thread later and reads storylyItem at that
     * moment. The badge is GONE when there is no story, the story has no cart, or the config
     * disables the cart; otherwise it is VISIBLE and shows the given count.
     */
    private fun setCartView(count: Int?) {
        post {
            val currentItem = storylyItem
            storylyCartView.view.visibility =
                if (currentItem == null || !currentItem.isCartAvailable || !config.product.isCartEnabled) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            storylyCartView.cartItemCount = count
        }
    }

    /**
     * Acts only from Initiated, so a second call before reset does nothing. It sizes the
     * container, enters Buffering, and either skips a story whose content is null or hands the
     * group to the layer recycler.
     */
    fun loadStory() {
        if (this.state != PlaybackState.Initiated) return

        // Fit the layer container to the screen width
        binding.reelsLayerContainer.run {
            // The width is fixed to the screen width and the container is centered horizontally,
            // so the layers keep screen width even if this view is wider.
            layoutParams = RelativeLayout.LayoutParams(
                DisplayUtil.getScreenSize().width(),
                RelativeLayout.LayoutParams.MATCH_PARENT
            ).apply {
                addRule(CENTER_HORIZONTAL)
            }
        }

        // Set Playback state to buffering
        this.state = PlaybackState.Buffering

        // Report and skip stories whose content could not be parsed
        if (storylyItem?.content() == null) {
            // The ParseFailed payload joins the group id (empty when there is no group), the story
            // id and the parse error into one error string.
            storylyTracker.a(
                event = AnalyticsEvent.ParseFailed,
                group = storylyGroupItem,
                item = storylyItem,
                customPayload = buildJsonObject {
                    put(
                        key = "error",
                        value = "StoryLazyParseFailed-sg:${this@VerticalFeedGroupView2.storylyGroupItem?.groupId ?: ""}-s:${storylyItem?.storyId}-error:${storylyItem?.parseError}"
                    )
                }
            )
            // After 400 ms the view advances; state stays Buffering until then, and
            // moveToNextStory's reset restores Initiated so that loadStory's guard passes.
            Handler(Looper.getMainLooper()).postDelayed({
                moveToNextStory()
            }, 400)
            return
        }

        // LongVideo stories bind the footer, center and action views up front; every parsed story
        // then gives the group to the layer recycler.
        this.storylyItem?.let {
            if (it.type == StoryType.LongVideo) {
                bindStoryViews()
            }
            reelsLayerContainerRecyclerView.storylyGroupItem = storylyGroupItem
        }
    }

    /**
     * Advances only while the next index differs from the list size. For example, index 2 in a
     * 3-story group gives 3, which equals the size, so nothing happens; index 1 gives 2, so the
     * view resets, the index becomes 2 and loadStory runs.
     */
    fun moveToNextStory() {
        val nextIndex =
            storylyCurrentIndex?.inc()
        val storyItemSize =
            this@VerticalFeedGroupView2.storylyGroupItem?.storyItems?.size

        if (nextIndex != storyItemSize) {
            reset()
            storylyCurrentIndex = storylyCurrentIndex?.inc()
            loadStory()
        }
    }

    /**
     * Called when back button is pressed to close Storyly view
     */
    fun dismiss() {
        // The Dismissed event carries back_button_pressed = true before the owner's onDismissed
        // callback runs.
        storylyTracker.a(
            event = AnalyticsEvent.Dismissed,
            group = this@VerticalFeedGroupView2.storylyGroupItem,
            item = this.storylyItem,
            customPayload = buildJsonObject {
                put(key = "back_button_pressed", value = true)
            }
        )
        onDismissed()
    }

    /**
     * Clears the recycler's horizontal-scroll flag as well as its action manager; resetActions
     * below clears only the action manager.
     */
    fun resetScrollState() {
        reelsLayerContainerRecyclerView.horizontalScrollActive = false
        reelsLayerContainerRecyclerView.actionManager.reset()
    }

    fun resetActions() {
        reelsLayerContainerRecyclerView.actionManager.reset()
    }

    /**
     * Returns without logging or opening anything when the layer has no product group. A null
     * product list is logged as an empty products array and passed to the sheet as an empty list.
     */
    fun openProductSheet(layerItem: StorylyLayerItem, products: List<STRProductItem>?) {
        val product = layerItem.productGroup ?: return

        storylyTracker.a(
            event = AnalyticsEvent.ProductSheetOpened,
            group = this@VerticalFeedGroupView2.storylyGroupItem,
            item = this@VerticalFeedGroupView2.storylyItem,
            layerItem = layerItem,
            customPayload = buildJsonObject {
                putJsonArray(key = "products") {
                    products?.forEach { product ->
                        addJsonObject {
                            product.serialize(this, config.language, config.country)
                        }
                    }
                }
            },
            cart = cart
        )

        // Playback is paused before the sheet is added; the lambda passed as pause calls resume
        // when the sheet hands control back.
        pause()
        val productSheet = ProductDetailSheet(
            context = context,
            products = products ?: emptyList(),
            config = config,
            pause = { resume() },
            productGroup = product,
            localizationManager = localizationManager
        ).apply {
            // Each selection logs ProductSelected with only the selected product in the products
            // array.
            onProductSelected = {
                storylyTracker.a(
                    event = AnalyticsEvent.ProductSelected,
                    group = this@VerticalFeedGroupView2.storylyGroupItem,
                    item = this@VerticalFeedGroupView2.storylyItem,
                    layerItem = layerItem,
                    customPayload = buildJsonObject {
                        putJsonArray(key = "products") {
                            addJsonObject {
                                it.serialize(
                                    this,
                                    this@VerticalFeedGroupView2.config.language,
                                    this@VerticalFeedGroupView2.config.country
                                )
                            }
                        }
                    },
                    cart = this@VerticalFeedGroupView2.cart
                )
            }

            // Wraps the chosen product and quantity in a cart item for the tracker. The onSuccess
            // and onFail wrappers given to the tracker first forward the result to the sheet's own
            // callbacks and then log ProductAdded again with the cart and the cart item.
            onBuyNowClick = { product, quantity, onSuccess, onFail ->
                val storylyCartItem = STRCartItem(product, quantity, null, null)

                storylyTracker.a(
                    event = AnalyticsEvent.ProductAdded,
                    group = this@VerticalFeedGroupView2.storylyGroupItem,
                    item = this@VerticalFeedGroupView2.storylyItem,
                    layerItem = layerItem,
                    customPayload = buildJsonObject {
                        putJsonArray(key = "products") {
                            addJsonObject {
                                product.serialize(
                                    this,
                                    this@VerticalFeedGroupView2.config.language,
                                    this@VerticalFeedGroupView2.config.country,
                                    quantity
                                )
                            }
                        }
                    },
                    onSuccess = { result ->
                        onSuccess(result)
                        storylyTracker.a(
                            event = AnalyticsEvent.ProductAdded,
                            group = this@VerticalFeedGroupView2.storylyGroupItem,
                            item = this@VerticalFeedGroupView2.storylyItem,
                            layerItem = layerItem,
                            cart = this@VerticalFeedGroupView2.cart,
                            cartItem = storylyCartItem
                        )
                    },
                    onFail = { result ->
                        onFail(result)
                        storylyTracker.a(
                            event = AnalyticsEvent.ProductAdded,
                            group = this@VerticalFeedGroupView2.storylyGroupItem,
                            item = this@VerticalFeedGroupView2.storylyItem,
                            layerItem = layerItem,
                            cart = this@VerticalFeedGroupView2.cart,
                            cartItem = storylyCartItem
                        )
                    },
                    cart = this@VerticalFeedGroupView2.cart,
                    cartItem = storylyCartItem
                )
            }

            // A successful buy-now opens the product detail sheet for the same layer and product
            // group.
            onBuyNowSuccess = {
                openProductDetailSheet(layerItem = layerItem, productGroup = product)
            }
        }
        // The sheet is added full-size over the story. Collapsing is posted so that it happens on
        // a later UI pass after the sheet is attached.
        val params = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        this.addView(productSheet, params)
        productSheet.post {
            collapseProductSheet(productSheet)
        }
    }

    /**
     * Unlike the other sheets it does not call pause itself. The first lambda opens the cart only
     * when the config enables it, yet logs CartButtonClicked either way; the trailing lambda
     * resumes playback.
     */
    fun openProductDetailSheet(
        layerItem: StorylyLayerItem,
        productGroup: ProductGroup2
    ) {
        val successSheet = StorylyProductSheet(
            context, config, productGroup, {
                if (config.product.isCartEnabled) openCartSheet(layerItem = layerItem)
                storylyTracker.a(
                    event = AnalyticsEvent.CartButtonClicked,
                    group = storylyGroupItem,
                    item = storylyItem,
                    layerItem = layerItem,
                    cart = cart
                )
            }
        ) { resume() }
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        this.addView(successSheet, params)
        successSheet.post {
            collapseSuccessSheet(successSheet)
        }
    }

    /**
     * Pauses first, then finds the first product group among the current story's layers. A
     * non-empty cart opens a CartSheet; otherwise an EmptyCartSheet is shown, but only when such a
     * product group exists.
     */
    fun openCartSheet(layerItem: StorylyLayerItem?) {
        pause()
        val currentItem =
            storylyGroupItem
                ?.storyItems?.let { ItemUtils.getOrNull(it, this.storylyCurrentIndex) }
        val currentProduct = currentItem?.content()?.layerItems
            ?.mapNotNull {
                it?.productGroup
            }?.firstOrNull()

        val localCart = cart

        if (localCart != null && !localCart.items.isNullOrEmpty()) {
            // The cart is read again, and the method returns if it has become null since the check
            // above.
            val sheetCart = cart ?: return
            val cartSheet = CartSheet(
                context = context,
                config = config,
                cart = sheetCart,
                productGroup = currentProduct,
                pause = { resume() },
            ).apply {
                // The products array holds the cart item's product with the requested quantity, or
                // stays empty when the cart item or its product is null. The success and fail
                // wrappers forward the result first and then log the same event type again.
                onUpdateCart = { cartItem, quantity, onSuccess, onFail ->
                    val eventType =
                        when (quantity) {
                            // A requested quantity of 0 is reported as a removal. Any other
                            // requested quantity counts as an update.
                            0 -> AnalyticsEvent.ProductRemoved
                            else -> AnalyticsEvent.ProductUpdated
                        }
                    storylyTracker.a(
                        event = eventType,
                        group = this@VerticalFeedGroupView2.storylyGroupItem,
                        item = this@VerticalFeedGroupView2.storylyItem,
                        layerItem = layerItem,
                        customPayload = buildJsonObject {
                            putJsonArray(key = "products") {
                                cartItem?.item?.let { product ->
                                    addJsonObject {
                                        product.serialize(
                                            this,
                                            this@VerticalFeedGroupView2.config.language,
                                            this@VerticalFeedGroupView2.config.country,
                                            quantity
                                        )
                                    }
                                }
                            }
                        },
                        onSuccess = { result ->
                            onSuccess(result)
                            storylyTracker.a(
                                event = eventType,
                                group = this@VerticalFeedGroupView2.storylyGroupItem,
                                item = this@VerticalFeedGroupView2.storylyItem,
                                layerItem = layerItem,
                                cart = this@VerticalFeedGroupView2.cart,
                                cartItem = cartItem
                            )
                        },
                        onFail = { result ->
                            onFail(result)
                            storylyTracker.a(
                                event = eventType,
                                group = this@VerticalFeedGroupView2.storylyGroupItem,
                                item = this@VerticalFeedGroupView2.storylyItem,
                                layerItem = layerItem,
                                cart = this@VerticalFeedGroupView2.cart,
                                cartItem = cartItem
                            )
                        },
                        cart = this@VerticalFeedGroupView2.cart,
                        cartItem = cartItem
                    )
                }
                // Checkout resumes playback before logging CheckoutButtonClicked with the current
                // cart.
                onGoToCheckout = {
                    resume()
                    storylyTracker.a(
                        event = AnalyticsEvent.CheckoutButtonClicked,
                        group = this@VerticalFeedGroupView2.storylyGroupItem,
                        item = this@VerticalFeedGroupView2.storylyItem,
                        layerItem = layerItem,
                        cart = this@VerticalFeedGroupView2.cart
                    )
                }
            }
            this.addView(
                cartSheet,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            cartSheet.post {
                collapseCartSheet(cartSheet)
            }
            // Returning here keeps the empty-cart branch below from also running.
            return
        }

        currentProduct?.let { productGroup ->
            EmptyCartSheet(
                context,
                config,
                productGroup.label,
                { resume() },
                localizationManager
            ).show()
        }
    }

    /**
     * Each collapse helper sets the sheet's behavior to STATE_COLLAPSED; a null behavior leaves
     * the sheet as it is.
     */
    private fun collapseCartSheet(cartSheet: CartSheet) {
        cartSheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun collapseSuccessSheet(successSheet: StorylyProductSheet) {
        successSheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun collapseProductSheet(productSheet: ProductDetailSheet) {
        productSheet.bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Writes the URL into the current story's content, and stores the first product as the only
     * action product when the list is non-empty. Non-Ad groups pass the story to
     * onStorylyActionClicked, and ActionClicked is logged with click_url plus the first product,
     * if any.
     */
    private fun openUrl(layerItem: StorylyLayerItem?, url: String, products: List<STRProductItem>?) {
        this@VerticalFeedGroupView2.storylyItem?.content()?.actionUrl = url
        val product = products?.firstOrNull()
        if (product != null) {
            this@VerticalFeedGroupView2.storylyItem?.content()?.actionProducts = listOf(element = product)
        }

        if (storylyGroupItem?.type != StoryGroupType.Ad) {
            storylyItem
                .let { currentStory ->
                    currentStory?.let {
                        onStorylyActionClicked(
                            currentStory.toStory()
                        )
                    }
                }
        }

        storylyTracker.a(
            event = AnalyticsEvent.ActionClicked,
            group = storylyGroupItem,
            item = this@VerticalFeedGroupView2.storylyItem,
            layerItem = layerItem,
            customPayload = buildJsonObject {
                put(key = "click_url", value = url)
                products?.firstOrNull()?.let { firstProduct ->
                    putJsonArray("products") {
                        addJsonObject {
                            firstProduct.serialize(this, config.language, config.country)
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns early without an index or a group. The share URL fills the config template; for
     * example, with story id 12 and group id 7 the template "s={story_id}&g={story_group_id}"
     * becomes "s=12&g=7".
     */
    private fun shareStory(shareType: ShareType) {
        val currentIndex = this.storylyCurrentIndex ?: return
        val currentStory = this.storylyGroupItem?.storyItems?.get(currentIndex) ?: return
        val currentStorylyGroup = this.storylyGroupItem ?: return
        val currentStoryId = currentStory.storyId

        val url = config.share.url
            .replace("{story_id}", currentStoryId)
            .replace("{story_group_id}", currentStorylyGroup.groupId)

        val shareLink = Sharer(context).ShareLink(url)
        var layerBitmap: Bitmap

        // Link copies the URL to the clipboard, Image and Facebook share a bitmap captured from
        // the layers, Facebook only when an app id is configured, and the app-specific types hand
        // a fixed package name to shareToApp.
        when (shareType) {
            ShareType.Default -> shareLink.shareStory(currentStoryId)
            ShareType.Link -> ActivityUtils.copyToClipboard(context, "shareUrl", url)
            ShareType.Facebook -> {
                val facebookId = config.share.facebookAppID
                if (facebookId != null) {
                    layerBitmap = reelsLayerContainerRecyclerView.captureBitmap(false)
                    Sharer(context).ImageShare(layerBitmap).shareToFacebookStories(facebookId)
                }
            }

            ShareType.Instagram -> shareLink.shareToApp("com.instagram.android")
            ShareType.Twitter -> shareLink.shareToApp("com.twitter.android")
            ShareType.Facebook2 -> shareLink.shareToApp("com.facebook.katana")
            ShareType.WhatsApp -> shareLink.shareToApp("com.whatsapp")

            ShareType.Image -> {
                layerBitmap = reelsLayerContainerRecyclerView.captureBitmap(false)
                Sharer(context).ImageShare(layerBitmap).shareImage(currentStoryId)
            }
        }

        // LinkShared is logged for every share type once the switch finishes, including Facebook
        // with no app id configured.
        storylyTracker.a(
            event = AnalyticsEvent.LinkShared,
            group = storylyGroupItem,
            item = currentStory,
        )
    }

    /**
     * Converts milliseconds to m:ss with a zero-padded second; for example, 125000 ms is 125 s,
     * which gives seconds 5, minutes 2 and the text "2:05". A null duration uses the default
     * long-video text instead.
     */
    private fun updateLongVideoDuration(duration: Long?) {
        // The duration text is only updated while the footer is hidden
        if (storylyFooterView.visibilityState == VisibilityState.HIDE) {
            val durationView = reelsGroupVideoDurationView
            val timeText = if (duration == null) {
                durationView.localizationManager.getString(R.string.st_default_long_video_time_text)
            } else {
                val seconds = ((duration / 1000F) % 60).toInt()
                val minutes = (duration / 1000F / 60).toInt()
                "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
            }
            durationView.binding.durationText.text =
                durationView.localizationManager.getString(R.string.st_long_video_time_text, timeText)
        }
    }

    /**
     * Inserts each pending story into the group's list at its key. Stories whose flag is false and
     * whose condition check returns true are then dropped from the pending map, and every story in
     * the list still flagged unmet is removed. If the pending map shrank, the index is recomputed
     * with indexOf, which yields -1 when the current story is gone.
     */
    private fun mergePendingItems() {
        val countBeforeMerge = pendingItems.size
        pendingItems.forEach { (index, data) ->
            val storylyGroupItem = storylyGroupItem
            val stories = storylyGroupItem?.storyItems ?: return@forEach
            // Insertions happen in map iteration order, so earlier inserts shift later indices; an
            // index beyond the list size makes add throw IndexOutOfBoundsException.
            stories.add(index, data)
        }

        val iterator = pendingItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val itemValue = item.value
            if (!itemValue.isConditionMet && onStoryConditionCheck(itemValue)) {
                iterator.remove()
            }
        }

        storylyGroupItem?.storyItems?.removeAll { item -> !item.isConditionMet }

        val countAfterMerge = pendingItems.size
        val addedSize = countBeforeMerge - countAfterMerge
        if (addedSize > 0) {
            storylyCurrentIndex = storylyGroupItem?.storyItems?.indexOf(storylyItem)
        }
    }

    /**
     * Logs Seeked with the story's current time (0 when unknown) and the target time. The layers
     * and the progress bar move only while playback is Started or Paused.
     */
    private fun onSeeked(seekTo: Long) {
        val seekedStartedTime: Long = storylyItem?.currentTime ?: 0L

        storylyTracker.a(
            event = AnalyticsEvent.Seeked,
            group = storylyGroupItem,
            item = storylyItem,
            customPayload = buildJsonObject {
                put(key = "current_time", value = seekedStartedTime)
                put(key = "target_time", value = seekTo)
            }
        )

        if (state == PlaybackState.Paused || state == PlaybackState.Started) {
            reelsLayerContainerRecyclerView.seekTo(seekTo)
            val progressView = storylyFooterView.progressView
            progressView.setProgress(
                progressView.storylyItem?.videoDuration,
                seekTo
            )
        }
    }

    /**
     * When the footer reports the end of the video, the layers rewind to 0 and Complete is logged.
     */
    private fun onFooterComplete() {
        reelsLayerContainerRecyclerView.seekTo(0L)
        storylyTracker.a(
            event = AnalyticsEvent.Complete,
            group = storylyGroupItem,
            item = storylyItem
        )
    }

    /**
     * The play icon is hidden in both cases; the footer, header and sidebar follow the flag.
     */
    private fun setOverlaysVisible(visible: Boolean) {
        reelsGroupPlayIconView.setVisible(false)
        storylyFooterView.run {
            if (visible) show(binding.root) else hide(binding.root)
        }
        storylyHeaderView.setVisible(visible)
        reelsSidebarView.setVisible(visible)
    }

    /**
     * Restores the full overlay set, hides the duration and play icons, and resumes the layers
     * without changing state.
     */
    private fun showOverlays() {
        reelsGroupVideoDurationView.setVisible(false)
        reelsGroupPlayIconView.setVisible(false)
        storylyFooterView.setVisible(true)
        storylyHeaderView.setVisible(true)
        reelsSidebarView.setVisible(true)
        reelsLayerContainerRecyclerView.resume()
    }

    /**
     * Hides the overlays, shows the duration text and pauses the layers. It does not call pause,
     * so state and the footer progress stay as they are.
     */
    fun hideOverlays() {
        reelsGroupVideoDurationView.setVisible(true)
        reelsGroupPlayIconView.setVisible(false)
        storylyFooterView.setVisible(false)
        storylyHeaderView.setVisible(false)
        reelsSidebarView.setVisible(false)
        reelsLayerContainerRecyclerView.pause()
    }

    /**
     * Logs Complete only when playback is Started, so a paused or unloaded story is not reported
     * as complete.
     */
    fun reportCompleteIfStarted() {
        if (state == PlaybackState.Started) {
            storylyTracker.a(
                event = AnalyticsEvent.Complete,
                group = this@VerticalFeedGroupView2.storylyGroupItem,
                item = this@VerticalFeedGroupView2.storylyItem
            )
        }
    }

    /**
     * Reports a story impression
     */
    private fun sendImpression() {
        storylyTracker.a(
            event = AnalyticsEvent.Impression,
            group = this@VerticalFeedGroupView2.storylyGroupItem,
            item = this@VerticalFeedGroupView2.storylyItem,
            customPayload = buildJsonObject {
                // Flattens twice: each layer's productMap values are lists of products. For
                // example, two layers each mapping two keys to one product give four products; the
                // products key is omitted when none remain.
                val products = storylyItem?.content()?.layerItems
                    ?.mapNotNull { it?.productGroup }
                    ?.map { it.productMap.values }
                    ?.flatten()
                    ?.flatten()
                if (!products.isNullOrEmpty()) {
                    putJsonArray(key = "products") {
                        products.forEach { product ->
                            addJsonObject {
                                product.serialize(this, config.language, config.country)
                            }
                        }
                    }
                }
            },
        )
    }

    /**
     * Ignored while Buffering. For Video and LongVideo stories it flips the play icon and the
     * footer progress; for every type it toggles the layers, leaving state unchanged.
     */
    private fun togglePlayback() {
        if (state == PlaybackState.Buffering) return
        when (storylyGroupItem?.currentStory?.type) {
            StoryType.Video, StoryType.LongVideo -> {
                reelsGroupPlayIconView.run {
                    if (visibilityState == VisibilityState.SHOW) hide(view) else show(view)
                }

                val progressView = storylyFooterView.progressView
                if (progressView.isPlaying) progressView.pause() else progressView.resume()
            }
            else -> {}
        }

        reelsLayerContainerRecyclerView.togglePlay()
    }

    /**
     * Flips the footer between shown and hidden based on its current visibility state.
     */
    private fun toggleFooterVisibility() {
        storylyFooterView.run {
            if (visibilityState == VisibilityState.SHOW) hide(binding.root) else show(binding.root)
        }
    }
}
