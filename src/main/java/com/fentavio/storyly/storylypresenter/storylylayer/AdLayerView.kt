/*
 * Hosts an ad view taken from AdContent. bindLayer routes the ad's clicks to a user action and
 * marks the layer loaded. Then, 200 ms later on the main thread, it reports the ad's load duration
 * through onAdReady. applySafeFrame sizes the layer as percentages of the safe frame and adds the
 * ad to fill it. pause, resume and setLayers pass straight through to the ad view.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.fentavio.storyly.ad.StorylyAdView
import com.fentavio.storyly.data.AdContent
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.managers.product.STRProductItem
import kotlin.math.roundToInt

internal class AdLayerView(context: Context) :
    BaseLayerView(context),
    UserActionListener {

    override lateinit var onUserActionClicked: OnUserActionClicked
    override fun dispatchUserAction(
        layerItem: StorylyLayerItem,
        openUrl: String?,
        products: List<STRProductItem>?
    ): Unit = UserActionListenerDefaults.dispatchUserAction(this, layerItem, openUrl, products)

    var adView: StorylyAdView? = null
    lateinit var storylyLayer: AdContent
    internal lateinit var onAdReady: ((Int) -> Unit)

    override fun destroy() {
        super.destroy()
        this.removeAllViews()
        // The click callback is unhooked before the ad is reset and dropped, and afterwards pause,
        // resume and setLayers do nothing.
        this.adView?.setOnActionClicked(null)
        this.adView?.reset()
        this.adView = null
    }

    override fun pause() {
        this.adView?.pause()
    }

    override fun resume() {
        this.adView?.resume()
    }

    fun setLayers(layers: Map<String, View>) {
        this.adView?.setLayers(layers)
    }

    private fun reportAdReady() {
        // The value falls back to 7000 when no ad view is held. onAdReady must be assigned before
        // this posted call runs.
        this.onAdReady.invoke(this.adView?.load()?.toInt() ?: 7000)
    }

    override fun applySafeFrame(sf: SafeFrame) {
        // Without an ad view, the layer gets no layout params and no child.
        val ad = this.adView ?: return
        val parentWidth = sf.width()
        val parentHeight = sf.height()
        val width = (parentWidth * (storylyLayerItem.width / 100f)).roundToInt()
        val height = (parentHeight * (storylyLayerItem.height / 100f)).roundToInt()
        val params = FrameLayout.LayoutParams(width, height)
        // Unlike the size, the position is used as given, with no safe-frame offset added.
        params.marginStart = storylyLayerItem.position().x
        params.topMargin = storylyLayerItem.position().y
        layoutParams = params

        this.measure(0, 0)

        this.addView(ad, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    override fun bindLayer(layerItem: StorylyLayerItem) {
        val item = layerItem?.content as? AdContent ?: return
        this.storylyLayer = item
        this.storylyLayerItem = layerItem
        this.adView = this.storylyLayer.adView
        this.adView?.setOnActionClicked {
            dispatchUserAction(layerItem, null)
        }

        this.onLayerLoad()

        Handler(Looper.getMainLooper()).postDelayed(this::reportAdReady, 200L)
    }
}
