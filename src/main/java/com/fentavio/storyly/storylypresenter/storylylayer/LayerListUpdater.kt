/*
 * Turns a diff of layer items into views. Each deleted item is sent to the manager's layer map as
 * a LayerItemEvent. Each new item then gets a view whose class is chosen by the runtime type of
 * the item's content. Every new view is registered with the shared LayerManager under its item,
 * its callbacks are set, and only then is bindLayer called. The manager supplies context, config
 * and the pass-through callbacks, and it receives the registrations. Deletions are always handled
 * before additions. The hasStarted check inside the loop can end the whole call partway through
 * the new items.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import com.fentavio.storyly.data.ActionContent
import com.fentavio.storyly.data.AdContent
import com.fentavio.storyly.data.CountdownContent
import com.fentavio.storyly.data.EmojiSliderContent
import com.fentavio.storyly.data.ImageContent
import com.fentavio.storyly.data.ImageGalleryContent
import com.fentavio.storyly.data.LinkContent
import com.fentavio.storyly.data.ProductContent
import com.fentavio.storyly.data.ProductLayer
import com.fentavio.storyly.data.QuizContent
import com.fentavio.storyly.data.ReactionContent
import com.fentavio.storyly.data.SecondaryContent
import com.fentavio.storyly.data.StoryLayerModel
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.TextContent
import com.fentavio.storyly.data.TextLayerItem
import com.fentavio.storyly.data.VideoContent
import com.fentavio.storyly.data.VideoLayerContent
import com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList.ProductListLayer
import java.util.concurrent.atomic.AtomicInteger

/**
 * Takes the new list first and the deleted list second, so it can be passed wherever a Function2
 * over item lists is expected. It keeps no state of its own beyond the manager reference.
 */
internal class LayerListUpdater(private val layerManager: LayerManager) : Function2<List<StorylyLayerItem>, List<StorylyLayerItem>, Unit> {
    
    /**
     * Returns Unit and reports nothing back. Callers see its effects only through the manager's
     * registrations, counters and the handlers wired to each view.
     */
    override fun invoke(new: List<StorylyLayerItem>, deleted: List<StorylyLayerItem>) {
        // Each deleted item goes to the layer map in its own event. If layerCollections is null,
        // the safe call skips the item silently, so that deletion is dropped rather than queued.
        deleted.forEach {
            layerManager.layerCollections?.withLayerMap(LayerItemEvent(it, layerManager))
        }
        // Both counters start at new.size: with 3 new items, pendingAdds is 3 and pendingLoads is
        // 3. Each is a fresh AtomicInteger object, so code still holding the previous instances
        // does not see these counts. When isAddingLayers is false, the existing counters are left
        // as they are.
        if (layerManager.isAddingLayers) {
            layerManager.pendingAdds = AtomicInteger(new.size)
            layerManager.pendingLoads = AtomicInteger(new.size)
        }
        // Items are built in list order, with at most one view per item.
        new.forEach { layerItem ->
            if (layerManager.hasStarted) {
                // Once hasStarted is true, an EmptyLayerEvent is sent. Because forEach is inline,
                // the return leaves invoke itself, so this item and every later one get no view,
                // while views built earlier stay registered. For example, with 4 new items and
                // hasStarted turning true before the third, only the first two are built.
                layerManager.layerCollections?.withLayerMap(EmptyLayerEvent)
                return
            }
            // The branch depends only on the runtime type of layerItem.content. This when has no
            // else branch, so content matching none of these types falls through with no view, no
            // registration and no event.
            when (val layerContent = layerItem.content) {
                is TextContent -> {
                    val view = ImageLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager
                    ).also {
                        // Registration keys the view by layerItem in the manager before any
                        // callback is set or binding starts. Every branch below keeps this same
                        // order.
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onUserActionClicked = layerManager.onUserActionClicked
                        // The load handler is given both the manager and this view, so when it
                        // fires it can act on this particular layer.
                        it.onLayerLoad = ImageLayerLoadHandler(layerManager, it)
                        // All callbacks are assigned before bindLayer in every branch, so anything
                        // the view reports while binding finds its handler already set.
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ImageContent -> {
                    val view = ActionButtonLayerView(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onUserActionClicked = layerManager.onUserActionClicked
                        it.onLayerLoad = ButtonLayerLoadHandler(layerManager, it)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is TextLayerItem -> {
                    val view = TextLayerView(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        storyGroup = layerManager.storyGroup
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        // This branch wires only a load handler and no user callbacks.
                        it.onLayerLoad = LayerLoadHandlerText(layerManager, it)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is SecondaryContent -> {
                    val view = SecondaryLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = LayerUpdateRunnable(layerManager, it)
                        // The failure handler receives only the manager, not the view, unlike the
                        // load handler above it.
                        it.onLayerLoadFail = PollLayerLoadFailHandler(layerManager)
                        it.onUserReaction = layerManager.onUserReaction
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is VideoContent -> {
                    val view = FeedOverlayLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        storyGroup = layerManager.storyGroup,
                        localizationManager = layerManager.localizationManager,
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        // This view gets three handlers of its own, for load, image readiness and
                        // failure. Only the first two are given the view.
                        it.onLayerLoad = QuizLayerLoadHandler(layerManager, it)
                        it.onImageReady = QuizImageReadyHandler(layerManager, it)
                        it.onLayerLoadFail = QuizLayerLoadFailHandler(layerManager)
                        it.onUserActionClicked = layerManager.onUserActionClicked
                        // The manager's storylyItem is copied onto the view before bindLayer, so
                        // it is present during binding.
                        it.storylyItem = layerManager.storylyItem
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is EmojiSliderContent -> {
                    val view = EmojiSliderLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager,
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onUserReaction = layerManager.onUserReaction
                        it.onLayerLoad = EmojiSliderLoadHandler(layerManager, it)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ActionContent -> {
                    val view = ActionLayerView(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = LayerRevealAction(layerManager, it)
                        it.onUserReaction = layerManager.onUserReaction
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ImageGalleryContent -> {
                    // The view is built only when storyGroup is non-null, because its id is a
                    // constructor argument. With a null group, the item gets no view and is never
                    // registered.
                    layerManager.storyGroup?.let { safeStoryGroup ->
                        val primaryLayer = PrimaryLayer(
                            context = layerManager.context,
                            storyItem = layerManager.storylyItem,
                            storyGroupId = safeStoryGroup.id,
                            storylyConfig = layerManager.config,
                            localizationManager = layerManager.localizationManager
                        ).also { primaryLayer ->
                            layerManager.registerLayer(key = layerItem, value = primaryLayer)

                            // The lambda parameter is named primaryLayer, the same as the outer
                            // val, so inside also it refers to the new instance.
                            primaryLayer.onLayerLoad = PrimaryLayerLoadHandler(layerManager, primaryLayer)
                            primaryLayer.onUserReaction = layerManager.onUserReaction
                            primaryLayer.bindLayer(layerItem = layerItem)
                        }
                    }
                }
                is CountdownContent -> {
                    val view = PollTextLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = LayerRefreshAction(layerManager, it)
                        it.onUserReaction = layerManager.onUserReaction
                        // Interaction start and end are forwarded straight to the manager's own
                        // callbacks rather than wrapped in a handler.
                        it.onUserInteractionStarted = layerManager.onUserInteractionStarted
                        it.onUserInteractionEnded = layerManager.onUserInteractionEnded
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is LinkContent -> {
                    val view = ImageStickerLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = ImageStickerLoadHandler(layerManager, it)
                        it.onUserReaction = layerManager.onUserReaction
                        it.onUserInteractionStarted = layerManager.onUserInteractionStarted
                        it.onUserInteractionEnded = layerManager.onUserInteractionEnded
                        // The tap-point handler gets only the manager, so it is not tied to this
                        // view.
                        it.onUserTapPoint = ImageStickerTapHandler(layerManager)
                        it.onUserActionClicked = layerManager.onUserActionClicked
                        // As with the view built from VideoContent, storylyItem is set before
                        // binding.
                        it.storylyItem = layerManager.storylyItem
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ProductContent -> {
                    val view = StoryLayerItem(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        // Here onLayerLoad is the last callback assigned, but it is still set
                        // before bindLayer.
                        it.onLayerLoadFail = CountdownLoadFailHandler(layerManager)
                        // Image readiness and load go to two different handlers, and each is given
                        // this view.
                        it.onImageReady = ShowLayerAction(layerManager, it)
                        it.onUserReaction = layerManager.onUserReaction
                        it.onUserActionClicked = layerManager.onUserActionClicked
                        it.onLayerLoad = HideLayerAction(layerManager, it)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ProductLayer -> {
                    val view = ProductListLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = ProductListLayerAction(layerManager, it)
                        // This branch wires both load and failure handlers along with four
                        // pass-through callbacks, which is the widest set of user callbacks among
                        // the branches.
                        it.onLayerLoadFail = ProductListLoadFailHandler(layerManager)
                        it.onUserReaction = layerManager.onUserReaction
                        it.onUserInteractionStarted = layerManager.onUserInteractionStarted
                        it.onUserInteractionEnded = layerManager.onUserInteractionEnded
                        it.onUserActionClicked = layerManager.onUserActionClicked
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is QuizContent -> {
                    // The result is named quizLayer instead of view, but it is handled in the same
                    // order as the other branches.
                    val quizLayer = LayerViewHolder(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onUserReaction = layerManager.onUserReaction
                        it.onLayerLoad = LayerShowAction(layerManager, it)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is ReactionContent -> {
                    val view = ReactionLayer(
                        context = layerManager.context,
                        storylyConfig = layerManager.config
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onUserInteractionStarted = layerManager.onUserInteractionStarted
                        it.onUserInteractionEnded = layerManager.onUserInteractionEnded
                        it.onUserReaction = layerManager.onUserReaction
                        it.onLayerLoad = OwnerItemActionRunnable(layerManager, it)
                        // The background bitmap handler receives only the manager.
                        it.onExtractBackgroundBitmap = ExtractBackgroundBitmapHandler(layerManager)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is VideoLayerContent -> {
                    // As in the ImageGalleryContent branch, a null storyGroup means no view is
                    // built for this item.
                    layerManager.storyGroup?.let {
                        val videoLayerView = VideoLayerView(
                            context = layerManager.context,
                            storylyItem = layerManager.storylyItem,
                            storyGroup = it,
                        ).also {
                            // Inside also, it refers to the new VideoLayerView and shadows the
                            // story group bound by let.
                            layerManager.registerLayer(key = layerItem, value = it)

                            it.onLayerLoad = VideoPlayerLoadHandler(layerManager, it)
                            it.onLayerLoadFail = VideoPlayerLoadFailHandler(layerManager)
                            // The video-ready callback gets its own handler, which is given this
                            // view.
                            it.onVideoReady = AdReadyCallback(layerManager, it)
                            // Buffer start, buffer end and session time updates pass through to
                            // the manager's callbacks unchanged.
                            it.onBufferEnd = layerManager.onBufferEnd
                            it.onBufferStart = layerManager.onBufferStart
                            it.onSessionTimeUpdated = layerManager.onSessionTimeUpdated
                            it.bindLayer(layerItem = layerItem)
                        }
                    }
                }
                is AdContent -> {
                    // AdLayerView is the only view built from context alone, with no config or
                    // localization manager.
                    val view = AdLayerView(
                        context = layerManager.context,
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)

                        it.onLayerLoad = AdLayerLoadHandler(layerManager, it)
                        // Ad readiness is reported separately from layer load, and each has its
                        // own handler bound to this view.
                        it.onAdReady = AdReadyHandler(layerManager, it)
                        it.onUserActionClicked = layerManager.onUserActionClicked
                        it.bindLayer(layerItem = layerItem)
                    }
                }
                is StoryLayerModel -> {
                    val view = FeedOverlayState(
                        context = layerManager.context,
                        storylyConfig = layerManager.config,
                        localizationManager = layerManager.localizationManager
                    ).also {
                        layerManager.registerLayer(key = layerItem, value = it)
                        // There is no blank line after registration here, but the order is still
                        // the same: register, set callbacks, then bind.
                        it.onLayerLoad = ImageGalleryLoadHandler(layerManager, it)
                        it.onImageReady = ImageGalleryReadyHandler(layerManager, it)
                        it.onUserReaction = layerManager.onUserReaction
                        // The load-failure handler takes only the manager, matching the other
                        // failure handlers above.
                        it.onLayerLoadFail = ImageGalleryLoadFailHandler(layerManager)
                        it.bindLayer(layerItem = layerItem)
                    }
                }
            }
        }
    }
}
