/*
 * Renders one text layer of a story and can replay its text as animated pieces. bindLayerItem
 * stores the TextLayerItem, sets text and rotation, and picks a font config, calling onLayerLoad
 * once fonts are ready. layoutFrame must run after it, because storylyLayer is lateinit and every
 * size comes from it. It turns the safe frame's percentages into pixels, nests the text view in an
 * aligned wrap-content container, and applies decoration, line limit and background style.
 * startAnimation either animates the whole layer or hides the laid-out text and rebuilds its lines
 * as per-word, per-letter or rolling-counter views animated with staggered delays, which
 * releaseViews clears and removes.
 */
package com.fentavio.storyly.storylypresenter.storylylayer

import android.animation.AnimatorSet
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Layout
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.StrikethroughSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.fentavio.storyly.config.STRConfig
import com.fentavio.storyly.config.styling.BackgroundStyle
import com.fentavio.storyly.config.styling.TextDecoration
import com.fentavio.storyly.data.AnimatedBy
import com.fentavio.storyly.data.LayerConfig
import com.fentavio.storyly.data.RollDirection
import com.fentavio.storyly.data.StoryGroup
import com.fentavio.storyly.data.StorylyLayerItem
import com.fentavio.storyly.data.TextLayerItem
import com.fentavio.storyly.util.SpannableUtil
import com.fentavio.storyly.util.TextViewUtil
import com.fentavio.storyly.util.font.FontConfig
import com.fentavio.storyly.util.font.StorylyTextView
import com.fentavio.storyly.util.ui.StorylyAccessibilityDelegate
import com.fentavio.storyly.util.ui.GradientUtil
import com.fentavio.storyly.util.ui.RollingTextView
import com.fentavio.storyly.util.ui.ViewExtensions
import kotlin.math.ceil
import kotlin.math.floor

/**
 * The config is read only in bindLayerItem, where its interactive typeface can replace the layer's
 * own font.
 */
@SuppressLint("ViewConstructor")
internal class TextLayerView constructor(
    context: Context,
    private val config: STRConfig,
    storyGroup: StoryGroup?
) : BaseLayerView(context) {

    /**
     * Set only by bindLayerItem when the item's content is a TextLayerItem; layoutFrame,
     * applyBackgroundStyle and the background helpers throw UninitializedPropertyAccessException
     * if called before that.
     */
    private lateinit var storylyLayer: TextLayerItem

    /**
     * Pixel sizes computed in layoutFrame and zero until then; the background helpers and
     * buildRollingLines read them, so they must run after layoutFrame.
     */
    private var fontSize = 0f
    private var layerHeight = 0
    private var layerWidth = 0
    private var lineHeight = 0
    private var horizontalMargin = 0
    /**
     * Filled by buildRollingLines with one view per animated piece, line by line in reading order,
     * so a view's index sets its animation delay; null before that and after releaseViews.
     */
    var animatableTextViews: List<View>? = null

    /**
     * Indexed by storylyLayer.horizontalAlignment, which must be 0, 1 or 2 or the lookup throws
     * IndexOutOfBoundsException.
     */
    @SuppressLint("RtlHardcoded")
    val textAlignments = listOf(
        View.TEXT_ALIGNMENT_GRAVITY,
        View.TEXT_ALIGNMENT_CENTER,
        View.TEXT_ALIGNMENT_VIEW_END
    )

    /**
     * Uses the same 0..2 index as textAlignments; combined with the vertical entry to place the
     * text container inside the layer.
     */
    private val horizontalGravities = listOf(
        Gravity.LEFT,
        Gravity.CENTER_HORIZONTAL,
        Gravity.RIGHT
    )

    /**
     * Indexed by storylyLayer.verticalAlignment, with the same 0..2 range.
     */
    private var verticalGravities =  listOf(
        Gravity.TOP,
        Gravity.CENTER_VERTICAL,
        Gravity.BOTTOM
    )

    /**
     * Holds the static text view, the retro shadow block and, once animation starts, the container
     * of animated lines, so all three share one aligned box.
     */
    private val textContainer: FrameLayout by lazy {
        FrameLayout(context).apply {
            isClickable = false
        }
    }

    /**
     * The static text; besides showing the text, its laid-out lines, typeface, alignment and size
     * are the source that buildRollingLines copies, so it must be laid out before that runs.
     */
    private val textView: StorylyTextView by lazy {
        StorylyTextView(context, null).apply {
            setTextIsSelectable(false)
            TextViewUtil.setupTextView(this)
            if (Build.VERSION.SDK_INT >= 23) {
                this.hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
            }
            isClickable = false
            setBackgroundColor(Color.TRANSPARENT)
            setShadowLayer(0f, 0f, 0f, 0)
            setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A solid block in the text colour that sits at the container's top-left while the text view
     * is shifted down and right, giving the retro style its offset shadow.
     */
    private val retroBackground: View by lazy {
        View(context).apply { isClickable = false }
    }

    /**
     * Marks the layer as important for accessibility so the custom delegate is consulted.
     */
    init {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        ViewExtensions.applyAccessibilityDelegate(this, StorylyAccessibilityDelegate())
    }

    /**
     * Pads by a third of the font size vertically and half horizontally, with corners of half the
     * line height; for fontSize 30 and lineHeight 40 that is 10px top and bottom, 15px left and
     * right, and a 20px radius.
     */
    private fun setRoundBackground(textView: View) {
        val shapeCornerVerticalPadding: Int = (fontSize / 3f).toInt()
        val shapeCornerHorizontalPadding: Int = (fontSize / 2f).toInt()
        val shapeCornerRadius: Float = (lineHeight / 2).toFloat()

        val backgroundDrawable: GradientDrawable =
            GradientUtil.createGradientDrawable(
                context = this,
                color = storylyLayer.backgroundColor.value,
                cornerRadii = shapeCornerRadius
            )
        textView.setPadding(
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding,
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding
        )
        textView.background = backgroundDrawable
    }

    /**
     * Same padding as the round style but a plain colour fill with square corners.
     */
    private fun setSharpBackground(textView: View) {
        val shapeCornerVerticalPadding: Int = (fontSize / 3f).toInt()
        val shapeCornerHorizontalPadding: Int = (fontSize / 2f).toInt()

        textView.setPadding(
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding,
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding
        )

        textView.setBackgroundColor(storylyLayer.backgroundColor.value)
    }

    /**
     * Like the round style but the radius is a third of the line height, using integer division:
     * lineHeight 40 gives 13px.
     */
    private fun setSoftBackground(textView: View) {
        val shapeCornerVerticalPadding: Int = (fontSize / 3f).toInt()
        val shapeCornerHorizontalPadding: Int = (fontSize / 2f).toInt()
        val shapeCornerRadius: Float = (lineHeight / 3).toFloat()

        val backgroundDrawable: GradientDrawable =
            GradientUtil.createGradientDrawable(
                context = this,color = storylyLayer.backgroundColor.value,
                cornerRadii = shapeCornerRadius
            )
        textView.setPadding(
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding,
            shapeCornerHorizontalPadding,
            shapeCornerVerticalPadding
        )
        textView.background = backgroundDrawable
    }

    /**
     * Items whose content is not a TextLayerItem are ignored and leave the view unchanged,
     * including the base class's storylyLayerItem.
     */
    fun bindLayerItem(storylyLayerItem: StorylyLayerItem) {
        (storylyLayerItem.content as? TextLayerItem)?.let {
            storylyLayer = it
        } ?: return

        this.storylyLayerItem = storylyLayerItem

        textView.text = storylyLayer.text
        // Rotation is applied to the whole layer, so the text and any background rotate together.
        rotation = storylyLayerItem.rotation

        val interactiveTypeface = config.story._interactiveTypeface

        // The interactive typeface wins only when the layer names no font or the "Inter" family
        // and a typeface is configured; otherwise the layer's config is kept, and a null result
        // falls back to a default FontConfig.
        val overrideConfig =
            if ((storylyLayer.fontConfig == null || storylyLayer.fontConfig?.fontFamily == "Inter") &&
                interactiveTypeface != null) {
                FontConfig(typeface = interactiveTypeface)
            } else {
                storylyLayer.fontConfig
            }

        // The layer reports itself loaded only from this callback, so callers wait for the font
        // rather than for the text.
        textView.setFontConfig(
            fontConfig = overrideConfig ?: FontConfig(),
            onFontsLoaded = {
                onLayerLoad()
            }
        )
    }

    /**
     * Calling this twice without releaseViews would re-add textContainer and textView, which
     * already have parents; Android throws IllegalStateException in that case.
     */
    override fun layoutFrame(safeFrame: SafeFrame) {
        val possibleWidth = safeFrame.width().toFloat()
        val possibleHeight = safeFrame.height().toFloat()
        // Font size is a percentage of the safe frame height, floored to whole pixels, with null
        // meaning 0; 3.5% of 1920 gives 67.2, so 67px.
        fontSize = floor((storylyLayer.fontSize ?: 0f) / 100f * possibleHeight)
        lineHeight = (((storylyLayer.lineHeight ?: 0f) / 100f) * possibleHeight).toInt()
        // Also used as the retro shadow's offset; with fontSize 67 this is 8px.
        horizontalMargin = (fontSize / 8f).toInt()

        // Rounded up so the layer is never smaller than its percentage; 20% of 1001 gives 200.2,
        // so 201px.
        layerHeight = ceil((possibleHeight * (storylyLayerItem.heightPercent / 100f))).toInt()
        layerWidth = ceil((possibleWidth * (storylyLayerItem.widthPercent / 100f))).toInt()

        val textLayerParams = FrameLayout.LayoutParams(layerWidth, layerHeight)

        val textContainerParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Places the wrap-content container at the chosen corner or centre of the fixed-size
        // layer.
        textContainerParams.gravity =
            horizontalGravities[storylyLayer.horizontalAlignment] or verticalGravities[storylyLayer.verticalAlignment]
        addView(textContainer, textContainerParams)

        // Pinned bottom-right so that any top and left margin added by the retro style pushes the
        // text toward that corner and off the shadow block.
        textContainer.addView(
            textView,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM or Gravity.RIGHT
            )
        )

        // The layer's params are sized first and then positioned by the base class, with the safe
        // frame's offsets, before being assigned.
        applyPosition(
            params = textLayerParams,
            x = storylyLayerItem.position().x,
            y = storylyLayerItem.position().y,
            offsetX = safeFrame.offsetX(),
            offsetY = safeFrame.offsetY()
        )
        layoutParams = textLayerParams

        textView.setTextColor(this.storylyLayer.textColor.value)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
        textView.setLineHeight(lineHeight)
        textView.textAlignment = textAlignments[storylyLayer.horizontalAlignment]
        // Turned off so spacing comes only from the computed line height, matching the animated
        // copies, which do the same.
        textView.includeFontPadding = false

        // Both spans cover the whole text, so UNDERLINE_AND_STRIKE_THROUGH passes both checks and
        // gets both decorations.
        val content: SpannableString = SpannableString(storylyLayer.text)
        if (storylyLayer.textDecoration == TextDecoration.UNDERLINE ||
            storylyLayer.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            content.setSpan(
                UnderlineSpan(),
                0,
                storylyLayer.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (storylyLayer.textDecoration == TextDecoration.STRIKE_THROUGH ||
            storylyLayer.textDecoration == TextDecoration.UNDERLINE_AND_STRIKE_THROUGH
        ) {
            content.setSpan(
                StrikethroughSpan(),
                0,
                storylyLayer.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        textView.text = content
        // With a limit set, overflow is cut with an ellipsis; buildRollingLines reads those
        // ellipsis counts back from the layout.
        val maxLines = storylyLayer.maxLines
        if (maxLines != null) {
            textView.maxLines = maxLines
            textView.ellipsize = TextUtils.TruncateAt.END
        }

        // Animation counts as Box when the layer config or its animatedBy is absent; only then is
        // the retro shadow added now, otherwise buildRollingLines adds it.
        applyBackgroundStyle(textView, (storylyLayerItem.layerConfig?.animatedBy ?: AnimatedBy.Box) == AnimatedBy.Box)
    }

    /**
     * Applied to the static text view from layoutFrame and to the animated lines' container from
     * buildRollingLines; styles not matched get no background.
     */
    fun applyBackgroundStyle(textView: View, shouldAnimate: Boolean) {
        when (storylyLayer.backgroundStyle) {
            BackgroundStyle.SHARP -> {
                setSharpBackground(textView)
            }
            BackgroundStyle.SOFT -> {
                setSoftBackground(textView)
            }
            BackgroundStyle.ROUND -> {
                setRoundBackground(textView)
            }
            BackgroundStyle.RETRO -> {
                val paddingRetro = (fontSize / 3f).toInt()
                // The cast needs the view to be already inside a FrameLayout; both callers add
                // their view to textContainer before calling, and any other parent type throws
                // ClassCastException.
                val retroLayerParams = (textView.layoutParams as FrameLayout.LayoutParams).apply {
                    leftMargin = horizontalMargin
                    topMargin = horizontalMargin
                }
                textView.layoutParams = retroLayerParams
                textView.setPadding(
                    paddingRetro,
                    paddingRetro,
                    paddingRetro,
                    paddingRetro
                )

                retroBackground.setBackgroundColor(storylyLayer.textColor.value)
                textView.setBackgroundColor(storylyLayer.backgroundColor.value)

                // The parent check keeps the block from being added twice when this runs a second
                // time for the animated container.
                if (shouldAnimate && retroBackground.parent == null) {
                    // AT_MOST bounds the measurement by the layer's size, so wrapped text and
                    // padding fit inside it.
                    textView.measure(
                        MeasureSpec.makeMeasureSpec(layerWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(layerHeight, MeasureSpec.AT_MOST)
                    )
                    // The background takes the size of the layer's own text view
                    val backgroundWidth = this.textView.measuredWidth
                    val backgroundHeight = this.textView.measuredHeight

                    val backgroundParams = FrameLayout.LayoutParams(
                        backgroundWidth, backgroundHeight,
                        Gravity.TOP or Gravity.LEFT
                    )
                    textContainer.addView(retroBackground, backgroundParams)
                    // The block was added after the text view, so without this it would be drawn
                    // over the text.
                    textView.bringToFront()
                }
            }
            else -> {
            }
        }
    }

    /**
     * Box animation that is not a counter animates the whole layer through the base class;
     * everything else hides the static text and splits it.
     */
    override fun startAnimation() {
        if (storylyLayerItem.layerConfig?.animatedBy ?: AnimatedBy.Box == AnimatedBy.Box &&
            storylyLayerItem.layerConfig?.type != "counter"
        ) {
            startLayerAnimation(this, null)
        } else {
            // INVISIBLE rather than GONE keeps the text view's size and line layout, which
            // buildRollingLines reads.
            textView.visibility = View.INVISIBLE
            // Posting defers the split until after the current layout pass, so the text view has a
            // layout and a size.
            Handler(Looper.getMainLooper()).post {
                buildRollingLines()
            }
        }
    }

    /**
     * Counter pieces hold an inner text view that carries the roll animation, so it is cleared as
     * well as the outer view.
     */
    override fun releaseViews() {
        animatableTextViews?.forEach {
            if (storylyLayerItem.layerConfig?.type == "counter") {
                (it as? RollingTextView)?.textView?.clearAnimation()
            }
            it.clearAnimation()
        }

        removeAllViews()
        animatableTextViews = null
    }

    /**
     * Splits the static text's laid-out lines into pieces, rebuilds them as rows of separate views
     * with matching style, and animates each piece with a delay that grows with its index.
     */
    private fun buildRollingLines() {
        animatableTextViews = mutableListOf()

        val content: TextLayerItem? = this.storylyLayerItem.content as? TextLayerItem
        val layerConfig: LayerConfig? = this.storylyLayerItem.layerConfig
        val currentTextViewText: CharSequence? = textView.text

        // Lines are built only for counters or non-Box animation with non-empty text; any other
        // case, or any exception such as a null layout, gives an empty list and so an empty
        // container.
        val animatableLines: List<List<String>> =
            if ((layerConfig?.type == "counter" || layerConfig?.animatedBy != AnimatedBy.Box) &&
                currentTextViewText?.isNotEmpty() == true
            ) {
                try {
                    val rows: MutableList<List<String>> = mutableListOf()
                    for (i: Int in 0 until textView.lineCount) {
                        val start: Int = textView.layout.getLineStart(i)
                        val end: Int = textView.layout.getLineEnd(i)
                        // Trimming drops the trailing space or newline that each laid-out line
                        // keeps.
                        var rowText: CharSequence = textView.text.subSequence(start, end).trim()
                        // An ellipsized line is cut where the layout's ellipsis starts and "..."
                        // is appended, so the animated copy shows the same truncation.
                        if (textView.layout.getEllipsisCount(i) > 0) {
                            rowText = rowText.subSequence(0, textView.layout.getEllipsisStart(i)).toString() + "..."
                        }

                        val row = when (layerConfig?.animatedBy) {
                            // The lookbehind split keeps each space on the word before it, so "ab
                            // cd" becomes "ab " and "cd" and spacing survives the split; Box keeps
                            // the whole line, and any other mode gives one piece per character.
                            AnimatedBy.Word -> rowText.split("(?<=\\s)".toRegex())
                            AnimatedBy.Box -> listOf(rowText.toString())
                            else -> rowText.map { it.toString() }
                        }
                        rows.add(row)
                    }
                    rows
                } catch (e: Exception) {
                    listOf()
                }
            } else {
                listOf()
            }

        // Maps the same 0..2 alignment onto each row so pieces line up as the static text did.
        val gravity = when (content?.horizontalAlignment) {
            1 -> Gravity.CENTER
            2 -> Gravity.END
            else -> Gravity.START
        }

        val textViewContainer: LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(0, 0, 0, 0)
        }

        animatableLines.forEach { animatableLine: List<String> ->
            val linearTextView = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                this.gravity = gravity
                setPadding(0, 0, 0, 0)
            }
            animatableLine.forEachIndexed { index, it ->
                val word = SpannableUtil.createSpannableString(it, content)

                // A counter piece becomes a reel: a digit-only value gets index*3+8 random digits
                // plus itself, so the first piece has 8 and the third has 14 and later pieces roll
                // further; non-digit values hold only themselves.
                val textTransferView =
                    if (layerConfig?.type == "counter") {
                        RollingTextView(context).apply {
                            val value: String = word.toString()
                            val direction: RollDirection? = layerConfig?.rollDirection
                            isNumeric = TextUtils.isDigitsOnly(value)
                            val valueRange =
                                if (isNumeric) {
                                    val reelRangeCount = (index) * 3 + 8
                                    (0 until reelRangeCount).map {
                                        (0..9).random().toString()
                                    }
                                } else {
                                    listOf()
                                }.toMutableList()

                            // Ascending puts the real value last in the reel, any other direction
                            // first; the animation below relies on this to finish on that value.
                            if (direction == RollDirection.Ascending) {
                                valueRange.add(value)
                            } else {
                                valueRange.add(0, value)
                            }
                            val rollText = TextUtils.join("\n", valueRange)

                            textView.text = SpannableUtil.createSpannableString(
                                rollText,
                                content
                            )
                        }
                    } else {
                        // Non-counter pieces start fully transparent and single-line so each stays
                        // one row tall.
                        AppCompatTextView(context).apply {
                            text = word
                            alpha = 0f
                            maxLines = 1
                        }
                    }


                // Counters are styled through the reel's inner text view, plain pieces directly.
                val tv =
                    if (layerConfig?.type == "counter") {
                        (textTransferView as? RollingTextView)?.textView
                    } else {
                        (textTransferView as? AppCompatTextView)
                    }

                tv?.apply {
                    // Styling copies the static text view's typeface, alignment, size and line
                    // height so the pieces occupy the same space as the hidden text.
                    TextViewUtil.setupTextView(this)
                    if (Build.VERSION.SDK_INT >= 23) {
                        hyphenationFrequency = Layout.HYPHENATION_FREQUENCY_NONE
                    }
                    setTextColor(content?.textColor?.value ?: Color.WHITE)
                    isClickable = false
                    typeface = textView.typeface
                    setLineHeight(this@TextLayerView.lineHeight)
                    includeFontPadding = false
                    textAlignment = textView.textAlignment
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, this@TextLayerView.fontSize)
                    setTextIsSelectable(false)
                    setBackgroundColor(Color.TRANSPARENT)
                    setShadowLayer(0f, 0f, 0f, 0)
                    setPadding(0, 0, 0, 0)
                }

                animatableTextViews?.let {
                    (it as MutableList<View>).add(textTransferView)
                }

                // Each piece gets exactly one line of the static text's height, so stacked rows
                // keep its spacing.
                val lineHeight = textView.lineHeight
                linearTextView.addView(
                    textTransferView,
                    (ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        lineHeight
                    ))
                )
            }
            textViewContainer.addView(
                linearTextView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }

        // The container takes the static text's height and bottom-right gravity, and its minimum
        // width below, so rows align across the same width the hidden text had.
        textContainer.addView(
            textViewContainer,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                textView.height,
                Gravity.BOTTOM or Gravity.RIGHT
            )
        )
        textViewContainer.minimumWidth = textView.width
        // The background moves onto the animated container because the static text view is now
        // invisible.
        applyBackgroundStyle(textViewContainer, true)

        // Letters follow each other every 50ms, other pieces every 200ms; the fifth word, index 4,
        // starts after 800ms.
        val letterAnimDelay =
            if (storylyLayerItem.layerConfig?.animatedBy == AnimatedBy.Letter) {
                50L
            } else {
                200L
            }

        // Posting waits until the container is laid out before starting animations.
        textViewContainer.post {
            animatableTextViews?.let {
                it.forEachIndexed { index: Int, view: View ->
                    if (storylyLayerItem.layerConfig?.type == "counter") {
                        (view as? RollingTextView)?.apply {
                            val direction = storylyLayerItem.layerConfig?.rollDirection
                            // Digit reels roll for 1500ms, others for 600ms.
                            val rollDuration = if (isNumeric) {
                                1500
                            } else {
                                600
                            }
                            // Measuring gives the reel's line count; with lineHeight 40 and 9
                            // lines textHeight is 360.
                            textView.measure(
                                MeasureSpec.UNSPECIFIED,
                                MeasureSpec.UNSPECIFIED
                            )
                            val textHeight = textView.lineHeight * textView.lineCount
                            addView(textView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, textHeight))
                            // Ascending starts one line down at 40 and ends at 40 - 360 = -320,
                            // leaving the last line, the real value, in view; otherwise the reel
                            // drops from -360 to 0, ending on the first line.
                            val startY = if (direction == RollDirection.Ascending) {
                                textView.lineHeight.toFloat()
                            } else {
                                -textHeight.toFloat()
                            }

                            val endY = if (direction == RollDirection.Ascending) {
                                textView.lineHeight - textHeight.toFloat()
                            } else {
                                0f
                            }

                            // Translate animation
                            val translateAnimator = createAnimator(textView, "translationY", listOf(startY, endY), rollDuration.toLong(), DecelerateInterpolator())

                            // Fade-in animation
                            val fadeInAnimator = createAnimator(textView, "alpha", listOf(0f, textView.alpha), (rollDuration / 2).toLong(), DecelerateInterpolator())

                            // Set the animation set with both fade-in and translation animations
                            AnimatorSet().apply {
                                // The fade runs over half the roll, from 0 up to the text view's
                                // current alpha, while the translation plays at the same time.
                                val animatorList = listOf(translateAnimator, fadeInAnimator)
                                playTogether(animatorList)
                            }.start()
                        }
                    } else {
                        // Non-counter pieces are handed to the base class's layer animation with
                        // their index-based delay.
                        startLayerAnimation(view, index * letterAnimDelay)
                    }
                }
            }
        }
    }
}
