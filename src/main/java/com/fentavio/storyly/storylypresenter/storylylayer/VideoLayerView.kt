/*
 * Plays one story layer's video on a TextureView and shows a thumbnail image until the first frame
 * is drawn. bindLayer must run first: it stores the layer, starts the thumbnail load and builds
 * the player with an HLS or cached progressive source. layoutInSafeFrame later adds both child
 * views, and play, pause, seek and release drive the player. A player listener compares each new
 * state with the last one in playbackState to decide which buffer or ready callback to fire. It
 * also starts and stops the session timer.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import com.fentavio.storyly.data.Sizing
import com.fentavio.storyly.data.StoryGroup2
import com.fentavio.storyly.data.StorylyItem
import com.fentavio.storyly.data.StorylyLayer
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.StorylyLayerPosition
import com.fentavio.storyly.data.managers.cache.VideoCacheFactory
import com.fentavio.storyly.exoplayer2.common.MediaItem
import com.fentavio.storyly.exoplayer2.common.PlaybackException
import com.fentavio.storyly.exoplayer2.common.Player
import com.fentavio.storyly.exoplayer2.common.audio.AudioAttributes
import com.fentavio.storyly.exoplayer2.common.video.VideoSize
import com.fentavio.storyly.exoplayer2.core.ExoPlayer
import com.fentavio.storyly.exoplayer2.core.source.ProgressiveMediaSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultDataSource
import com.fentavio.storyly.exoplayer2.datasource.upstream.DefaultHttpDataSource
import com.fentavio.storyly.exoplayer2.hls.HlsMediaSource
import com.fentavio.storyly.util.DisplayUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
internal class VideoLayerView(
    context: Context,
    val storylyItem: StorylyItem,
    val storylyGroupItem: StoryGroup2
) : BaseLayerView(context) {
    /**
     * Set only by bindLayer; layoutInSafeFrame and VideoTextureView.onMeasure read it, so both
     * fail if bindLayer returned early before assigning it.
     */
    lateinit var storylyLayer: StorylyLayer
    /**
     * Lazy, so the cache is only built when a non-HLS source needs its data source factory.
     */
    private val videoCache by lazy {
        VideoCacheFactory(context, "Storyly/4.3.1 (Linux;Android ${Build.VERSION.RELEASE}) Player/2.18.1")
    }
    private var player: ExoPlayer? = null
    /**
     * First video size the player reported; VideoTextureView uses it to keep the video's aspect
     * ratio, and release clears it.
     */
    private var videoSize: VideoSize? = null

    /**
     * These callbacks must be assigned before the player changes state, since the listener calls
     * them and an unset lateinit throws.
     */
    internal lateinit var onBufferStart: () -> Unit
    internal lateinit var onBufferEnd: () -> Unit
    internal lateinit var onVideoReady: (Int?) -> Unit
    internal lateinit var onSessionTimeUpdated: (Long) -> Unit

    private val thumbnailView: ImageView by lazy {
        ImageView(context).apply {
            isEnabled = false
            scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    private val textureView: VideoTextureView by lazy {
        VideoTextureView(context).apply {
            isEnabled = false
        }
    }

    var elapsedTime: Long = 0
    /**
     * Last state seen by the listener, used to tell a first ready from recovery after buffering.
     */
    private var playbackState: Int = Player.STATE_IDLE

    private val timerHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Posted 200 ms after the player first becomes ready from idle; removed when playback ends and
     * on release.
     */
    private val timerRunnable: Runnable by lazy { SessionTimeRunnable(this) }

    /**
     * Maps the layer's nine-point position to FrameLayout gravity; null when the layer has no
     * position, so the caller leaves gravity unset.
     */
    private val positionGravity: Int?
        @SuppressLint("RtlHardcoded")
        get() {
            return when (storylyLayer.position) {
                StorylyLayerPosition.TopLeft -> Gravity.TOP or Gravity.LEFT
                StorylyLayerPosition.TopCenter -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
                StorylyLayerPosition.TopRight -> Gravity.TOP or Gravity.RIGHT
                StorylyLayerPosition.CenterLeft -> Gravity.CENTER_VERTICAL or Gravity.LEFT
                StorylyLayerPosition.Center -> Gravity.CENTER
                StorylyLayerPosition.CenterRight -> Gravity.CENTER_VERTICAL or Gravity.RIGHT
                StorylyLayerPosition.BottomLeft -> Gravity.BOTTOM or Gravity.LEFT
                StorylyLayerPosition.BottomCenter -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                StorylyLayerPosition.BottomRight -> Gravity.BOTTOM or Gravity.RIGHT
                null -> null
            }
        }

    fun bindLayer(storylyLayerItem: StorylyLayerItem) {
        // Content that is not a StorylyLayer leaves the view unbound and storylyLayer
        // uninitialized.
        val layer = storylyLayerItem.content as? StorylyLayer ?: return
        this.storylyLayer = layer
        this.storylyLayerItem = storylyLayerItem
        rotation = storylyLayerItem.rotation

        // Load thumbnail image
        val thumbnailImageUrl = layer.imageUrl
        // With a thumbnail URL, LayerLoadListener receives the preload result; without one, the
        // layer counts as loaded at once.
        if (thumbnailImageUrl != null) {
            Glide.with(context.applicationContext)
                .load(thumbnailImageUrl)
                .listener(LayerLoadListener(this))
                .preload()
        } else {
            onLayerLoad()
        }

        // Create player
        player = ExoPlayer.Builder(context).build()
        // Usage 1 is media, content type 3 is movie
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(1)
            .setContentType(3)
            .build()
        // Passing true lets the player manage audio focus for these attributes.
        player?.setAudioAttributes(audioAttributes, true)

        val userAgent = "Storyly/4.3.1 (Linux;Android ${Build.VERSION.RELEASE}) Player/2.18.1"
        val dataSourceFactory =
            DefaultHttpDataSource.Factory().apply { setUserAgent(userAgent) }
                .let { DefaultDataSource.Factory(context, it) }

        // With no video URL the player exists but gets no media source and is never prepared.
        val videoUrl = layer.videoUrl ?: return
        val uri = Uri.parse(videoUrl)
        val mediaItem = MediaItem.fromUri(uri)

        // Only the URI path is tested, so a query string does not hide an HLS playlist; for
        // example ".../index.m3u8?t=1" still picks the HLS source.
        val mediaSource = if (uri.path?.endsWith("m3u8") == true) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
        } else {
            // Other videos are read through the video cache's data source factory.
            ProgressiveMediaSource.Factory(videoCache.dataSourceFactory.value)
                .createMediaSource(mediaItem)
        }

        player?.volume = 1.0f
        player?.setMediaSource(mediaSource)
        player?.prepare()
        // Transitions handled: READY after BUFFERING ends a stall, READY after IDLE reports
        // duration and starts the timer, BUFFERING after READY starts a stall, and ENDED stops the
        // timer; buffering straight after IDLE fires nothing.
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        when (playbackState) {
                            Player.STATE_BUFFERING -> {
                                onBufferEnd()
                            }
                            Player.STATE_IDLE -> {
                                // Duration in milliseconds is narrowed to Int, or null if the
                                // player is already gone.
                                onVideoReady(player?.contentDuration?.toInt())
                                timerHandler.postDelayed(timerRunnable, 200)
                            }
                        }
                    }
                    Player.STATE_BUFFERING -> {
                        if (playbackState == Player.STATE_READY) {
                            onBufferStart()
                        }
                    }
                    Player.STATE_ENDED -> {
                        timerHandler.removeCallbacks(timerRunnable)
                    }
                }

                playbackState = state
            }

            override fun onPlayerError(error: PlaybackException) {
                onLayerLoadFail()
            }

            override fun onVideoSizeChanged(newVideoSize: VideoSize) {
                // Only the first reported size is kept, so later size changes do not re-measure
                // the texture view.
                if (videoSize == null) {
                    videoSize = newVideoSize
                    textureView.requestLayout()
                }
            }

            override fun onRenderedFirstFrame() {
                thumbnailView.animate()
                    .alpha(0f)
                    .setDuration(200)
                    .setListener(object : android.animation.AnimatorListenerAdapter() {
                        // Alpha is restored after hiding so the thumbnail is opaque again if it is
                        // shown later.
                        override fun onAnimationEnd(animation: android.animation.Animator) {
                            thumbnailView.visibility = View.GONE
                            thumbnailView.alpha = 1f
                        }
                    })
            }
        })

        player?.setVideoTextureView(textureView)
    }

    internal override fun getCurrentBitmap(): Bitmap? {
        // TextureView returns null here while its surface is not available.
        return textureView.bitmap
    }

    override fun layoutInSafeFrame(safeFrame: SafeFrame) {
        val width = safeFrame.width
        val height = safeFrame.height

        val size: Pair<Int, Int>?

        if (storylyLayer.position != null && storylyLayer.sizing != null) {
            val rootWidth = DisplayUtil.getRect16x9().width().toFloat()
            val rootHeight = DisplayUtil.getDisplayRect().height().toFloat()

            val rootAspectRatio = rootWidth / rootHeight

            val scaledHeight = safeFrame.height * (storylyLayerItem.height / 100f)
            val scaledWidth = safeFrame.width * (storylyLayerItem.width / 100f)
            // Aspect ratio of the layer's area, with width and height as percentages of the safe
            // frame.
            val scaledAssetAspectRatio = scaledWidth / scaledHeight

            // Fill covers the root box and may overflow one side; the other mode fits inside it.
            // For example, a root of 1080x1920 (ratio 0.5625) and a square asset (ratio 1.0) give
            // 1920x1920 for Fill and 1080x1080 otherwise.
            size = if (storylyLayer.sizing == Sizing.Fill) {
                if (scaledAssetAspectRatio > rootAspectRatio) {
                    Pair((rootHeight * scaledAssetAspectRatio).toInt(), rootHeight.toInt())
                } else {
                    Pair(rootWidth.toInt(), (rootWidth / scaledAssetAspectRatio).toInt())
                }
            } else {
                if (scaledAssetAspectRatio > rootAspectRatio) {
                    Pair(rootWidth.toInt(), (rootWidth / scaledAssetAspectRatio).toInt())
                } else {
                    Pair((rootHeight * scaledAssetAspectRatio).toInt(), rootHeight.toInt())
                }
            }
        } else {
            size = null
        }

        if (size != null) {
            val params = FrameLayout.LayoutParams(size.first, size.second)
            positionGravity?.let { params.gravity = it }
            addView(textureView, params)
            // Thumbnail is added after the texture view so it draws on top until the first frame
            // fades it out.
            addView(thumbnailView, params)

            layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
        } else {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
            )
            params.gravity = Gravity.CENTER
            addView(textureView, params)
            addView(
                thumbnailView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ).apply {
                    gravity = Gravity.CENTER
                }
            )

            // Example: a 1000x2000 safe frame with width 50 and height 25 gives a 500x500 layer,
            // shifted by the item's point.
            val offsetPoint = storylyLayerItem.point()
            layoutParams = FrameLayout.LayoutParams(
                (width * (storylyLayerItem.width / 100f)).roundToInt(),
                (height * (storylyLayerItem.height / 100f)).roundToInt()
            ).offsetLayoutParams(offsetPoint.x, offsetPoint.y)
        }
        // Loads the thumbnail into the view with a 100 ms cross-fade; the earlier preload in
        // bindLayer only fetched it.
        val thumbnailImageUrl = storylyLayer.imageUrl
        if (thumbnailImageUrl != null) {
            Glide.with(context.applicationContext)
                .load(thumbnailImageUrl)
                .transition(DrawableTransitionOptions.withCrossFade(100))
                .into(thumbnailView)
        }
    }

    override fun play() {
        player?.playWhenReady = true
    }

    override fun seekTo(position: Long) {
        player?.seekTo(position)
    }

    override fun pause() {
        player?.playWhenReady = false
    }

    override fun release() {
        // Timer is cancelled first so the runnable does not fire after the player is released and
        // nulled.
        timerHandler.removeCallbacks(timerRunnable)

        if (player?.isPlaying == true) {
            player?.stop()
        }
        // Size and state are reset so a later bindLayer starts from IDLE and measures the new
        // video.
        videoSize = null
        playbackState = Player.STATE_IDLE
        // Child views come off here; layoutInSafeFrame adds them again.
        removeAllViews()
        player?.release()
        player = null

        Glide.with(context.applicationContext).clear(thumbnailView)
        thumbnailView.visibility = View.INVISIBLE
    }

    override fun seekBy(offsetMs: Long) {
        // Target is the current position plus the offset, clamped at zero: at 3000 ms an offset of
        // -5000 seeks to 0. A null player makes this a no-op.
        player?.let { player ->
            val duration = player.currentPosition
            val targetPosition = duration + offsetMs
            player.seekTo(max(targetPosition, 0L))
        }
    }

    /**
     * Shapes the video to its own aspect ratio inside the available space, but only when the layer
     * has no position and sizing and a video size is known.
     */
    private inner class VideoTextureView(context: Context) : TextureView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            if (storylyLayer.position != null && storylyLayer.sizing != null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            val videoSize = videoSize
            if (videoSize == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            // Space is limited by both the measure spec and the parent layer's measured size.
            var updatedWidth = min(MeasureSpec.getSize(widthMeasureSpec), this@VideoLayerView.measuredWidth)
            var updatedHeight = min(MeasureSpec.getSize(heightMeasureSpec), this@VideoLayerView.measuredHeight)

            val ratio = videoSize.height.toDouble() / videoSize.width.toDouble()
            val calculatedHeight = (updatedWidth.toDouble() * ratio).toInt()

            // Example: a 1920x1080 video has ratio 0.5625. In 1000x2000 the height becomes 562 and
            // width stays 1000. In 1000x400 the height stays 400 and width becomes 711.
            if (updatedHeight > calculatedHeight) {
                updatedHeight = calculatedHeight
            } else {
                updatedWidth = (updatedHeight.toDouble() / ratio).toInt()
            }

            setMeasuredDimension(updatedWidth, updatedHeight)
        }
    }
}
