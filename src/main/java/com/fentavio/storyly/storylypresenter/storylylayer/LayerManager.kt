/*
 * Coordinates the layer views of one story item by counting outstanding loads and adds, attaching
 * every registered layer in one batch once all loads finish, and reporting progress through
 * callbacks that must be assigned before they are invoked. Layers are stored with registerLayer,
 * reported through onLayerLoaded (directly or through the reveal and show actions), given a z
 * value by zIndexer and attached to the frame layout on the main thread. reset() destroys the
 * registered layers and restores the flags before the next item, and captureSnapshot() renders the
 * layout into a bitmap.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.StoryGroupType
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.config.StorylyConfig
import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.localization.LocaleManager

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.serialization.json.JsonObject

internal class LayerManager(
    internal val context: Context,
    internal val layout: FrameLayout,
    internal val config: StorylyConfig,
    internal val analyticsTracker: AnalyticsTracker?,
    internal val localizationManager: LocaleManager
) {
    /**
     * Its type decides whether layoutLayerView links ad layers to the action button, and it is
     * passed to every impression event.
     */
    var storyGroup: StorylyGroupItem? = null
    lateinit var onUserReaction: (
        analyticsEvent: AnalyticsEvent,
        layerItem: StorylyLayerItem,
        reaction: StoryComponent,
        analyticsData: JsonObject?,
        callback: ((success: Boolean) -> Unit)?
    ) -> Unit

    lateinit var onUserActionClicked: (
        layerItem: StorylyLayerItem,
        action: String?,
        products: List<STRProductItem>?
    ) -> Unit

    lateinit var onUserInteractionStarted: () -> Unit

    lateinit var onUserInteractionEnded: () -> Unit

    /**
     * Receives the largest z value seen while adding, or null when no call supplied one.
     */
    lateinit var onAllLayersAdded: (maxZIndex: Int?) -> Unit

    lateinit var onAllLayersLoaded: () -> Unit

    lateinit var onLayerLoadFail: () -> Unit

    lateinit var onLayerLoadSuccess: () -> Unit

    lateinit var onLayerShown: () -> Unit

    lateinit var onLayerTimeChanged: (time: Long) -> Unit

    lateinit var onLayerStarted: () -> Unit

    lateinit var onMetadataPartsReady: ((data: List<Pair<Int, Float>>) -> Unit)
    var hasStarted: Boolean = false
    /**
     * While true, loaded layers are held back and attached together; once false, each later
     * onLayerLoaded call attaches its own layer.
     */
    var isAddingLayers: Boolean = true
    var allLayersLoaded: Boolean = false
    var maxZIndex: Int? = null
    /**
     * onLayerLoaded decrements these; the batch is attached when pendingLoads reaches 0, and
     * completion is reported when pendingAdds also reaches 0.
     */
    var pendingLoads = AtomicInteger(0)
    var pendingAdds = AtomicInteger(0)
    /**
     * The callback is copied when the indexer is first created, so onMetadataPartsReady must
     * already be set, and later reassignments do not reach the indexer.
     */
    val zIndexer: LayerMetadataManager by lazy {
        LayerMetadataManager(context = context).apply {
            layerOrderListener = LayerOrderListener(layerManager = this@LayerManager)
            onMetadataPartsReady = this@LayerManager.onMetadataPartsReady
        }
    }
    /**
     * While null, registerLayer stores nothing and the batch in onLayerLoaded attaches no views.
     */
    var layerCollections: LayerCollections? = null
    /**
     * addLayerView reads this for the impression event whenever analyticsTracker is non-null, so
     * it must be set before the first layer is added.
     */
    lateinit var storylyItem: StorylyItem

    fun reset() {
        isAddingLayers = true
        hasStarted = false
        allLayersLoaded = false
        maxZIndex = null
        // Layers are destroyed under the list lock before the collection is dropped, so later
        // registerLayer calls do nothing until a new collection is assigned.
        layerCollections?.withLayers(LayerRemoveAction)
        layerCollections = null
        zIndexer.currentItem = null
        zIndexer.metadataCache.clear()
        layout.removeAllViews()
    }

    /**
     * isLoaded selects the counter: true decrements pendingAdds, false decrements pendingLoads,
     * null decrements both.
     */
    fun onLayerLoaded(layer: BaseLayerView, z: Int? = null, isLoaded: Boolean? = null) {

        if (isAddingLayers && z != null) {
            // The first non-null z sets the value, and later ones keep the larger, so z values of
            // 3 and then 7 leave 7.
            maxZIndex = maxZIndex?.let { maxOf(z, it) } ?: z
        }

        when (isLoaded) {
            true -> {
                pendingAdds.decrementAndGet()
            }

            false -> {
                pendingLoads.decrementAndGet()
            }

            null -> {
                pendingAdds.decrementAndGet()
                pendingLoads.decrementAndGet()
            }
        }

        // After the first batch, each reported layer is attached at once and no counter is
        // checked.
        if (!isAddingLayers) {
            addLayerView(layer = layer)
        } else {
            // The lock and the allLayersLoaded flag ensure the batch runs once even if two threads
            // see pendingLoads at 0; for example, with both counters at 2, the second null-flag
            // call attaches every layer and finishes.
            synchronized(this) {
                if (pendingLoads.get() == 0 && !allLayersLoaded) {
                    onAllLayersLoaded.invoke()
                    layerCollections?.withLayers {
                        it.forEach { layerView ->
                            addLayerView(layerView)
                        }
                    }
                    allLayersLoaded = true
                }
                // This can follow the batch in the same call, or happen on a later call that
                // brings pendingAdds to 0.
                if (pendingAdds.get() == 0 && allLayersLoaded) {
                    onAllLayersAdded(maxZIndex)
                    isAddingLayers = false
                }
            }
        }
    }

    fun addLayerView(layer: BaseLayerView) {
        // The z value is assigned right away, but the view is attached later on the main thread;
        // the impression is tracked before that attachment runs.
        layer.z = zIndexer.getZIndex(layer.storylyLayerItem.id)
        Handler(Looper.getMainLooper()).post {
            layoutLayerView(layerView = layer)
        }
        analyticsTracker?.track(
            event = AnalyticsEvent.InteractiveImpression,
            group = storyGroup,
            storylyItem = storylyItem,
            layerItem = layer.storylyLayerItem,
            extra = layer.storylyLayerItem.content.analyticsParams(
                layerItem = layer.storylyLayerItem
            )
        )
    }

    /**
     * Runs on the main thread and can be posted more than once for the same view.
     */
    private fun layoutLayerView(layerView: BaseLayerView) {
        // The parent check stops a second attach, and the frame is computed only on the first
        // attach.
        if (layerView.parent == null) {
            layout.addView(layerView)

            val placeHolderWidth: Float
            val placeHolderHeight: Float

            // Fit a 9:16 frame inside the layout
            if (layout.measuredHeight.toFloat() / layout.measuredWidth >= (16f / 9)) {
                // For a taller layout such as 1080x2400 (ratio 2.22 ≥ 1.78), the width stays 1080
                // and the height becomes 1920.
                placeHolderWidth = layout.measuredWidth.toFloat()
                placeHolderHeight = placeHolderWidth * (16f / 9)
            } else {
                // For a wider layout such as 1200x1600 (ratio 1.33), the height stays 1600 and the
                // width becomes 900.
                placeHolderHeight = layout.measuredHeight.toFloat()
                placeHolderWidth = placeHolderHeight / (16f / 9)
            }

            // The frame is anchored at the top-left corner with no margin, not centred.
            layerView.safeFrame = SafeFrame(
                size = placeHolderWidth to placeHolderHeight,
                marginStartAndTop = 0F to 0F
            )
        }

        // This repeats on every attach, so ad layers receive the first action button under "cta"
        // whatever order the two views arrive in.
        if (storyGroup?.type == StoryGroupType.Ad) {
            layout.children.filterIsInstance(ActionButtonLayerView::class.java)
                .firstOrNull()?.also {
                    layout.children.filterIsInstance(AdLayerView::class.java)
                        .forEach { adLayer ->
                            adLayer.setLayers(mapOf("cta" to it))
                        }
                }
        }
    }

    /**
     * The map and list are updated under separate locks, and a repeated id replaces the map entry
     * while the list keeps both views.
     */
    fun registerLayer(item: StorylyLayerItem, layer: BaseLayerView) {
        layerCollections?.withLayerMap {
            it[item.id] = layer
        }
        layerCollections?.withLayers {
            it.add(layer)
        }
    }

    /**
     * With the backdrop, the parent is captured only if it is a RelativeLayout, otherwise null is
     * returned. Layers not yet attached are drawn over the view at their own origin, not their
     * layout position.
     */
    fun captureSnapshot(includeBackdrop: Boolean): Bitmap? {
        val viewToCapture: View?
        if (includeBackdrop) {
            viewToCapture = layout.parent as? RelativeLayout
        } else {
            viewToCapture = layout
        }
        val viewbmp = viewToCapture?.let { view ->
            val widthCrop: Int = view.width
            val heightCrop: Int = view.height
            // The view must already have a non-zero width and height, because createBitmap rejects
            // a zero dimension.
            val viewbmp: Bitmap = Bitmap.createBitmap(
                widthCrop,
                heightCrop,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(viewbmp)
            view.draw(canvas)
            layerCollections?.let { collection ->
                collection.withLayers {
                    it.forEach {
                        if (it.parent == null) it.draw(canvas)
                    }
                }
            }
            viewbmp
        }
        return viewbmp
    }

    /**
     * Each accessor locks its own collection for the whole block, so iteration inside a block does
     * not overlap with changes made through the same accessor.
     */
    inner class LayerCollections {
        val layers: MutableList<BaseLayerView> = mutableListOf()
        val layerMap: MutableMap<String, BaseLayerView> = mutableMapOf()

        fun withLayers(block: (MutableList<BaseLayerView>) -> Unit) = synchronized(layers) {
            block(layers)
        }

        fun withLayerMap(block: (MutableMap<String, BaseLayerView>) -> Unit) = synchronized(layerMap) {
            block(layerMap)
        }
    }
}
