/*
 * Builds and binds one story-group cell for a list: a thumbnail card holding an image, a video and
 * a gradient, an avatar inside an animated border, a pin icon, a title and a badge, with every
 * size, color and position taken from settings. init lays out the view tree once, and populateView
 * then binds each group. populateView first clears earlier Glide loads and animations, then loads
 * the thumbnail and avatar images; bindGroupState applies border colors, pin and badge, sometimes
 * from inside the avatar request callback. playThumbnailVideo fades the thumbnail holder out and
 * either plays a video or pulses the image, while showCover, resetThumbnail and resetCover bring
 * it back. The path getters all read storylyGroupItem from the base class, so they reflect
 * whatever group it holds when they are called.
 */
package com.fentavio.storyly.storylylist

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.fentavio.storyly.R
import com.fentavio.storyly.StoryGroup
import com.fentavio.storyly.StoryGroupAnimation
import com.fentavio.storyly.data.CoverPosition
import com.fentavio.storyly.data.ImageStyle
import com.fentavio.storyly.data.PinIcon
import com.fentavio.storyly.data.PinPosition
import com.fentavio.storyly.databinding.StoryGroupItemBinding
import com.fentavio.storyly.exoplayer2.common.video.VideoSize
import com.fentavio.storyly.exoplayer2.core.ExoPlayer
import com.fentavio.storyly.util.TextViewUtil
import com.fentavio.storyly.util.ui.AvatarTransformation
import com.fentavio.storyly.util.ui.GradientUtil
import com.fentavio.storyly.util.ui.RoundedCardView
import com.fentavio.storyly.util.ui.StoryGroupBorderView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlin.properties.Delegates

/**
 * The view is only built in code, so the lint warning about the standard view constructors is
 * suppressed.
 */
@SuppressLint("ViewConstructor")
internal class StoryGroupItemView(context: Context, val settings: StoryGroupListSettings) : BaseStoryGroupView(context) {

    /**
     * Inflated without a parent; init adds its root to this view at settings.size.
     */
    private val binding = StoryGroupItemBinding.inflate(LayoutInflater.from(context))

    /**
     * Clips the thumbnail image, video and gradient to settings.thumbnail.radius; zero elevation
     * and a transparent fill leave no shadow or card color behind them.
     */
    private val thumbnailCardView by lazy {
        RoundedCardView(context).apply {
            cardElevation = 0f
            radius = settings.thumbnail.radius.toFloat()
            setCardBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * The pulse animation scales this view through scaleX and scaleY.
     */
    private val thumbnailIcon by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    /**
     * Starts GONE until playThumbnailVideo hands it a video path.
     */
    private val thumbnailVideoView by lazy {
        StorylyListVideoPlayer(context).apply {
            visibility = View.GONE
        }
    }

    /**
     * The gradient shades the thumbnail toward the cover side. With CoverPosition.Top, BOTTOM_TOP
     * puts transparent at the bottom and black at the top, and layoutThumbnail pins this view to
     * the top a third of the card tall; other positions mirror this at the bottom. Alpha 0.4 keeps
     * the black translucent.
     */
    private val thumbnailGradientView: FrameLayout by lazy {
        FrameLayout(context).apply {
            background = GradientDrawable(
                if (settings.thumbnail.position == CoverPosition.Top) {
                    GradientDrawable.Orientation.BOTTOM_TOP
                } else {
                    GradientDrawable.Orientation.TOP_BOTTOM
                },
                intArrayOf(
                    Color.TRANSPARENT,
                    Color.BLACK
                )
            ).apply {
                gradientType = GradientDrawable.LINEAR_GRADIENT
            }
            alpha = 0.4f
        }
    }

    private val borderPadding = settings.border.borderSpace

    private val borderThickness = settings.border.borderWidth

    /**
     * The avatar corner is the border radius less the gap and half the stroke, clamped at zero.
     * With radius 40, space 4 and width 6 it gives 40 - (4 + 3) = 33; with radius 5 it gives -2,
     * so 0, and the requests then skip RoundedCorners.
     */
    private val avatarCornerRadius =
        maxOf(settings.border.borderRadius - (borderPadding + borderThickness * 0.5f), 0f).toInt()

    private val avatarCardView by lazy {
        RoundedCardView(context).apply {
            cardElevation = 0f
            radius = avatarCornerRadius.toFloat()
            setCardBackgroundColor(settings.cover.backgroundColor)
        }
    }

    private val storylyIcon by lazy {
        AppCompatImageView(context).apply {
            scaleType = ImageView.ScaleType.MATRIX
        }
    }

    private val groupIconWrapper by lazy {
        FrameLayout(context)
    }

    /**
     * Receives true for its flag when settings.cover.borderAnimation is Disabled. Its distance and
     * thickness are the same values subtracted when sizing the avatar, so the avatar sits inside
     * the stroke.
     */
    private val storylyIconBorder: StoryGroupBorderView by lazy {
        StoryGroupBorderView(context, settings.cover.borderAnimation == StoryGroupAnimation.Disabled).apply {
            _borderDistance = borderPadding
            _borderThickness = borderThickness
            _borderRadius = settings.cover.borderRadius
        }
    }

    private val pinIcon by lazy {
        AppCompatImageView(context)
    }

    private val badgeView by lazy {
        StoryGroupBadgeView(context, settings)
    }

    /**
     * Kept so that resetIconScale can end the endless pulse.
     */
    private var pulseAnimator: Animator? = null

    /**
     * Holds the latest cover fade so that resetCover can end it.
     */
    private var coverAnimator: Animator? = null

    /**
     * Every assignment reloads the avatar, even with an unchanged value, because observable runs
     * on each set. iconPath then uses the thematic icon for the new label.
     */
    private var thematicIconLabel by Delegates.observable(settings.border.thematicIconLabel) { _, _, _ ->
        val imageStyle = storylyGroupItem?.groupStyle?.imageStyle
        val requestOptions = if (avatarCornerRadius > 0) {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    AvatarTransformation(imageStyle),
                    RoundedCorners(avatarCornerRadius)
                )
            )
        } else {
            RequestOptions.bitmapTransform(MultiTransformation(AvatarTransformation(imageStyle)))
        }

        Glide.with(context.applicationContext)
            .load(iconPath)
            .apply(requestOptions)
            .into(storylyIcon)
    }

    /**
     * binding, borderPadding, borderThickness and avatarCornerRadius are declared above, so they
     * are set before these layout calls read them. The root is added last with its final size.
     */
    init {
        layoutThumbnail()
        layoutCover()
        layoutTitle()
        layoutAvatar()
        layoutPinIcon()
        addBadgeView()
        addView(
            binding.root,
            FrameLayout.LayoutParams(settings.size.width, settings.size.height)
        )
    }

    /**
     * getOrNull yields null for an index past the story list instead of throwing.
     */
    private val currentStory
        get() = storylyGroupItem?.currentIndex?.let { index ->
            storylyGroupItem?.stories?.getOrNull(index)
        }

    /**
     * Picks the thematic icon for the current label when both the map and the label exist, or
     * iconUrl, or fallbackIconUrl. A label with no entry in thematicIcons keeps the plain path;
     * with no group the result is null.
     */
    private val iconPath get() = storylyGroupItem?.let { group ->
        var path = group.iconUrl ?: group.fallbackIconUrl
        val thematicIcons = group.thematicIcons ?: return@let path
        val label = thematicIconLabel ?: return@let path
        path = thematicIcons[label] ?: path
        path
    }

    /**
     * Falls back from the story's thumbnail, to its image, to the avatar path.
     */
    private val thumbnailIconPath
        get() = currentStory?.thumbnailUrl
            ?: currentStory?.imageUrl
            ?: iconPath

    // The story's video counts only for image stories; otherwise the group's video, unless the story has a thumbnail
    private val thumbnailVideoPath
        get() = currentStory?.takeIf { it.imageUrl != null }?.videoUrl
            ?: storylyGroupItem?.videoUrl?.takeIf { currentStory?.thumbnailUrl == null }

    /**
     * Clearing both Glide targets first keeps a reused cell from showing the previous group's
     * images while new loads run. A null group only blanks the title, border, pin and badge and
     * starts no load.
     */
    override fun populateView(group: StoryGroup?) {
        storylyIconBorder.setTheme(settings.cover.borderAnimation)
        Glide.with(context.applicationContext).clear(storylyIcon)
        Glide.with(context.applicationContext).clear(thumbnailIcon)
        resetCover()
        resetIconScale()
        groupIconWrapper.isVisible = true
        if (group == null) {
            binding.stTitle.text = ""
            // Two zero color ints, which Android reads as fully transparent.
            storylyIconBorder.setBorderColor(listOf(0, 0))
            binding.stPinHolder.visibility = View.INVISIBLE
            badgeView.clearBadge()
            return
        }

        binding.stTitle.text = group.title

        // The thumbnail uses a default ImageStyle, unlike the avatar. RoundedCorners is added only
        // for a positive radius.
        val requestOption = if (settings.thumbnail.radius > 0) {
            RequestOptions.bitmapTransform(
                MultiTransformation(
                    AvatarTransformation(ImageStyle()),
                    RoundedCorners(settings.thumbnail.radius)
                )
            )
        } else {
            RequestOptions.bitmapTransform(MultiTransformation(AvatarTransformation(ImageStyle())))
        }

        Glide.with(context.applicationContext)
            .load(thumbnailIconPath)
            .apply(requestOption)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ) = false

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ) = false
            })
            .into(thumbnailIcon)

        // With an avatar, seen and pin state are applied only once the avatar image request has
        // finished, so the border and icon appear together. If the load fails, bindGroupState
        // is still called from here.
        if (settings.thumbnail.showAvatar) {
            // Both branches take imageStyle from storylyGroupItem, not from the group parameter.
            val imageRequestOptions = if (avatarCornerRadius > 0) {
                val imageStyle = storylyGroupItem?.groupStyle?.imageStyle
                RequestOptions.bitmapTransform(
                    MultiTransformation(
                        AvatarTransformation(imageStyle),
                        RoundedCorners(avatarCornerRadius)
                    )
                )
            } else {
                val imageStyle = storylyGroupItem?.groupStyle?.imageStyle
                RequestOptions.bitmapTransform(MultiTransformation(AvatarTransformation(imageStyle)))
            }

            Glide.with(context.applicationContext)
                .load(iconPath)
                .apply(imageRequestOptions)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        bindGroupState(group)

                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        bindGroupState(group)

                        return false
                    }
                })
                .into(storylyIcon)
        } else {
            groupIconWrapper.isInvisible = true

            bindGroupState(group)
        }
    }

    /**
     * Stops any video, ends the pulse and restores the fully opaque thumbnail holder.
     */
    override fun resetThumbnail() {
        thumbnailVideoView.hide()
        resetIconScale()
        resetCover()
    }

    /**
     * A single target value animates from the holder's current alpha up to 1 over 300 ms.
     */
    override fun showCover() {
        thumbnailVideoView.hide()
        resetIconScale()

        coverAnimator = ObjectAnimator.ofFloat(binding.stThumbnailHolder, "alpha", 1f)
            .apply {
                addListener(CoverFadeInListener(this@StoryGroupItemView))
                duration = 300L
                start()
            }
    }

    /**
     * Returns true only when a video path exists and has been passed to the player; otherwise the
     * static thumbnail pulses. In both cases the holder fades to alpha 0 over 300 ms.
     */
    override fun playThumbnailVideo(player: ExoPlayer?): Boolean {
        // also runs playVideo only for a non-null path, and the != null test turns that into the
        // result.
        val playVideo = thumbnailVideoPath?.also { thumbnailVideoView.playVideo(player, it) } != null
        if (!playVideo) {
            startPulseAnimation()
        }

        coverAnimator = ObjectAnimator.ofFloat(binding.stThumbnailHolder, "alpha", 0f)
            .apply {
                addListener(CoverFadeOutListener(this@StoryGroupItemView))
                duration = 300L
                start()
            }

        return playVideo
    }

    override fun startPulse() {
        startPulseAnimation()
    }

    override fun resetState() {
        resetIconScale()
    }

    override fun stopBorderAnimation() {
        storylyIconBorder.stopAnimation()
    }

    /**
     * Clears the animating flag and stops the border through its animationListener, if one is set.
     */
    override fun resetBorder() {
        storylyIconBorder.isBorderAnimating = false
        storylyIconBorder.animationListener?.stop()
    }

    override fun onVideoSizeChanged(videoSize: VideoSize?) {
        // Uses a default ImageStyle, matching the style applied to the thumbnail image.
        thumbnailVideoView.setVideoSizeAndFocalData(videoSize, ImageStyle())
    }

    fun addBadgeView() {
        // Sized to its content inside stBadgeHolder; bindGroupState and clearBadge set what it
        // shows.
        binding.stBadgeHolder.addView(
            badgeView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * The avatar card is shrunk by the gap plus half the stroke on every side: a 64 px cover with
     * space 4 and width 6 gives 64 - 2 * 7 = 50 px. Both children are centered, and the border is
     * added second so it draws over the card.
     */
    fun layoutAvatar() {
        avatarCardView.addView(storylyIcon)
        groupIconWrapper.addView(
            avatarCardView,
            FrameLayout.LayoutParams(
                (settings.cover.width - 2 * (borderPadding + borderThickness * 0.5f)).toInt(),
                (settings.cover.height - 2 * (borderPadding + borderThickness * 0.5f)).toInt()
            ).apply { gravity = Gravity.CENTER }
        )
        groupIconWrapper.addView(
            storylyIconBorder,
            FrameLayout.LayoutParams(
                settings.cover.width,
                settings.cover.height
            ).apply { gravity = Gravity.CENTER }
        )
        // Transparent so the avatar card's own background color shows through.
        storylyIconBorder.setAvatarBackgroundColor(Color.TRANSPARENT)

        // removeAllViews followed by insertion at index 0 leaves the wrapper as the holder's only
        // child.
        with(binding.stAvatarHolder) {
            removeAllViews()
            addView(
                groupIconWrapper,
                0,
                ViewGroup.LayoutParams(
                    settings.cover.width,
                    settings.cover.height
                )
            )
        }
    }

    /**
     * Physical LEFT and RIGHT are used, so the pin keeps its side in right-to-left layouts.
     */
    @SuppressLint("RtlHardcoded")
    fun layoutPinIcon() {
        // Hidden until bindGroupState decides whether the group shows a pin.
        binding.stPinHolder.visibility = View.GONE

        val pinIconDrawable = when (settings.cover.pinIcon) {
            PinIcon.Pin -> R.drawable.st_pin_pin_icon
            PinIcon.Star -> R.drawable.st_pin_star_icon
        }.let { AppCompatResources.getDrawable(context, it) }?.apply {
            DrawableCompat.setTint(this, settings.cover.pinColor)
        }
        pinIcon.setImageDrawable(pinIconDrawable)
        pinIcon.background = GradientUtil.createBackground(
            context = context,
            backgroundColor = settings.cover.pinBackgroundColor,
            backgroundCornerRadius = settings.cover.pinRadius
        )
        // Pads the icon by 15% of the pin size on each side: a 40 px pin gets 6 px padding,
        // leaving 28 px for the glyph.
        val pinIconPadding = (settings.cover.pinSize * 0.15f).toInt()
        pinIcon.setPadding(
            pinIconPadding,
            pinIconPadding,
            pinIconPadding,
            pinIconPadding
        )

        binding.stPinHolder.run {
            removeAllViews()
            addView(
                pinIcon,
                FrameLayout.LayoutParams(
                    settings.cover.pinSize,
                    settings.cover.pinSize
                ).apply {
                    // Gravity is built in two passes: the first when sets the vertical part and
                    // the second ORs in the horizontal part. An offset only applies on the side
                    // the pin is anchored to, so centered rows or columns ignore it; BottomRight
                    // gives BOTTOM|RIGHT with bottomMargin y and rightMargin x.
                    setMargins(0, 0, 0, 0)
                    when (settings.cover.pinPosition) {
                        PinPosition.TopLeft, PinPosition.TopCenter, PinPosition.TopRight -> {
                            gravity = Gravity.TOP
                            topMargin = settings.cover.pinOffset.y.toInt()
                        }
                        PinPosition.CenterLeft, PinPosition.CenterCenter, PinPosition.CenterRight -> {
                            gravity = Gravity.CENTER_VERTICAL
                        }
                        PinPosition.BottomLeft, PinPosition.BottomCenter, PinPosition.BottomRight -> {
                            gravity = Gravity.BOTTOM
                            bottomMargin = settings.cover.pinOffset.y.toInt()
                        }
                    }
                    when (settings.cover.pinPosition) {
                        PinPosition.TopLeft, PinPosition.CenterLeft, PinPosition.BottomLeft -> {
                            gravity = gravity or Gravity.LEFT
                            leftMargin = settings.cover.pinOffset.x.toInt()
                        }
                        PinPosition.TopCenter, PinPosition.CenterCenter, PinPosition.BottomCenter -> {
                            gravity = gravity or Gravity.CENTER_HORIZONTAL
                        }
                        PinPosition.TopRight, PinPosition.CenterRight, PinPosition.BottomRight -> {
                            gravity = gravity or Gravity.RIGHT
                            rightMargin = settings.cover.pinOffset.x.toInt()
                        }
                    }
                }
            )
        }
    }

    /**
     * Children stack in the order they are added: the image, then the video over it, then the
     * gradient on top.
     */
    fun layoutThumbnail() {
        thumbnailCardView.run {
            addView(
                thumbnailIcon,
                FrameLayout.LayoutParams(
                    settings.thumbnail.width,
                    settings.thumbnail.height
                )
            )
            addView(
                thumbnailVideoView,
                FrameLayout.LayoutParams(
                    settings.thumbnail.width,
                    settings.thumbnail.height
                )
            )
            addView(
                thumbnailGradientView,
                FrameLayout.LayoutParams(
                    settings.thumbnail.width,
                    (settings.thumbnail.height * 0.33f).toInt()
                ).apply {
                    // Matches the gradient's orientation, so its black end sits at this edge.
                    gravity = if (settings.thumbnail.position == CoverPosition.Top) {
                        Gravity.TOP
                    } else Gravity.BOTTOM
                }
            )
        }

        binding.stThumbnail.addView(thumbnailCardView,
            FrameLayout.LayoutParams(
                settings.thumbnail.width,
                settings.thumbnail.height
            )
        )
    }

    /**
     * Changes only FrameLayout params: gravity follows the thumbnail position, width is the cover
     * width, and the same margin goes above and below.
     */
    fun layoutCover() {
        binding.stThumbnailHolder.run {
            layoutParams = (layoutParams as? FrameLayout.LayoutParams)?.apply {
                gravity = when (settings.thumbnail.position) {
                    CoverPosition.Top -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    CoverPosition.Middle -> Gravity.CENTER
                    CoverPosition.Bottom -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                }
                width = settings.cover.width
                topMargin = settings.thumbnail.margin
                bottomMargin = settings.thumbnail.margin
            }
        }
    }

    /**
     * Text size is in raw pixels, and TEXT_ALIGNMENT_GRAVITY makes the gravity setting drive
     * alignment.
     */
    fun layoutTitle() {
        binding.stTitle.run {
            visibility = if (settings.cover.text.visible) {
                View.VISIBLE
            } else {
                View.GONE
            }
            typeface = settings.cover.text.typeface
            gravity = settings.cover.text.gravity
            textAlignment = View.TEXT_ALIGNMENT_GRAVITY
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                settings.cover.text.textSize
            )
            setLineHeight(settings.cover.text.lineHeight.toInt())
            setTextColor(seenTitleColor(storylyGroupItem?.toStoryGroup()))
            // setLines sets both the minimum and maximum line count, so the minLines and maxLines
            // assignments after it win; reordering them changes the result.
            setLines(settings.cover.text.lines)
            includeFontPadding = false
            minLines = settings.cover.text.minLines
            maxLines = settings.cover.text.maxLines
            TextViewUtil.applyTextDefaults(this)
            layoutParams = (layoutParams as? LinearLayout.LayoutParams)?.apply {
                topMargin = settings.cover.titleTopMargin
            }
        }
    }

    fun resetCover() {
        // end() jumps the fade to its final value. The thumbnail holder is then forced visible and
        // fully opaque anyway.
        coverAnimator?.end()
        // Dropping the reference keeps a later reset from ending the same animator again.
        coverAnimator = null
        with(binding.stThumbnailHolder) {
            this.visibility = View.VISIBLE
            alpha = 1f
        }
    }

    /**
     * Scale is set to 1 again after end(), because ending a reversing, infinitely repeating
     * animator can leave its update listener having applied a value other than 1.
     */
    fun resetIconScale() {
        thumbnailIcon.run {
            scaleX = 1f
            scaleY = 1f
        }
        pulseAnimator?.end()
        pulseAnimator = null
        thumbnailIcon.run {
            scaleX = 1f
            scaleY = 1f
        }
    }

    /**
     * Scales 1.0 to 1.1 and back, 2500 ms each way, so one full cycle takes 5 s; it runs until
     * resetIconScale ends it.
     */
    fun startPulseAnimation() {
        val scaleUp = 1.1f
        pulseAnimator = ValueAnimator.ofFloat(1f, scaleUp).apply {
            duration = 2500L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            interpolator = AccelerateDecelerateInterpolator()

            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                thumbnailIcon.scaleX = scale
                thumbnailIcon.scaleY = scale
            }

            start()
        }
    }

    /**
     * The first border color is appended to the end, so [A, B] becomes [A, B, A]; an empty list
     * becomes [null], which filterNotNull turns back into empty. Unseen groups prefer their own
     * style colors over the settings defaults.
     */
    fun bindGroupState(group: StoryGroup) {
        storylyIconBorder.setBorderColor(
            if (group.seen) {
                settings.cover.borderSeenColors
            } else {
                group.style?.borderUnseenColors?.toList() ?: settings.cover.borderUnseenColors
            }
                .let { colors -> colors + listOf(colors.firstOrNull()) }
                .filterNotNull()
        )

        // The pin shows only for pinned groups without a badge style.
        val showPinHolder = group.pinned && group.style?.badge == null
        binding.stPinHolder.visibility = if (showPinHolder) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.stTitle.visibility = if (settings.cover.text.visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        with(binding.stTitle) {
            setTextColor(seenTitleColor(group))
        }

        badgeView.bindBadgeStyle(group.style?.badge)
    }

    /**
     * Seen groups get the settings color; an unseen group, or null, uses the group's
     * textUnseenColor and otherwise the settings default.
     */
    fun seenTitleColor(group: StoryGroup?): Int {
        return if (group?.seen == true) {
            settings.cover.textSeenColor
        } else {
            group?.style?.textUnseenColor ?: settings.cover.textUnseenColor
        }
    }
}
