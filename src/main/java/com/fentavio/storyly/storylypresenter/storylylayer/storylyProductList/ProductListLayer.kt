/*
 * Renders a product catalog layer inside a story. bind reads a ProductLayer's colors, title and
 * visibility flags, fills in defaults for missing ones, and hands them with the product lists to a
 * lazily created ProductRecyclerView. layoutInSafeFrame then sizes and positions the layer, nests
 * the recycler view inside a fading-edge frame and runs an entrance animation. verticalFeed and
 * the interaction callbacks are copied when the lazy views are first created, so they must be set
 * before bind.
 */
package com.fentavio.storyly.storylypresenter.storylylayer.storylyProductList

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryComponent
import com.fentavio.storyly.analytics.AnalyticsEvent
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.config.styling.ColorPalette
import com.fentavio.storyly.data.ColorValue
import com.fentavio.storyly.data.ProductLayer
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import com.fentavio.storyly.storylypresenter.storylylayer.BaseLayerView
import com.fentavio.storyly.storylypresenter.storylylayer.SafeFrame
import com.fentavio.storyly.storylypresenter.storylylayer.UserActionListener
import com.fentavio.storyly.util.DisplayUtil
import com.fentavio.storyly.verticalfeed.layer.FadeEdgeFrameLayout
import kotlinx.serialization.json.JsonObject
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class ProductListLayer(
    context: Context,
    val config: STRConfig
) : BaseLayerView(context), UserActionListener {

    /**
     * Assigned only in bind, so reading it before a successful bind throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var storylyLayer: ProductLayer

    /**
     * Read when fadingEdgeLayout and recyclerView are first created and in every
     * layoutInSafeFrame; changing it later does not update views already built.
     */
    internal var verticalFeed: Boolean = false

    /**
     * Copied by value into recyclerView at creation, so it must be assigned before bind first
     * touches recyclerView.
     */
    internal lateinit var onUserInteractionStarted: (() -> Unit)

    internal lateinit var onUserInteractionEnded: (() -> Unit)

    /**
     * Unlike the start and end callbacks, this is looked up on each product click, so it only
     * needs to be set before the first click.
     */
    internal lateinit var onUserReaction: (AnalyticsEvent, StorylyLayerItem, StoryComponent?, JsonObject?, ((Boolean) -> Unit)?) -> Unit

    override lateinit var onUserActionClicked: (StorylyLayerItem, String?, List<STRProductItem>?) -> Unit

    private val fadingEdgeLayout: FadeEdgeFrameLayout by lazy {
        FadeEdgeFrameLayout(context).apply {
            if (verticalFeed) {
                // Only the right edge fades in a vertical feed, by 5 percent of screen width: on a
                // 1080 px wide screen that is 54 px.
                gradientSizeRight = (DisplayUtil.screenRect().width() * 0.05f).toInt()
            }
        }
    }

    private val recyclerView: ProductRecyclerView by lazy {
        ProductRecyclerView(
            context,
            null,
            0,
            config
        ).apply {
            this.verticalFeed = this@ProductListLayer.verticalFeed
            onUserInteractionStarted = this@ProductListLayer.onUserInteractionStarted
            onUserInteractionEnded = this@ProductListLayer.onUserInteractionEnded
            // Reports a ProductCatalogClicked reaction, then dispatches the first product's url,
            // which is null when the clicked list is null or empty.
            onProductClick = {
                onUserReaction(AnalyticsEvent.ProductCatalogClicked, storylyLayerItem, null, null, null)
                dispatchUserAction(storylyLayerItem, it?.firstOrNull()?.url, it)
            }
        }
    }

    /**
     * Only the child views are detached; the lazy views survive, so a later layoutInSafeFrame can
     * add them again.
     */
    override fun release() {
        super.release()

        removeAllViews()
    }

    /**
     * Content that is not a ProductLayer returns early: nothing is bound and onLayerLoad is not
     * called.
     */
    override fun bind(storylyLayerItem: StorylyLayerItem) {
        ((storylyLayerItem.content as? ProductLayer) ?: return).let {
            storylyLayer = it
            this.storylyLayerItem = storylyLayerItem
            this.storylyProductLayerItem = storylyLayerItem.productGroup

            // Each missing style value falls back to a fixed default, so the entity always gets
            // concrete colors and flags.
            val backgroundColor: Int = (storylyLayer.backgroundColor ?: ColorPalette.COLOR_EEEEEE.toColorValue()).value
            val titleColor: Int = (storylyLayer.titleColor ?: ColorValue(Color.WHITE)).value
            val titleBackgroundColor: Int = (storylyLayer.titleBackgroundColor ?: ColorValue(Color.BLACK)).value
            val priceColor: Int = (storylyLayer.priceColor ?: ColorValue(Color.BLACK)).value
            val salesPriceColor: Int = (storylyLayer.salesPriceColor ?: ColorValue(Color.WHITE)).value
            val descriptionColor: Int = (storylyLayer.descriptionColor ?: ColorPalette.COLOR_9E9E9E.toColorValue()).value
            val title = storylyLayer.title ?: ""
            val showPrice = storylyLayer.showPrice ?: true
            val showTitle = storylyLayer.showTitle ?: true
            val showDescription = storylyLayer.showDescription ?: true

            recyclerView.setupEntity(
                ProductListEntity(
                    backgroundColor,
                    titleColor,
                    titleBackgroundColor,
                    priceColor,
                    salesPriceColor,
                    descriptionColor,
                    title,
                    showPrice,
                    showTitle,
                    showDescription
                )
            )
            // A product group takes priority over the layer's static products, and a null result
            // from either branch becomes an empty list.
            recyclerView.setup(
                (if (storylyProductLayerItem == null) {
                    // Without a product group, each static product of the layer becomes a single-item list
                    storylyLayer.products?.map {
                        listOf(
                            STRProductItem(
                                id = "",
                                productGroupId = "",
                                title = it.title ?: "",
                                url = it.url ?: "",
                                description = "",
                                price = 0.0f,
                                salesPrice = null,
                                currency = "",
                                imageUrls = it.imageUrls,
                                variants = emptyList()
                            ).apply {
                                // The numeric price is left at 0, so display relies on the layer's
                                // preformatted price strings.
                                formattedPrice = it.price
                                formattedSalesPrice = it.salesPrice
                            }
                        )
                    }
                } else {
                    storylyProductLayerItem?.productLists()
                }) ?: emptyList()
            )

            // Signals load only after the entity and product lists have both reached the recycler
            // view.
            onLayerLoad()
        }
    }

    override fun layoutInSafeFrame(safeFrame: SafeFrame) {
        val safeFrameWidth = safeFrame.width()
        val safeFrameHeight = safeFrame.height()

        // A full-height layer falls back to 14 percent of the safe frame
        val heightPercentage =
            if (storylyLayerItem.heightPercentage == 100f) 14f else storylyLayerItem.heightPercentage
        val widthPercentage = storylyLayerItem.widthPercentage

        // With a 1000 px safe frame and 90 percent width the layer is 900 px, reduced in a
        // vertical feed by 80 percent of the sidebar width.
        val itemWidth = (safeFrameWidth * (widthPercentage / 100.0)).roundToInt()
            .let { if (verticalFeed) it - (resources.getDimensionPixelSize(R.dimen.reels_sidebar_view_width) * 0.8f).toInt() else it }
        // With a 2000 px safe frame and the 14 percent fallback, the height is 280 px.
        val itemHeight = (safeFrameHeight * (heightPercentage / 100.0)).roundToInt()
        val layerParams = FrameLayout.LayoutParams(itemWidth, itemHeight).apply {
            leftMargin = storylyLayerItem.position().x
            gravity = Gravity.NO_GRAVITY
        }
        val footerHeight = resources.getDimensionPixelSize(R.dimen.reels_footer_view_height)
        // A vertical feed reserves the footer height; otherwise 2.5 percent of screen height, e.g.
        // 60 px on a 2400 px screen.
        val feedTabLayoutHeight = footerHeight.let { if (verticalFeed) it else (0.025 * DisplayUtil.screenRect().height()).toInt() }
        // A y of 0 counts as unset and anchors the layer above the bottom of the screen, not of
        // the safe frame: 2400 - 280 - 60 = 2060.
        layerParams.topMargin = if (storylyLayerItem.position().y != 0) {
            storylyLayerItem.position().y
        } else {
            DisplayUtil.screenRect().height() - itemHeight - feedTabLayoutHeight
        }

        this.layoutParams = layerParams

        // Tells the recycler view the layer height so its content can be sized to it.
        recyclerView.componentHeight = itemHeight

        // These views keep their parent until release runs, so a second layout without release
        // would make addView throw.
        addView(
            fadingEdgeLayout,
            ViewGroup.LayoutParams::class.java.getConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).newInstance(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        fadingEdgeLayout.addView(
            recyclerView, ViewGroup.LayoutParams::class.java.getConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            ).newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )

        // Slides up from 100 px below over 400 ms after a 400 ms delay; the fade runs 600 ms,
        // finishing at 1000 ms versus 800 ms for the slide.
        val translateAnimation =
            TranslateAnimation(0f, 0f, 100f, 0f).apply {
                duration = 400L
                startOffset = 400L
            }
        val fadeInAnimation = AlphaAnimation(0f, 1f).apply {
            duration = 600L
            startOffset = 400L
        }
        // The true argument makes both animations share the set's interpolator.
        val animationSet = AnimationSet(true).apply {
            addAnimation(translateAnimation)
            addAnimation(fadeInAnimation)
        }
        startAnimation(animationSet)
    }
}
