/*
 * Shows a rounded badge on a reel cover with either static text or a countdown to an end time that
 * refreshes every second. applyStyle first clears the previous badge, then sets the text, derives
 * padding, corner rounding and margins from the font's line height, and re-adds the shared text
 * view. Attaching to a window re-applies the stored style, which restarts the countdown, and
 * detaching hides the badge and cancels the timer.
 */
package com.fentavio.storyly.verticalfeed.reelslist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.fentavio.storyly.StoryGroupBadgeStyle
import com.fentavio.storyly.util.formatter.CountdownText
import com.fentavio.storyly.util.ui.GradientUtil
import java.util.Date

@SuppressLint("ViewConstructor")
internal class StoryGroupBadgeView(context: Context, private val settings: ReelsInstanceSetting) :
    RelativeLayout(context) {

    /**
     * The text view is created once on first use and then reused: hideBadge removes it and
     * applyStyle adds it back.
     */
    private val badgeTextView: TextView by lazy(BadgeTextFactory(context, this))

    private var badgeStyle: StoryGroupBadgeStyle? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * This value is in pixels, because applyStyle applies it with COMPLEX_UNIT_PX.
     */
    internal var fontSize : Float = 12f

    private var formatter: CountdownText? = null

    private fun getFontLineHeight(): Float {
        return (badgeTextView.paint.fontMetrics.descent - badgeTextView.paint.fontMetrics.ascent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applyStyle(badgeStyle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        hideBadge()
    }

    internal fun applyStyle(badgeStyle: StoryGroupBadgeStyle?) {
        // Clearing first cancels any running timer and detaches the text view, so addView below
        // never receives a child that still has a parent.
        hideBadge()
        this.badgeStyle = badgeStyle

        // A null style leaves the badge hidden.
        val badgeStyle = this.badgeStyle ?: return

        val textColor = badgeStyle.textColor ?: Color.WHITE
        val endTime = badgeStyle.endTime
        val text = endTime?.let {
            formatter = CountdownText(badgeStyle.template, it.toLong())
            // endTime is in seconds. For an end 90 s away, the timer runs 90000 ms and ticks each
            // second, while an end time already past finishes at once.
            countDownTimer = object : CountDownTimer(it.toLong() * 1000L - Date().time, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    badgeTextView.text = formatter?.render() ?: ""
                }

                override fun onFinish() {
                    badgeTextView.text = formatter?.render() ?: ""
                }

            }.start()
            formatter?.render() ?: ""
        } ?: badgeStyle.text ?: ""
        badgeTextView.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)
            this.text = text
            typeface = settings.baseCover.text.typeface
            setTextColor(textColor)
        }

        val fontLineHeight = getFontLineHeight()
        val paddingHorizontal = (fontLineHeight * 0.5).toInt()
        val paddingVertical = (fontLineHeight * 0.32).toInt()
        // For a 20 px line height, the padding is 10 and 6, and the rounding is (20+12)*0.167 ≈
        // 5.34, so both margins are 5.
        val rounding = (fontLineHeight + 2 * paddingVertical).toInt() * 0.167
        val marginTop = rounding.toInt()
        val marginRight = rounding.toInt()
        val backgroundColor = badgeStyle.backgroundColor ?: Color.BLACK

        background = GradientUtil.createGradient(this, backgroundColor, rounding.toFloat())
        visibility = View.VISIBLE
        (layoutParams as FrameLayout.LayoutParams).apply {
            topMargin = marginTop
            rightMargin = marginRight
            layoutParams = this
        }
        addView(badgeTextView, LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        ).apply {
            // Padding is applied to the badge container itself
            setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        })
    }

    internal fun hideBadge() {
        countDownTimer?.cancel()
        countDownTimer = null
        removeView(badgeTextView)
        // INVISIBLE rather than GONE keeps the badge's space in the layout.
        visibility = View.INVISIBLE
    }

    private class BadgeTextFactory(
        private val context: Context, private val group: StoryGroupBadgeView
    ) : () -> TextView {
        override fun invoke(): TextView {
            return TextView(context).apply {
                gravity = Gravity.CENTER
                textAlignment = View.TEXT_ALIGNMENT_CENTER
                minLines = 1
                maxLines = 1
                setSingleLine(true)
                group.clipToPadding = false
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }
}
