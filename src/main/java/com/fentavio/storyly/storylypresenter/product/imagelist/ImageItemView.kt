/*
 * Shows one rounded, bordered image whose height is fixed at 43.5% of the screen width and whose
 * width follows the image's aspect. setupView adds the card, then preloads the bitmap through
 * GlideResourceListener. When the ratio arrives, the callback sizes the image and border views,
 * adds them to the card and starts the real load into the ImageView. clearImage cancels both
 * requests and detaches every child. It must run before setupView is called again on the same
 * view, because setupView adds the same lazily built card each time.
 */
package com.fentavio.storyly.storylypresenter.product.imagelist

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.fentavio.storyly.util.DisplayUtil
import com.fentavio.storyly.util.ui.GradientUtil
import com.fentavio.storyly.util.ui.RoundedCardView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target

internal class ImageItemView(context: Context): FrameLayout(context) {

    private val cardViewLazy: Lazy<RoundedCardView> = lazy { RoundedCardView(context).apply {
        setCardElevation(0.0f)
    }}
    private val imageViewLazy: Lazy<ImageView> = lazy { ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }}
    private val imageBorderLazy: Lazy<View> = lazy { View(context)}
    /**
     * Holds the preload request so that clearImage can cancel it. It stays null until setupView
     * first runs.
     */
    internal var glideTarget: Target<*>? = null

    fun setupView(url: String) {
        // Initialize default width to 43.5% of the screen
        val defaultImgWidth = (DisplayUtil.getScreenSize().width() * 0.435).toInt()

        // On a 1080-px-wide screen the base size is 469 and the radius is 30. The card's radius is
        // then 33, slightly rounder than the border drawable's 30.
        val radius = (defaultImgWidth * 0.065f).toInt()
        cardView.radius = radius * 1.1f
        imageBorder.background = GradientUtil.createGradientDrawable(
            this,
            0,
            radius.toFloat(),
            Color.parseColor("#EEEEEE"),
            (defaultImgWidth * 0.01f).toInt(),
            1
        )

        this@ImageItemView.addView(
            cardView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                defaultImgWidth
            ).apply {
                gravity = Gravity.CENTER
            }
        )

        // Runs from the Glide callback once the ratio is known. The image and the border overlay
        // get identical sizes, so the border lies exactly over the image. With ratio 0.75 and base
        // 469, the width is 625. A failed load keeps the width at 469.
        val loadMainImg = {dynamicWidth: Int ->
            cardView.addView(
                imageView,
                FrameLayout.LayoutParams(
                    dynamicWidth,
                    defaultImgWidth
                )
            )
            cardView.addView(
                imageBorder,
                FrameLayout.LayoutParams(
                    dynamicWidth,
                    defaultImgWidth
                )
            )
            loadImage(url)
        }

        // Preload
        glideTarget = Glide.with(context.applicationContext)
            .asBitmap()
            .load(url)
            .listener(
                GlideResourceListener(
                onBitmapLoaded = { ratio ->
                    val width = ratio?.let { (defaultImgWidth / it).toInt() } ?: defaultImgWidth
                    loadMainImg(width)
                }
            ))
            .preload()
    }

    /**
     * Cancels the main load and the preload, then empties the card and removes the card itself, so
     * setupView can add them again without a parent conflict.
     */
    fun clearImage() {
        // Clear image
        Glide.with(context.applicationContext)
            .clear(imageView)

        Glide.with(context.applicationContext)
            .clear(glideTarget)

        // Clear card
        cardView.removeAllViews()
        removeAllViews()
    }

    private val cardView: RoundedCardView by cardViewLazy
    private val imageView: ImageView by imageViewLazy
    private val imageBorder: View by imageBorderLazy

    /**
     * This request is bound to imageView, which is why clearImage cancels it through
     * clear(imageView) and not through glideTarget.
     */
    private fun loadImage(url: String) {
        Glide
            .with(context.applicationContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }
}
