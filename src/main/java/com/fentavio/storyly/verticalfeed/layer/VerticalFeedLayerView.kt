/*
 * Hosts the interactive layer views of one story and decides when they get attached. Loaders
 * report through onLayerLoaded, which counts down two pending counters. Until both counters reach
 * zero, registered layers wait in the LayerRegistry. Once loading finishes they are added in one
 * batch, and the owner is told through onAllLayersLoaded and then onAllLayersAdded. After that
 * pass, late layers go straight to addLayer, which sets their z order and safe frame on the main
 * thread and logs an impression. reset releases everything so the view can be reused for another
 * story.
 */
package com.fentavio.storyly.verticalfeed.layer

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
import com.fentavio.storyly.StoryType
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.analytics.AnalyticsTracker
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.data.StorylyGroupItem
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.localization.LocaleManager
import com.fentavio.storyly.storylypresenter.storylylayer.ActionButtonLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.AdLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.LayerMetadataManager
import com.fentavio.storyly.storylypresenter.storylylayer.SafeFrame
import kotlinx.serialization.json.JsonObject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.max

internal class VerticalFeedLayerView constructor(
    context: Context,
    private val config: STRConfig,
    private val analyticsTracker: AnalyticsTracker?,
    private val localizationManager: LocaleManager
) : FrameLayout(context) {

    internal var storylyGroupItem: StorylyGroupItem? = null

    internal lateinit var storylyItem: StorylyItem

    private var isReady = true
    private var allLayersLoaded = false
    /**
     * Layers still expected to finish loading, decremented by false or null reports; reaching zero
     * triggers the batch add.
     */
    private var pendingLoadCount: AtomicInteger = AtomicInteger(0)
    /**
     * Layers still expected to report ready, decremented by true or null reports; reaching zero
     * after the batch add ends the adding pass.
     */
    private var pendingReadyCount: AtomicInteger = AtomicInteger(0)

    internal var layerRegistry: LayerRegistry? = null
    /**
     * Highest z reported during the adding pass, or null if no report carried one.
     */
    private var maxZ: Int? = null
    private var isAddingLayers = true
    private var pendingReset = false

    /**
     * Built on first access and reads onMetadataPartsReady at that moment, so that callback must
     * already be assigned or the lateinit read throws.
     */
    private val layerMetadataManagerLazy = lazy {
        LayerMetadataManager(context).apply {
            listener = LayerMetadataListener(this@VerticalFeedLayerView)
            onMetadataPartsReady = this@VerticalFeedLayerView.onMetadataPartsReady
        }
    }

    private val layerMetadataManager by layerMetadataManagerLazy

    /**
     * Here isReady is the parameter, not the field: true counts one ready report, false one load
     * report, and null both, as LayerAttacher sends. Example: with maxZ null, a z of 3 gives 3,
     * and a later z of 1 keeps 3.
     */
    internal fun onLayerLoaded(baseLayerView: BaseLayerView, z: Int? = null, isReady: Boolean? = null) {
        if (isAddingLayers) {
            z?.let { maxZ = maxZ?.let { max(it, z) } ?: z }
        }
        if (isReady == true) {
            pendingReadyCount.decrementAndGet()
        } else if (isReady == false) {
            pendingLoadCount.decrementAndGet()
        } else if (isReady == null) {
            pendingReadyCount.decrementAndGet()
            pendingLoadCount.decrementAndGet()
        }
        if (!isAddingLayers) {
            // Layers that finish loading after the initial pass are added directly
            addLayer(baseLayerView)
        } else {
            // The lock lets only one caller see the counts hit zero and fire the callbacks, and
            // allLayersLoaded stops a second batch add.
            synchronized(this@VerticalFeedLayerView) {
                if (pendingLoadCount.get() == 0 && !allLayersLoaded) {
                    onAllLayersLoaded()
                    // Adding registered layers to story after all layers have been loaded
                    layerRegistry?.withLayers { layerList ->
                        layerList.forEach { baseLayerView ->
                            addLayer(baseLayerView)
                        }
                    }
                    allLayersLoaded = true
                }

                if (pendingReadyCount.get() == 0 && allLayersLoaded) {
                    // Image stories pass no z to onAllLayersAdded.
                    if (storylyItem.type == StoryType.Image) {
                        maxZ = null
                    }
                    onAllLayersAdded(maxZ)
                    // From now on onLayerLoaded adds each late layer on its own.
                    isAddingLayers = false
                }
            }
        }
    }

    internal fun addLayer(baseLayerView: BaseLayerView) {
        // Once layer is added to the parent, there is no anymore need to add them
        if (baseLayerView.parent != null) return
        // The z comes from the metadata manager by layer id and is set before the post, so it is
        // already in place when the view is added.
        baseLayerView.z = layerMetadataManager.calculateZIndex(baseLayerView.storylyLayerItem.id)
        // Adding and measuring run later on the main thread, while the impression below is sent
        // first, on the calling thread.
        Handler(Looper.getMainLooper()).post {
            addView(baseLayerView)

            val width = measuredWidth.toFloat()
            val height = measuredHeight.toFloat()
            val ratio: Float = height / width
            var safeFrameWidth = width
            var safeFrameHeight = height
            // Fits a 9:16 portrait frame inside the view. For example, 1080x2400 gives 1080x1920,
            // while 1080x1600 gives 900x1600. A zero width gives a zero-size frame.
            if (ratio >= DEFAULT_RATIO) {
                safeFrameHeight = width * DEFAULT_RATIO
            } else {
                safeFrameWidth = height / DEFAULT_RATIO
            }

            baseLayerView.safeFrame = SafeFrame(
                Pair(safeFrameWidth, safeFrameHeight),
                Pair(0F, 0F)
            )

            // For ad groups, the first action button child is handed to every AdLayerView under
            // the key cta; if there is no button, nothing is passed.
            if (storylyGroupItem?.type == StoryGroupType.Ad) {
                val cta = children.firstOrNull { view -> view is ActionButtonLayerView } ?: return@post
                val ctaMap = mapOf(Pair("cta", cta))
                for (child: View in children) {
                    if (child is AdLayerView) {
                        child.setLayers(ctaMap)
                    }
                }
            }
        }

        analyticsTracker?.trackEvent(
            AnalyticsEvent.InteractiveImpression,
            storylyGroupItem,
            storylyItem,
            baseLayerView.storylyLayerItem,
            baseLayerView.storylyLayerItem.content.getAnalyticsData(baseLayerView.storylyLayerItem)
        )
    }

    /**
     * Does nothing while layerRegistry is null, as after reset. A repeated id replaces the map
     * entry, but the list keeps both views, so both get added and released.
     */
    internal fun registerLayer(storylyLayerItem: StorylyLayerItem, baseLayerView: BaseLayerView) {
        layerRegistry?.withLayersById {
            it[storylyLayerItem.id] = baseLayerView
        }
        layerRegistry?.withLayers { layers -> layers.add(baseLayerView) }
    }

    /**
     * Returns to the adding state, releases and drops every registered layer, clears layer
     * metadata and removes all child views so the next story starts empty.
     */
    internal fun reset() {
        isAddingLayers = true
        pendingReset = false
        allLayersLoaded = false
        maxZ = null
        layerRegistry?.withLayers { layers ->
            layers.forEach { baseLayerView ->
                baseLayerView.release()
            }
        }
        // Layers registered from now on are dropped until a new LayerRegistry is assigned.
        layerRegistry = null
        layerMetadataManager.metadata = null
        layerMetadataManager.metadataParts.clear()
        removeAllViews()
    }

    internal lateinit var onNextClick: (Boolean) -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit

    internal lateinit var onCompleted: () -> Unit

    internal lateinit var onBufferStart: () -> Unit

    internal lateinit var onBufferEnd: () -> Unit

    /**
     * Called when the load count reaches zero in an adding pass, before the registered layers are
     * added.
     */
    internal lateinit var onAllLayersLoaded: () -> Unit
    /**
     * Receives the highest reported z, or null, when the adding pass ends.
     */
    internal lateinit var onAllLayersAdded: (Int?) -> Unit
    internal lateinit var onUserInteractionEnded: () -> Unit
    internal lateinit var onUserInteractionStarted: () -> Unit
    internal lateinit var onUserActionClicked: (StorylyLayerItem, String, List<STRProductItem>) -> Unit
    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, StoryComponent, JsonObject, (Boolean) -> Unit) -> Unit
    internal lateinit var onMetadataPartsReady: (List<Pair<Int, Float>>) -> Unit
    internal lateinit var onLayerLoadBegin: () -> Unit
    internal lateinit var onLayerLoadFail: () -> Unit

    /**
     * With media, this draws the parent RelativeLayout, returning null if the parent is any other
     * type; otherwise it draws only this view. LayerDrawAction is then applied to the registered
     * layers on the same canvas. Bitmap.createBitmap throws if the chosen view has zero width or
     * height.
     */
    fun captureBitmap(shouldIncludeMedia: Boolean): Bitmap? {
        val view: View? =
            if (shouldIncludeMedia) (parent as? RelativeLayout) else this
        if (view == null) return null
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        layerRegistry?.withLayers(LayerDrawAction(canvas))
        return bitmap
    }

    /**
     * Keeps registered layers both by id and in registration order, with each collection guarded
     * by its own lock that is held for the whole block.
     */
    private inner class LayerRegistry {
        var layersById: MutableMap<String, BaseLayerView> = mutableMapOf()
        var layers: MutableList<BaseLayerView> = mutableListOf()

        fun withLayersById(block: (MutableMap<String, BaseLayerView>) -> Unit) {
            synchronized(layersById) {
                block.invoke(layersById)
            }
        }

        fun withLayers(block: (MutableList<BaseLayerView>) -> Unit) {
            synchronized(layers) {
                block.invoke(layers)
            }
        }
    }

    companion object {
        /**
         * Height-to-width ratio of the safe frame, a 16:9 portrait shape.
         */
        private const val DEFAULT_RATIO = 16.0f / 9.0f
        const val DEFAULT_VALUE = 0
    }
}
